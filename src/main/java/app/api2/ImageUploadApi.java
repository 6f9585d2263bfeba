/*
 * Sends one multipart file part plus a tag body through BidsApi.uploadImage on the io scheduler.
 * It returns an empty LiveData at once, which the ImageUpload success or error consumer fills
 * later on the main thread.
 */
package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageUploadApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final MutableLiveData<FileUploadResponse> uploadImage(MultipartBody.Part partFile, RequestBody requestFiletag){
        // The request log carries an empty message; the parts themselves are never written out.
        MessageUtils.Companion.log("Imgupload REQUEST", "");
        MutableLiveData liveData = new MutableLiveData();
        getService().uploadImage(partFile, requestFiletag)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageUploadSuccessConsumer(liveData), new ImageUploadErrorConsumer(liveData));

        return liveData;
    }
}
