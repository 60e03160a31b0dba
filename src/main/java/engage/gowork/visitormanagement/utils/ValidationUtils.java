package engage.gowork.visitormanagement.utils;

import java.util.regex.Pattern;

/**
 * Form field checks.
 */
public class ValidationUtils {

    /** A phone number without country code: 8 to 15 digits. */
    private static final Pattern PHONE_NUMBER = Pattern.compile("\\d{8,15}");

    public static boolean isPhoneNumberValid(String phoneNumber) {
        return PHONE_NUMBER.matcher(phoneNumber).matches();
    }

    public static boolean isValidEmail(String emailId) {
        return AppUtils.isValidEmail(emailId);
    }
}
