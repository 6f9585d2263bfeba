package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.NotificationListResponse;

import io.reactivex.functions.Consumer;

final class NotificationError implements Consumer<Throwable> {
    final MutableLiveData result;

    NotificationError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Always posts a default NotificationListResponse so observers see each failure.
     */
    public final void accept(Throwable e) {

        //Print the stack trace of error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.postValue(new NotificationListResponse());

    }
}
