/*
 * Wraps the Retrofit interface in a lazily created singleton whose OkHttp client checks
 * connectivity and adds the authorization header before each request. Each public method passes
 * its arguments unchanged to the matching ApiService call and sends the returned observable
 * through schedule. Network work therefore runs on the io scheduler, and results reach subscribers
 * on the Android main thread. No request is made until a caller subscribes.
 */
package engage.gowork.visitormanagement.api;

import android.content.Context;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.VMApplication;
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
import engage.gowork.visitormanagement.custom.exception.NoConnectivityException;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single entry point to the server for the presenters. Base URL and API key are the api_base_url
 * and api_key resources. Every observable runs on io and delivers on the main thread.
 */
public class ApiDataService {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ApiDataService instance;

    /**
     * Built once in the constructor; every request goes through its interceptor.
     */
    private final ApiService apiService;

    private ApiDataService() {
        // Relies on VMApplication.onCreate having already set the static instance; the key and
        // base URL are read only once, here.
        final Context context = VMApplication.getInstance();
        final String apiKey = context.getString(R.string.api_key);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Fails fast offline, so ErrorMsgUtil reports NO_NETWORK.
                        if (!NetworkUtil.isOnline()) {
                            throw new NoConnectivityException();
                        }
                        // header replaces any earlier value under the same name, so each request
                        // carries exactly one authorization value, the api_key string.
                        return chain.proceed(chain.request().newBuilder()
                                .header(AppConstants.ApiRequestKeyConstants.HEADER_AUTHORIZATION, apiKey)
                                .build());
                    }
                })
                .build();
        // Gson maps JSON bodies onto the response models by field name, and the RxJava2 adapter
        // lets the ApiService methods return Observable.
        apiService = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The method is synchronized, so two threads that call it at the same moment still share one
     * instance and one HTTP client.
     */
    public static synchronized ApiDataService getInstance() {
        if (instance == null) {
            instance = new ApiDataService();
        }
        return instance;
    }

    private static <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn moves the request onto the io pool, and observeOn delivers onNext and
        // onError on the main thread, so subscribers can update views directly.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DeviceStatusResponse> deviceStatus(String macAddress) {
        return schedule(apiService.deviceStatus(macAddress));
    }

    public Observable<VisitorDetailsResponse> deviceRegister(String code, String macAddress, String deviceModel,
                                                             String deviceToken, String platform) {
        // Registration answers only with a message, read through
        // VisitorDetailsResponse.getMessage.
        return schedule(apiService.deviceRegister(code, macAddress, deviceModel, deviceToken, platform));
    }

    public Observable<SettingsResponse> fetchLocationSettings(String locationId) {
        return schedule(apiService.locationSettings(locationId));
    }

    public Observable<AppointmentsResponse> fetchAppointments(String mobileNumber, String locationId) {
        return schedule(apiService.appointments(mobileNumber, locationId));
    }

    /**
     * id is an appointment's appointId; on success the answer's message contains "success".
     */
    public Observable<VisitorDetailsResponse> doCheckIn(String id) {
        return schedule(apiService.checkIn(id));
    }

    public Observable<VisitorDetailsResponse> doCheckOut(String id) {
        return schedule(apiService.checkOut(id));
    }

    public Observable<CheckInsResponse> fetchVisitorCheckIns(String mobileNumber, String locationId) {
        return schedule(apiService.checkIns(mobileNumber, locationId));
    }

    public Observable<TermsResponse> fetchTerms(String locationId) {
        return schedule(apiService.terms(locationId));
    }

    public Observable<IdCardsResponse> fetchIdCardsList(String locationId) {
        return schedule(apiService.idCards(locationId));
    }

    public Observable<SearchUsersResponse> fetchEmployees(String search) {
        return schedule(apiService.employees(search));
    }

    /**
     * Arguments in VNotifyPresenter's order; the three image parts carry their own part names.
     */
    public Observable<VisitorDetailsResponse> submitVDetails(MultipartBody.Part visitorPhoto, MultipartBody.Part signPhoto,
                                                             MultipartBody.Part idCardPhoto, RequestBody mobileNumber,
                                                             RequestBody fullName, RequestBody emailId, RequestBody companyName,
                                                             RequestBody visitorId, RequestBody guestCount, RequestBody empName,
                                                             RequestBody empId, RequestBody companyId, RequestBody locationId,
                                                             RequestBody comment) {
        // The three file parts carry their own form names, while the text parts get their names
        // from the ApiService annotations.
        return schedule(apiService.submitVisitor(visitorPhoto, signPhoto, idCardPhoto, mobileNumber, fullName, emailId,
                companyName, visitorId, guestCount, empName, empId, companyId, locationId, comment));
    }

    public Observable<PrinterAddressResponse> printerMacAddress(String locationId) {
        // An empty printerStatus in the answer means the location has no printer.
        return schedule(apiService.printer(locationId));
    }

    public Observable<AboutResponse> fetchAboutLocation(String locationId) {
        return schedule(apiService.about(locationId));
    }

    public Observable<VisitorDetailsResponse> sendOtp(String countryCode, String mobileNumber) {
        return schedule(apiService.sendOtp(countryCode, mobileNumber));
    }

    public Observable<VisitorDetailsResponse> verifyOtp(String countryCode, String mobileNumber, String otp) {
        // For a returning visitor the answer holds the stored visitor fields; for a new number
        // those fields are null.
        return schedule(apiService.verifyOtp(countryCode, mobileNumber, otp));
    }

    public Observable<VisitorDetailsResponse> submitEnquiry(String locationId, String fullName, String companyName,
                                                            String emailId, String mobileNumber, String plan, String teamSize) {
        return schedule(apiService.submitEnquiry(locationId, fullName, companyName, emailId, mobileNumber, plan, teamSize));
    }
}
