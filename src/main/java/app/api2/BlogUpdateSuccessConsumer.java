/*
 * Success path for the blog update request: logs the CommonResponse as JSON through Gson, then
 * posts it into the LiveData that updateBlog returned.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class BlogUpdateSuccessConsumer implements Consumer<CommonResponse> {
    final MutableLiveData result;

    BlogUpdateSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(CommonResponse response) {
        MessageUtils.Companion.log("new/Api/update_blog RESPONSE", new Gson().toJson(response));
        // postValue hands the value to the main thread; if two posts land before it runs,
        // observers see only the later one.
        if (response != null) {
            result.postValue(response);
        }
    }
}
