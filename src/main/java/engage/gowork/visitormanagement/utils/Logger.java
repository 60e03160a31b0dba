/*
 * Mirrors android.util.Log's tag-and-message v, e and d methods. Callers still build their message
 * strings before each call.
 */
package engage.gowork.visitormanagement.utils;

public class Logger {

    /**
     * Logging calls are no-ops.
     */

    public static void v(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }
}
