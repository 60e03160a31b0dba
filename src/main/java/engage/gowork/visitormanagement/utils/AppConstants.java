/*
 * Shared constants grouped into nested interfaces: preference keys, intent extras, validation
 * result codes, HTTP status codes, date patterns and network error codes. AppUtils implements this
 * interface, so it uses names such as DEFAULT_VALUE and VisitorPrefs without qualifying them.
 * ErrorMsgUtil returns either an ErrorCodes value or, for HTTP failures, the raw status code in
 * the same integer slot. ErrorCodes (0 to 3) and HttpErrorCodeConstants therefore have to stay in
 * ranges that do not overlap.
 */
package engage.gowork.visitormanagement.utils;

import java.util.Locale;

/**
 * Module for Constants used in the App at different places.
 */

public interface AppConstants {

    String APP_TAG = "Visitor_Management_App";
    String NULL_TEXT = "null";

    String QR_DELIMITER = "_VISITOR_6969_";
    String atTheRate = "@";

    String MOBILE_NUMBER = "mobileNumber";
    String IS_CHECK_IN = "isCheckIn";
    String IS_SELFIE = "isSelfie";

    String CLEAR_SESSION = "clear session";

    String CALL_SETTINGS_API = "callSettingsApi";

    String PRINTER_MAC_ADDRESS = "printerMacAddress";

    /**
     * Fallback passed to integer preference reads. AppUtils.clearPrefs writes it back when a kept
     * key was absent, so readers that use the same default cannot tell an absent key from a stored
     * -99.
     */
    int DEFAULT_VALUE = -99;

    String SUCCESS = "success";
    /**
     * Zero signals success and -1 failure. The nested validation interfaces number their failures
     * from 1, so none of them equals VALIDATION_SUCCESS.
     */
    int VALIDATION_SUCCESS = 0;
    int VALIDATION_FAILURE = -1;
    String ZERO = "0";

    String UPDATE = "required";
    String FORCE_UPDATE = "force update";

    interface IntentConstants {
        String ACTION_TYPE = "actionType";
        int RESULT_FINISH = 1;
        int REQUEST_CAPTURE = 6969;
    }

    interface UserDetailsValidation {
        int FULL_NAME_REQ = 1;
        int COMPANY_REQ = 2;
        int EMAIL_ID_REQ = 3;
        int EMAIL_ID_NOT_VALID = 4;
        int CONTACT_NO_REQ = 5;
        int CONTACT_NO_NOT_VALID = 6;
    }

    /**
     * Uses the same numbers as UserDetailsValidation, so a result code alone does not say which
     * form produced it.
     */
    interface EnquiryValidation {
        int FULL_NAME_REQ = 1;
        int COMPANY_REQ = 2;
        int EMAIL_ID_REQ = 3;
        int EMAIL_ID_NOT_VALID = 4;
        int CONTACT_NO_REQ = 5;
        int CONTACT_NO_NOT_VALID = 6;
    }

    interface VNotifyValidation {
        int EMPLOYEE_NAME_REQ = 1;
        int VISIT_PURPOSE_REQ = 2;
    }

    interface UserPhoneValidation {
        int CONTACT_NO_REQ = 1;
        int CONTACT_NO_NOT_VALID = 2;
    }

    interface VisitorPrefs {
        String APPOINTMENT_ID = "appointmentId";
        String DEVICE_REG = "deviceReg";
        String QR_SCANNED_VALUE = "qrScannedValue";
        String IS_RETURN_VISITOR = "isReturnVisitor";
        String VISITOR_FULL_NAME = "visitorFullName";
        String VISITOR_EMAIL_ID = "visitorEmailId";
        String VISITOR_MOBILE_COUNTRY_CODE = "visitorMobileCountryCode";
        String VISITOR_MOBILE_NUMBER = "visitorMobileNumber";
        String VISITOR_COMPANY_NAME = "visitorCompanyName";
        String VISITOR_GUEST_COUNT = "visitorGuestCount";
        String FLAG_VALUE = "flagValue";
        String VISITOR_ID = "visitorId";
        String IS_REQUIRED_PHOTO = "isRequiredPhoto";
        String IS_REQUIRED_ID = "isRequiredId";
        String IS_REQUIRED_SIGN = "isRequiredSign";
        String VISITOR_PHOTO_URL = "visitorPhotoUrl";
        String VISITOR_ID_CARD_URL = "visitorIdCardUrl";
        String VISITOR_SIGNATURE_URL = "visitorSignatureUrl";
        String HOST_NAME = "hostName";
        String LOCATION_ID = "locationId";

    }

    interface PushConstants {
        String PUSH_FROM_INTENT = "pushFromIntent";

    }

    interface ApiRequestKeyConstants {
        String HEADER_AUTHORIZATION = "ENG-API";
    }

    interface HttpErrorCodeConstants {

        int ERROR_UNAUTHORIZED = 401;
        int ERROR_FORBIDDEN = 403;
        int ERROR_APP_UPDATE = 601;

    }

    interface DateFormatterConstants {

        /**
         * Locale.getDefault() runs once, when this interface is initialized, and later changes to
         * the default locale are not picked up.
         */
        Locale DATE_FORMAT_LOCALE = Locale.getDefault();
        String HH_MM_A = "hh:mm a";
        String MMM_DD_YYYY = "MMM dd yyyy";
        String YYYY_MM_DD_SPACE_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
        /**
         * This pattern yields a 14-digit timestamp with no separators.
         */
        String PHOTO_CAPTURED_DATE_TIME = "yyyyMMddHHmmss";

    }

    //Error codes for failed network calls
    interface ErrorCodes {
        int UNKNOWN = 0;
        int NETWORK_ERROR = 1;
        int TIMEOUT = 2;
        int NO_NETWORK = 3;
    }

}
