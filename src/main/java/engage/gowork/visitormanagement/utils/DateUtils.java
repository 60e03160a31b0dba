package engage.gowork.visitormanagement.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting with the patterns in AppConstants.DateFormatterConstants.
 */
public class DateUtils implements AppConstants.DateFormatterConstants {

    public static String convertMillisToStringFormat(long millis, String format) {
        return convertDateToOtherFormat(new Date(millis), format);
    }

    public static String convertDateToOtherFormat(Date date, String format) {
        return new SimpleDateFormat(format, DATE_FORMAT_LOCALE).format(date);
    }

    /**
     * Re-formats a date string from one pattern to another; a value that does not parse is
     * returned as it is.
     */
    public static String convertStringFormatToOtherStringFormat(String fromFormat, String date, String toFormat) {
        try {
            return convertDateToOtherFormat(new SimpleDateFormat(fromFormat, DATE_FORMAT_LOCALE).parse(date), toFormat);
        } catch (ParseException e) {
            return date;
        }
    }
}
