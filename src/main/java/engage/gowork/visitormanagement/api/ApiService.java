package engage.gowork.visitormanagement.api;

import engage.gowork.visitormanagement.apimodel.components.about.AboutResponse;
import engage.gowork.visitormanagement.apimodel.components.appointments.AppointmentsResponse;
import engage.gowork.visitormanagement.apimodel.components.checkins.CheckInsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.idcards.IdCardsResponse;
import engage.gowork.visitormanagement.apimodel.components.printer.PrinterAddressResponse;
import engage.gowork.visitormanagement.apimodel.components.searchusers.SearchUsersResponse;
import engage.gowork.visitormanagement.apimodel.components.settings.SettingsResponse;
import engage.gowork.visitormanagement.apimodel.components.terms.TermsResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the visitor-management server. Every request carries the ENG-API key
 * header. Answers (JSON; "msg" = {"message": String}):
 * <pre>
 * GET  device/status?macAddress       {"status":{"locationId":int,"deviceAuthorized":bool}}
 * POST device/register  form code, macAddress, deviceModel, deviceToken, platform   msg
 * GET  location/settings?locationId   {"locationSettings":{"isRequireID","isRequireSign","isRequirePhoto",
 *                                      "isReturnVisitor","isInviteOnly": "0"|"1"}}
 * GET  location/terms?locationId      {"terms":html}
 * GET  location/about?locationId      {"about":{"content":html,"images":[url]}}
 * GET  location/idcards?locationId    {"identityList":[{"name"}]}
 * GET  location/printer?locationId    {"printerStatus":printerMac or ""}
 * GET  employees?search               {"usersList":[{"id","name","companyName","companyId"}]}
 * GET  appointments?mobileNumber&amp;locationId, GET checkins?mobileNumber&amp;locationId
 *                                     {"appointments":[{"appointId","appointTime":"yyyy-MM-dd HH:mm:ss",
 *                                      "toContactPerson","visitorName","vistiorMobile","visitorEmail","vistiorImage"}]}
 * POST appointments/checkin, appointments/checkout  form id      msg (containing "success" on success)
 * POST visitors  multipart text mobileNumber, fullName, emailId, companyName, visitorId, guestCount,
 *      empName, empId, companyId, locationId, comment; files visitor_pic, visitor_sign_pic,
 *      visitor_id_card (always sent, empty file name and body when none)   {"message","appointmentId"}
 * POST otp/send    form countryCode, mobileNumber        msg
 * POST otp/verify  form countryCode, mobileNumber, otp   {"message","visitorId","fullName","emailId",
 *                                      "companyName","photoUrl","idCardUrl","signatureUrl"} (visitor fields null when new)
 * POST enquiries   form locationId, fullName, companyName, emailId, mobileNumber, plan, teamSize   msg
 * </pre>
 * Errors answer a non-2xx status with {"message": String}.
 */
public interface ApiService {

    @GET("device/status")
    Observable<DeviceStatusResponse> deviceStatus(@Query("macAddress") String macAddress);

    @FormUrlEncoded
    @POST("device/register")
    Observable<VisitorDetailsResponse> deviceRegister(@Field("code") String code, @Field("macAddress") String macAddress,
                                                      @Field("deviceModel") String deviceModel, @Field("deviceToken") String deviceToken,
                                                      @Field("platform") String platform);

    @GET("location/settings")
    Observable<SettingsResponse> locationSettings(@Query("locationId") String locationId);

    @GET("location/terms")
    Observable<TermsResponse> terms(@Query("locationId") String locationId);

    @GET("location/about")
    Observable<AboutResponse> about(@Query("locationId") String locationId);

    @GET("location/idcards")
    Observable<IdCardsResponse> idCards(@Query("locationId") String locationId);

    @GET("location/printer")
    Observable<PrinterAddressResponse> printer(@Query("locationId") String locationId);

    @GET("employees")
    Observable<SearchUsersResponse> employees(@Query("search") String search);

    @GET("appointments")
    Observable<AppointmentsResponse> appointments(@Query("mobileNumber") String mobileNumber, @Query("locationId") String locationId);

    @GET("checkins")
    Observable<CheckInsResponse> checkIns(@Query("mobileNumber") String mobileNumber, @Query("locationId") String locationId);

    @FormUrlEncoded
    @POST("appointments/checkin")
    Observable<VisitorDetailsResponse> checkIn(@Field("id") String id);

    @FormUrlEncoded
    @POST("appointments/checkout")
    Observable<VisitorDetailsResponse> checkOut(@Field("id") String id);

    @Multipart
    @POST("visitors")
    Observable<VisitorDetailsResponse> submitVisitor(@Part MultipartBody.Part visitorPhoto, @Part MultipartBody.Part signPhoto,
                                                     @Part MultipartBody.Part idCardPhoto,
                                                     @Part("mobileNumber") RequestBody mobileNumber, @Part("fullName") RequestBody fullName,
                                                     @Part("emailId") RequestBody emailId, @Part("companyName") RequestBody companyName,
                                                     @Part("visitorId") RequestBody visitorId, @Part("guestCount") RequestBody guestCount,
                                                     @Part("empName") RequestBody empName, @Part("empId") RequestBody empId,
                                                     @Part("companyId") RequestBody companyId, @Part("locationId") RequestBody locationId,
                                                     @Part("comment") RequestBody comment);

    @FormUrlEncoded
    @POST("otp/send")
    Observable<VisitorDetailsResponse> sendOtp(@Field("countryCode") String countryCode, @Field("mobileNumber") String mobileNumber);

    @FormUrlEncoded
    @POST("otp/verify")
    Observable<VisitorDetailsResponse> verifyOtp(@Field("countryCode") String countryCode, @Field("mobileNumber") String mobileNumber,
                                                 @Field("otp") String otp);

    @FormUrlEncoded
    @POST("enquiries")
    Observable<VisitorDetailsResponse> submitEnquiry(@Field("locationId") String locationId, @Field("fullName") String fullName,
                                                     @Field("companyName") String companyName, @Field("emailId") String emailId,
                                                     @Field("mobileNumber") String mobileNumber, @Field("plan") String plan,
                                                     @Field("teamSize") String teamSize);
}
