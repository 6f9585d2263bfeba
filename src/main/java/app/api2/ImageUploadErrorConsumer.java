package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.FileUploadResponse;

import d.b.d.d_2;

final class ImageUploadErrorConsumer<T> implements d_2<Throwable> {
    final v $liveData;

    ImageUploadErrorConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.a(new FileUploadResponse(null, null, null, false, false, false, 31, null));
    }
}
