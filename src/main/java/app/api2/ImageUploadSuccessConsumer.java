package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class ImageUploadSuccessConsumer<T> implements Consumer<FileUploadResponse> {
    final MutableLiveData $liveData;

    ImageUploadSuccessConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(FileUploadResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("Imgupload RESPONSE", json);
        if (response != null) {
            $liveData.postValue(response);
        }
    }
}
