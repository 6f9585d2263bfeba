/*
 * Wraps three blog calls of BidsApi so each returns a LiveData that a matching pair of consumer
 * classes fills in later. Every method logs its request map, runs the call on the io scheduler,
 * hands results to the consumers on the Android main thread, and returns the still-empty LiveData
 * at once. Callers must observe it to see the result.
 */
package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

public final class BlogApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final MutableLiveData<GetBlogListResponse> getBlogDetail(String token, HashMap<String,String> obj){
        // obj must not be null, because toString is called on it before the request is made; the
        // same holds in the other two methods.
        MessageUtils.Companion.log("new/Api/blog_detail REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        // The Disposable from subscribe is not kept, which the CheckResult suppression covers, so
        // nothing here can cancel the request once it starts.
        getService().getBlogDetail(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BlogDetailSuccessConsumer(liveData), new BlogDetailErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<GetBlogListResponse> getBlogList(String token, HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/get_blog_list REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().getBlogList(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BlogListSuccessConsumer(liveData), new BlogListErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> updateBlog(String token, HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/update_blog REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().updateBlog(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BlogUpdateSuccessConsumer(liveData), new BlogUpdateErrorConsumer(liveData));

        return liveData;
    }
}
