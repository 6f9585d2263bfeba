/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each method maps to one relative
 * path, sends its arguments as form fields, multipart parts or a header, and returns an RxJava
 * Observable of the parsed reply. Repositories such as ReferralRepository and FaqRepository reach
 * these methods through getService(). They subscribe on the io scheduler, observe on the main
 * thread, and route each reply into a LiveData through paired success and error consumers. Every
 * call except sendOtp, verifyOtp, signUp and uploadImage carries the session token in a "token"
 * header.
 */
package app.api;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.model.FileUploadResponse;
import com.melredor.model.UserInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface BidsApi {

    @FormUrlEncoded
    @POST("new/Api/send_otp")
    Observable<CommonResponse> sendOtp(@FieldMap HashMap<String, String> map);


    /**
     * The multipart body takes the file part already built, and filetoken travels as a separate
     * named part.
     */
    @Multipart
    @POST("Imgupload")
    Observable<FileUploadResponse> uploadImage(@Part MultipartBody.Part file, @Part("filetoken") RequestBody path);

    @FormUrlEncoded
    @POST("new/Api/verify_otp")
    Observable<UserInfoResponse> verifyOtp(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/sign_up")
    Observable<CommonResponse> signUp(@FieldMap HashMap<String, String> map);


    /**
     * The token goes in a request header named token, not among the form fields.
     */
    @FormUrlEncoded
    @POST("new/Api/dashboard")
    Observable<CommonResponse> getDashboard(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/list_notification")
    Observable<NotificationListResponse> listNotification(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/list_search_procedure_referal")
    Observable<ReferralListResponse> listSearchProcedureReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    /**
     * Replies use the same ReferralListResponse type as the referral search.
     */
    @FormUrlEncoded
    @POST("new/Api/single_patient_data")
    Observable<ReferralListResponse> getSinglePatientData(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/add_multile_procedure_referal")
    Observable<CommonResponse> addMultipleProcedureReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/update_multiple_referal")
    Observable<CommonResponse> updateMultipleReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/callback_patient")
    Observable<CommonResponse> callbackPatient(@Header("token") String token, @FieldMap HashMap<String, String> map);


    /**
     * This is a plain GET with no body, so only the token header is sent.
     */
    @GET("new/Api/procedure_list")
    Observable<ProcedureResponse> getProcedureList(@Header("token") String token);

    @FormUrlEncoded
    @POST("new/Api/log_out")
    Observable<CommonResponse> logOut(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/blog_detail")
    Observable<GetBlogListResponse> getBlogDetail(@Header("token") String token, @FieldMap HashMap<String, String> map);


    /**
     * Shares GetBlogListResponse with getBlogDetail.
     */
    @FormUrlEncoded
    @POST("new/Api/get_blog_list")
    Observable<GetBlogListResponse> getBlogList(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/update_blog")
    Observable<CommonResponse> updateBlog(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/get_all_faq")
    Observable<FAQListResponse> getAllFaq(@Header("token") String token, @FieldMap HashMap<String, String> map);

}
