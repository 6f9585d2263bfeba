/*
 * Success path for the blog list request: logs the response as JSON through Gson, then posts it
 * into the LiveData that BlogApi returned to the caller.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class BlogListSuccessConsumer implements Consumer<GetBlogListResponse> {
    final MutableLiveData result;

    BlogListSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(GetBlogListResponse response) {
        MessageUtils.Companion.log("new/Api/get_blog_list RESPONSE", new Gson().toJson(response));
        // A null response is only logged; postValue is skipped, so observers see no new value.
        if (response != null) {
            result.postValue(response);
        }
    }
}
