package app.api2;

import android.annotation.SuppressLint;

import androidx.lifecycle.v;

import com.melredor.db.entity.NotificationListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;

import java.util.HashMap;

import d.b.h.b_2;

public final class UserApi extends BaseApi {

    @SuppressLint("CheckResult")
    public final v<CommonResponse> getDashboard(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/dashboard REQUEST", jsonObject);
        v liveData = new v();
        getService().getDashboard(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new DashboardSuccess(liveData), new DashboardError(liveData));

        return liveData;

    }

    @SuppressLint("CheckResult")
    public final v<CommonResponse> sendOtp(HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/send_otp REQUEST", jsonObject);
        v liveData = new v();
        getService().sendOtp(obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new SendOtpSuccess(liveData), new SendOtpError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<CommonResponse> logOut(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/log_out REQUEST", jsonObject);
        v liveData = new v();
        getService().logOut(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new LogOutSuccess(liveData), new LogOutError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<CommonResponse> signUp(HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/sign_up REQUEST", jsonObject);
        v liveData = new v();
        getService().signUp(obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new SignUpSuccess(liveData), new SignUpErrorConsumer(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<NotificationListResponse> listNotifications(String token, HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/list_notification REQUEST", jsonObject);
        v liveData = new v();
        getService().listNotification(token, obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new NotificationSuccess(liveData), new NotificationError(liveData));

        return liveData;
    }

    @SuppressLint("CheckResult")
    public final v<UserInfoResponse> verifyOtp(HashMap<String,String> obj){
        MessageDisplayer displayer = MessageUtils.Companion;
        String jsonObject = obj.toString();
        displayer.log("new/Api/verify_otp REQUEST", jsonObject);
        v liveData = new v();
        getService().verifyOtp(obj)
                .a(d.b.a.b.b_2.a())
                .b(b_2.b())
                .a(new VerifyOtpSuccessConsumer(liveData), new VerifyOtpErrorConsumer(liveData));

        return liveData;
    }
}
