/*
 * Wraps the user-facing BidsApi calls: dashboard, OTP send and verify, sign-up, log-out and the
 * notification list. Each method logs its request map, subscribes on the io scheduler, observes on
 * the Android main thread, and returns an empty LiveData straight away, which a paired success and
 * error consumer fills in later. Calls that take a token pass it through unchanged; sendOtp,
 * signUp and verifyOtp send only the map.
 */
package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.NotificationListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

public final class UserApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> getDashboard(String token, HashMap<String,String> obj){
        // obj must not be null, since its toString runs before the request; every method in this
        // class has the same precondition.
        MessageUtils.Companion.log("new/Api/dashboard REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().getDashboard(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DashboardSuccess(liveData), new DashboardError(liveData));

        return liveData;

    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> sendOtp(HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/send_otp REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        // As in the other methods, the Disposable is discarded, so a sent OTP request cannot be
        // cancelled from here and runs to completion.
        getService().sendOtp(obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SendOtpSuccess(liveData), new SendOtpError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> logOut(String token, HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/log_out REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().logOut(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LogOutSuccess(liveData), new LogOutError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<CommonResponse> signUp(HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/sign_up REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().signUp(obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignUpSuccess(liveData), new SignUpErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<NotificationListResponse> listNotifications(String token, HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/list_notification REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        // The public method is named listNotifications, but the service method it calls is
        // listNotification, so a search for one name won't find the other.
        getService().listNotification(token, obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NotificationSuccess(liveData), new NotificationError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final MutableLiveData<UserInfoResponse> verifyOtp(HashMap<String,String> obj){
        MessageUtils.Companion.log("new/Api/verify_otp REQUEST", obj.toString());
        MutableLiveData liveData = new MutableLiveData();
        getService().verifyOtp(obj)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new VerifyOtpSuccessConsumer(liveData), new VerifyOtpErrorConsumer(liveData));

        return liveData;
    }
}
