package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import d.b.d.d_2;

final class ImageUploadSuccessConsumer<T> implements d_2<FileUploadResponse> {
    final v $liveData;

    ImageUploadSuccessConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(FileUploadResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("Imgupload RESPONSE", json);
        if (response != null) {
            $liveData.a(response);
        }
    }
}
