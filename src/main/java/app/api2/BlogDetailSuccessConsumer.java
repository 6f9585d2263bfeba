package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import d.b.d.d_2;

final class BlogDetailSuccessConsumer<T> implements d_2<GetBlogListResponse> {
    final v $liveData;

    BlogDetailSuccessConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(GetBlogListResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/blog_detail RESPONSE", json);
        if (response != null) {
            $liveData.a(response);
        }
    }
}
