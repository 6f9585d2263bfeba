package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.v;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;

import d.b.h.b_2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageUploadApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final v<FileUploadResponse> uploadImage(MultipartBody.Part partFile, RequestBody requestFiletag){
        MessageUtils.Companion.log("Imgupload REQUEST", "");
        v liveData = new v();
        getService().uploadImage(partFile, requestFiletag)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new ImageUploadSuccessConsumer(liveData), new ImageUploadErrorConsumer(liveData));

        return liveData;
    }
}
