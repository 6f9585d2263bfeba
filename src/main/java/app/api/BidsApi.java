package app.api;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.model.FileUploadResponse;
import com.melredor.model.UserInfoResponse;

import d.b.j;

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

/**
 * Retrofit service. Every endpoint but the image upload and procedure list posts its arguments as
 * form fields built from the caller's map.
 */
public interface BidsApi {

    /**
     * Field names and values are sent exactly as the caller puts them in the map. This call
     * carries no token header.
     */
    @FormUrlEncoded
    @POST("new/Api/send_otp")
    j<CommonResponse> sendOtp(@FieldMap HashMap<String, String> map);


    /**
     * Multipart upload to a route outside "new/Api"; the second part goes under the form name
     * "filetoken".
     */
    @Multipart
    @POST("Imgupload")
    j<FileUploadResponse> uploadImage(@Part MultipartBody.Part file, @Part("filetoken") RequestBody path);

    @FormUrlEncoded
    @POST("new/Api/verify_otp")
    j<UserInfoResponse> verifyOtp(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/sign_up")
    j<CommonResponse> signUp(@FieldMap HashMap<String, String> map);


    /**
     * Authenticated endpoints pass the token in a "token" request header, not among the form
     * fields.
     */
    @FormUrlEncoded
    @POST("new/Api/dashboard")
    j<CommonResponse> getDashboard(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/list_notification")
    j<NotificationListResponse> listNotification(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/list_search_procedure_referal")
    j<ReferralListResponse> listSearchProcedureReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/single_patient_data")
    j<ReferralListResponse> getSinglePatientData(@Header("token") String token, @FieldMap HashMap<String, String> map);


    /**
     * Paths are sent verbatim, so their spelling must match the server routes exactly.
     */
    @FormUrlEncoded
    @POST("new/Api/add_multile_procedure_referal")
    j<CommonResponse> addMultipleProcedureReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/update_multiple_referal")
    j<CommonResponse> updateMultipleReferral(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/callback_patient")
    j<CommonResponse> callbackPatient(@Header("token") String token, @FieldMap HashMap<String, String> map);


    /**
     * Plain GET carrying only the token header; it takes no form fields.
     */
    @GET("new/Api/procedure_list")
    j<ProcedureResponse> getProcedureList(@Header("token") String token);

    @FormUrlEncoded
    @POST("new/Api/log_out")
    j<CommonResponse> logOut(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/blog_detail")
    j<GetBlogListResponse> getBlogDetail(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/get_blog_list")
    j<GetBlogListResponse> getBlogList(@Header("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("new/Api/update_blog")
    j<CommonResponse> updateBlog(@Header("token") String token, @FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("new/Api/get_all_faq")
    j<FAQListResponse> getAllFaq(@Header("token") String token, @FieldMap HashMap<String, String> map);

}
