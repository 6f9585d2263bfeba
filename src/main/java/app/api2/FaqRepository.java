package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.v;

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
    public final v<FAQListResponse> getAllFaq(
            String token, HashMap<String, String> obj) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/get_all_faq REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        v<FAQListResponse> result = new v<>();

        //API call
        getService().getAllFaq(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(d.b.h.b_2.b())
                .a(new FaqListSuccessConsumer(result),
                   new FaqListErrorConsumer(result));


        //Return livedata for emitting the data
        return result;

    }

}
