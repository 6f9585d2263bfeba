/*
 * Success path for the image upload: logs the FileUploadResponse as JSON through Gson, then posts
 * it into the LiveData shared with ImageUploadErrorConsumer.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class ImageUploadSuccessConsumer implements Consumer<FileUploadResponse> {
    final MutableLiveData result;

    ImageUploadSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(FileUploadResponse response) {
        MessageUtils.Companion.log("Imgupload RESPONSE", new Gson().toJson(response));
        // A null response is only logged; the LiveData keeps its previous value.
        if (response != null) {
            result.postValue(response);
        }
    }
}
