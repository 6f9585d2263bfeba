package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

/**
 * This extends the BaseApi and add Referral api repository
 * Inherit BaseApi which provide the service to initialize the rest api
 */
public final class ReferralRepository extends BaseApi {


    /**
     * Get Procedure list
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<ProcedureResponse> getProcedureList(String token) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/procedure_list REQUEST", "");

        //Declare the livedata to emit the live data
        MutableLiveData<ProcedureResponse> result = new MutableLiveData<>();

        //API call
        getService().getProcedureList(token)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ProcedureListSuccess(result),
                        new ProcedureListError(result));


        //Return livedata for emitting the data
        return result;

    }
    /**
     * Callback patient
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> callbackPatient(
            String token, HashMap<String, String> obj) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/callback_patient REQUEST", "");

        //Declare the livedata to emit the live data
        MutableLiveData<CommonResponse> result = new MutableLiveData<>();

        //API call
        getService().callbackPatient(token,obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CallbackPatientSuccess(result),
                        new CallbackPatientError(result));


        //Return livedata for emitting the data
        return result;

    }


    /**
     * Posts the form map for one patient. searchText is never sent; it is stamped onto the
     * response on success only, and a failure yields a default response without it. Each call
     * returns its own holder.
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<ReferralListResponse> getSinglePatientData(
            String token, HashMap<String, String> obj, String searchText) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/single_patient_data REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        MutableLiveData<ReferralListResponse> result = new MutableLiveData<>();

        //API call
        getService().getSinglePatientData(token,obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new SinglePatientSuccess(searchText,result),
                        new SinglePatientError(result));


        //Return livedata for emitting the data
        return result;

    }


    /**
     * Logs the map, then posts it with the token header. A null success response is not forwarded,
     * while any failure always posts a default CommonResponse. Each call returns its own holder,
     * so observe the one returned.
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> addMultipleProcedureReferral(
            String token, HashMap<String, String> obj) {

        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/add_multile_procedure_referal REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        MutableLiveData<CommonResponse> result = new MutableLiveData<>();

        //API call
        getService().addMultipleProcedureReferral(token,obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new AddProcedureReferralSuccess(result),
                        new AddProcedureReferralError(result));


        //Return livedata for emitting the data
        return result;

    }

    /**
     * List Search Procedure
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<ReferralListResponse> searchProcedureReferral(
            String token, HashMap<String, String> obj, String searchText) {
        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/list_search_procedure_referal REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        MutableLiveData<ReferralListResponse> result = new MutableLiveData<>();

        //API call
        getService().listSearchProcedureReferral(token,obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new SearchProcedureSuccess(searchText,result),
                        new SearchProcedureError(result));


        //Return livedata for emitting the data
        return result;

    }


    /**
     * Same flow as addMultipleProcedureReferral but to the update route. Observers get either the
     * server response or a default failure response; a null success response produces no value at
     * all.
     */
    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> updateMultipleReferral(
            String token, HashMap<String, String> obj) {

        //Log the Api Request
        MessageUtils.displayer
                .log("new/Api/update_multiple_referal REQUEST", obj.toString());

        //Declare the livedata to emit the live data
        MutableLiveData<CommonResponse> result = new MutableLiveData<>();

        //API call
        getService().updateMultipleReferral(token,obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new UpdateMultipleReferralSuccess(result),
                        new UpdateMultipleReferralError(result));


        //Return livedata for emitting the data
        return result;

    }



}
