package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.GetBlogListResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for blogs database
 */

public final class BlogListObserver implements Observer<GetBlogListResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from the LiveData it was added to.
     */
    final Ref.ObjectRef<LiveData<GetBlogListResponse>> holder;


    /**
     * Constructor for observeBlogList method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<GetBlogListResponse>
     */
    BlogListObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<GetBlogListResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }


    @Override
    public void onChanged(GetBlogListResponse getBlogListResponse) {
        // A non-null list is delivered once, then the observer unregisters. On null, a placeholder
        // built from fixed arguments is sent and the observer stays registered, so a later value
        // still arrives.
        if (getBlogListResponse != null) {
            listener.onResponse(getBlogListResponse, apiName);
            holder.element.removeObserver(this);
        } else {
            listener.onResponse(new GetBlogListResponse(), apiName);
        }
    }


}
