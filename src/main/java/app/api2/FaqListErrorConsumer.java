package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.FAQListResponse;

import d.b.d.d_2;

final class FaqListErrorConsumer<T> implements d_2<Throwable> {
    final v $liveData;

    FaqListErrorConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.a(new FAQListResponse(0, null, false, null, 11, null));
    }
}
