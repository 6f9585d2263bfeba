package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.ReferralListResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for Referral database
 */

public final class ReferralObserver implements Observer<ReferralListResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from its LiveData.
     */
    final Ref.ObjectRef<LiveData<ReferralListResponse>> holder;

    /**
     * Constructor for observeReferrals method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<ReferralListResponse>
     */
    ReferralObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<ReferralListResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }

    /**
     * Update method callback for observeReferrals method
     *
     * @param referralListResponse new referral list.
     */
    @Override
    public void onChanged(ReferralListResponse referralListResponse) {
        // On null, a placeholder built from fixed arguments is sent in place of the response.
        if (referralListResponse != null) {
            listener.onResponse(referralListResponse, apiName);
        } else
            listener.onResponse(new ReferralListResponse(), apiName);
        // Runs after either branch, so only the first value, null or not, is ever delivered.
        holder.element.removeObserver(this);

    }
}
