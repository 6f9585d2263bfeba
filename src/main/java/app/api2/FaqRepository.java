package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

/**
 * Each call returns a fresh holder filled later by the two consumers, so callers must observe it
 * rather than read it at once.
 */
public final class FaqRepository extends BaseApi {
    /**
     * Get Faq list
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<FAQListResponse> getAllFaq(
            String token, HashMap<String, String> obj) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/get_all_faq REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        MutableLiveData<FAQListResponse> result = new MutableLiveData<>();

        //API call
        getService().getAllFaq(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new FaqListSuccessConsumer(result),
                   new FaqListErrorConsumer(result));


        //Return livedata for emitting the data
        return result;

    }

}
