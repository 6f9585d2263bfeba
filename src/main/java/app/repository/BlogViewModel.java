/*
 * ViewModel exposing blog detail, list and update requests. Each call builds a new BlogApi through
 * createBlogApi, passes the token and parameter map as given, and returns its LiveData. Detail and
 * list share the GetBlogListResponse type.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.model.CommonResponse;

import java.util.HashMap;

public final class BlogViewModel extends ApiViewModel {

    public final MutableLiveData<GetBlogListResponse> getBlogDetail(String token, HashMap<String, String> params) {
        return createBlogApi().getBlogDetail(token, params);
    }

    public final MutableLiveData<GetBlogListResponse> getBlogList(String token, HashMap<String, String> params) {
        return createBlogApi().getBlogList(token, params);
    }

    public final MutableLiveData<CommonResponse> updateBlog(String token, HashMap<String, String> params) {
        return createBlogApi().updateBlog(token, params);
    }


}
