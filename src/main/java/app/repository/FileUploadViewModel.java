/*
 * ViewModel that uploads one multipart file part plus a tag request body via uploadImage on a new
 * ImageUploadApi, and returns its LiveData.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.FileUploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileUploadViewModel extends ApiViewModel {

    public final MutableLiveData<FileUploadResponse> uploadFile(MultipartBody.Part filePart, RequestBody requestFiletag) {
        return createFileApi().uploadImage(filePart, requestFiletag);
    }

}
