package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;

import io.reactivex.functions.Consumer;

final class ImageUploadErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData $liveData;

    ImageUploadErrorConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.postValue(new FileUploadResponse());
    }
}
