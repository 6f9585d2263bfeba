/*
 * ViewModel that fetches FAQs by handing the token and parameters to getAllFaq on a newly created
 * FaqRepository.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.FAQListResponse;

import java.util.HashMap;

public final class FaqViewModel extends ApiViewModel {

    public final MutableLiveData<FAQListResponse> fetchFaqs(String token, HashMap<String, String> params) {
        return createFaqApi().getAllFaq(token, params);
    }


}
