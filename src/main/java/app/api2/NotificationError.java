package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.NotificationListResponse;

import d.b.d.d_2;

final class NotificationError<T> implements d_2<Throwable> {
    final v result;

    NotificationError(v result) {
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
        result.a(new NotificationListResponse(0, null, false, null, 11, null));

    }
}
