package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import d.b.d.d_2;

final class SinglePatientSuccess<T> implements d_2<ReferralListResponse> {
    final v result;
    final String searchKey;

    SinglePatientSuccess(String searchKey,v result) {
        this.searchKey=searchKey;
        this.result = result;
    }

    public final void accept(ReferralListResponse response) {

        MessageUtils.displayer.log("$$$$","####");
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/single_patient_data RESPONSE",
                        new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            // Stamps the search text given at request time, so observers can tell which query this
            // answers. Null responses are dropped.
            response.setSearchKey(searchKey);
            result.a(response);
        }
    }
}
