/*
 * Error path for the image upload: prints any throwable's stack trace, then posts a newly built
 * FileUploadResponse into the LiveData that uploadImage returned.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;

import io.reactivex.functions.Consumer;

final class ImageUploadErrorConsumer implements Consumer<Throwable> {
    final MutableLiveData result;

    ImageUploadErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        result.postValue(new FileUploadResponse());
    }
}
