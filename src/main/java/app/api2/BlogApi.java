package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.v;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;

import java.util.HashMap;

import d.b.h.b_2;

public final class BlogApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final v<GetBlogListResponse> getBlogDetail(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/blog_detail REQUEST", jsonObject);
        v liveData = new v();
        getService().getBlogDetail(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new BlogDetailSuccessConsumer(liveData), new BlogDetailErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<GetBlogListResponse> getBlogList(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/get_blog_list REQUEST", jsonObject);
        v liveData = new v();
        getService().getBlogList(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new BlogListSuccessConsumer(liveData), new BlogListErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<CommonResponse> updateBlog(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/update_blog REQUEST", jsonObject);
        v liveData = new v();
        getService().updateBlog(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new BlogUpdateSuccessConsumer(liveData), new BlogUpdateErrorConsumer(liveData));

        return liveData;
    }
}
