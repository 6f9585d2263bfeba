package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;

import d.b.d.d_2;

final class BlogUpdateErrorConsumer<T> implements d_2<Throwable> {
    final v $liveData;

    BlogUpdateErrorConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.a(new CommonResponse(null, false, 0, 0, 13, null));
    }
}
