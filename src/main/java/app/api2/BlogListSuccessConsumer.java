package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class BlogListSuccessConsumer<T> implements Consumer<GetBlogListResponse> {
    final MutableLiveData $liveData;

    BlogListSuccessConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(GetBlogListResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/get_blog_list RESPONSE", json);
        if (response != null) {
            $liveData.postValue(response);
        }
    }
}
