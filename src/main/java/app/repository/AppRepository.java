/*
 * Repository ViewModel that forwards user, OTP, dashboard, logout and notification requests to a
 * UserApi built per call, passing the caller's token and parameter map through. It also checks
 * form input locally. The validators touch no network object. Each tests its fields in a fixed
 * order and returns the string resource id of the first failure, or R.string.valid when every
 * check passes, so a caller can show the message straight from the id.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.melredor.R;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

/**
 * Every method asks createUserApi for a new UserApi and returns its result unchanged.
 */
public final class AppRepository extends ApiViewModel {

    public final MutableLiveData<CommonResponse> sendOtp(HashMap<String, String> params) {
        return createUserApi().sendOtp(params);

    }

    public final MutableLiveData<CommonResponse> getDashboard(String token, HashMap<String, String> params) {
        return createUserApi().getDashboard(token, params);
    }

    public final MutableLiveData<CommonResponse> signUp(HashMap<String, String> params) {
        return createUserApi().signUp(params);
    }

    public final MutableLiveData<CommonResponse> logOut(String token, HashMap<String, String> params) {
        return createUserApi().logOut(token, params);
    }

    public final MutableLiveData<UserInfoResponse> verifyOtp(HashMap<String, String> params) {
        return createUserApi().verifyOtp(params);

    }


    public final MutableLiveData<NotificationListResponse> listNotifications(String token, HashMap<String, String> params) {
        return createUserApi().listNotifications(token, params);
    }

    // The validators return the string resource id describing the result.
    public final int validateMobile(String mobileno) {

        // Checks run in order and stop at the first failure. A null mobileno throws
        // NullPointerException at length().
        if ((mobileno.length() == 0)) {
            return R.string.empty_mobile;
        } else if (!MessageUtils.Validator.isValidMobile(mobileno)) {
            return R.string.invalid_mobile;
        } else {
            return R.string.valid;
        }
    }

    /**
     * Name, qualification and mobile are required, and an empty one stops the checks with its own
     * message. The email is optional: an empty email returns R.string.valid without calling
     * isValidEmail, and only a non-empty email is validated.
     */
    public final int validateRegistration(String name, String qualification, String mobileno, String emailId) {

        if ((name.length() == 0)) {
            return R.string.empty_name;
        } else if ((qualification.length() == 0)) {
            return R.string.empty_qualificaiton;
        } else if ((mobileno.length() == 0)) {
            return R.string.empty_mobile;
        } else if (!MessageUtils.Validator.isValidMobile(mobileno)) {
            return R.string.invalid_mobile;
        } else if ((emailId.length() == 0) || MessageUtils.Validator.isValidEmail(emailId)) {
            return R.string.valid;
        } else {
            return R.string.invalid_email;
        }
    }


    public final int validateAppointment(String patientName, String procedure, String mobileNo, String emailId, String date, String time, boolean procedureRequired, String remark) {

        if ((patientName.length() == 0)) {
            return R.string.empty_patient_name;
        } else if ((mobileNo.length() == 0)) {
            return R.string.empty_mobile;
        } else if (!MessageUtils.Validator.isValidMobile(mobileNo)) {
            return R.string.invalid_mobile;
        } else if ((procedureRequired) && (procedure.length() == 0)) {
            return R.string.empty_procedure;
        } else if ((date.length() == 0)) {
            return R.string.empty_date;
        } else if (!(emailId.length() == 0) && !MessageUtils.Validator.isValidEmail(emailId)) {
            return R.string.invalid_email;
        } else {
            return R.string.valid;
        }
    }

    public final int validateOtp(String otpStr1, String otpStr2, String otpStr3, String otpStr4) {

        // The four fields are joined and only the total length is checked. Example: "1", "2", "",
        // "4" gives "124", length 3, so invalid_otp. All four empty gives empty_otp, and any four
        // or more characters give valid.
        String otp = otpStr1 + otpStr2 + otpStr3 + otpStr4;
        if ((otp.length() == 0)) {
            return R.string.empty_otp;
        } else if (otp.length() < 4) {
            return R.string.invalid_otp;
        } else {
            return R.string.valid;
        }
    }

}
