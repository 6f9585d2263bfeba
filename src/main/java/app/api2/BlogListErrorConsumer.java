package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.GetBlogListResponse;

import d.b.d.d_2;

final class BlogListErrorConsumer<T> implements d_2<Throwable> {
    final v $liveData;

    BlogListErrorConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.a(new GetBlogListResponse(0, null, null, false, 7, null));
    }
}
