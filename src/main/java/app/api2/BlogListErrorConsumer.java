package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.GetBlogListResponse;

import io.reactivex.functions.Consumer;

final class BlogListErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData $liveData;

    BlogListErrorConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.postValue(new GetBlogListResponse());
    }
}
