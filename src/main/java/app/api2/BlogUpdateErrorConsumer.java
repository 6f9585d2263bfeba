/*
 * Error path for the blog update request: prints any throwable's stack trace, then posts a newly
 * built CommonResponse into the LiveData returned by updateBlog.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class BlogUpdateErrorConsumer implements Consumer<Throwable> {
    final MutableLiveData result;

    BlogUpdateErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        result.postValue(new CommonResponse());
    }
}
