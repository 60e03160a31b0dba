/*
 * Checks how failures become a code and message in ErrorMsgUtil.getErrorDetails, and how
 * HomeActivity.handleException acts on those pairs: some are dropped, some are shown, and one logs
 * the device out. The screen tests open a fragment whose network call fails (server stopped or
 * device offline) and wait for the matching message. The last test stores a registration the
 * server refuses and checks that the app restarts at the splash screen with its stored settings
 * removed.
 */
package engage.gowork.visitormanagement;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import engage.gowork.visitormanagement.custom.exception.NoConnectivityException;
import engage.gowork.visitormanagement.ui.components.fragments.about.AboutFragment;
import engage.gowork.visitormanagement.ui.components.fragments.checkin.CheckInFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.ui.components.splash.SplashScreenActivity;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: failures are mapped, shown or acted on, and an unauthorized device resets the app. */
public class ErrorHandlingTest extends AppTestBase {

    /**
     * Short alias so each mapping assert fits on one line.
     */
    private static Pair<Integer, String> details(Throwable error) {
        return ErrorMsgUtil.getErrorDetails(error);
    }

    /**
     * Builds a Retrofit HTTP failure with the given status and a JSON-typed body, the form a
     * failed call reports to the error mapper.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void failuresMapToACodeAndAMessage() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Network error, socket timeout and no connectivity map to the fixed codes 1, 2 and 3,
        // each paired with its string resource.
        assertEquals(Pair.create(1, context.getString(R.string.error_network)), details(new NetworkErrorException()));
        assertEquals(Pair.create(2, context.getString(R.string.error_socket)), details(new SocketTimeoutException()));
        assertEquals(Pair.create(3, context.getString(R.string.error_no_connectivity)), details(new NoConnectivityException()));
        // For HTTP errors the code is the status and the message is the body's "message" field; a
        // JSON body without that field gives "", and a non-JSON body gives null.
        assertEquals(Pair.create(409, "Appointment 501 is checked in"), details(http(409, "{\"message\":\"Appointment 501 is checked in\"}")));
        assertEquals(Pair.create(500, ""), details(http(500, "{}")));
        assertEquals(Pair.create(502, (String) null), details(http(502, "Bad gateway")));
        // Any other throwable maps to code 0 with a null message.
        assertEquals(Pair.create(0, (String) null), details(new IllegalStateException()));
    }

    @Test
    public void unauthorizedLogsOutUpdateCodeIsDroppedAndOthersAreShown() throws Exception {
        HomeActivity activity = home(1);
        // A value in the cache store, used to show that the logout empties it.
        SharedPrefsUtils.cacheProvider().setStringPreference("cached", "x");
        // Code 601 is dropped: after 300 ms its message still has not been shown.
        activity.handleException(Pair.create(601, "Update the app"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(shown(activity).contains("Update the app"));
        // Other codes show their message and leave the activity running.
        activity.handleException(Pair.create(409, "Appointment 501 is checked in"));
        awaitShown(activity, "Appointment 501 is checked in");
        assertFalse(activity.isFinishing());

        // A 401 restarts at the splash screen in a new, cleared task, finishes this activity,
        // removes locationId (the -99 default comes back) and empties the cache store.
        activity.handleException(Pair.create(401, "Unauthorized"));
        Intent logout = awaitStarted();
        assertEquals(SplashScreenActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, logout.getFlags());
        assertTrue(activity.isFinishing());
        assertEquals(-99, prefs.getIntegerPreference("locationId", -99));
        assertEquals("", SharedPrefsUtils.cacheProvider().getStringPreference("cached"));
    }

    @Test
    public void serverOutOfReachShowsTheTimeoutMessage() throws Exception {
        HomeActivity activity = home(1);
        server.stop();
        open(activity, new AboutFragment());
        awaitShown(activity, activity.getString(R.string.error_socket));
    }

    @Test
    public void callsFailFastOffline() throws Exception {
        HomeActivity activity = home(1);
        goOffline();
        open(activity, new AboutFragment());
        awaitShown(activity, activity.getString(R.string.error_no_connectivity));
    }

    @Test
    public void unauthorizedDeviceResetsTheApp() {
        // stored as registered, but the server does not (or no longer) authorize it
        prefs.setIntegerPreference("deviceReg", 0);
        // A location and a pending scan value are stored as well, to show the reset removes
        // settings, not just the registration.
        prefs.setIntegerPreference("locationId", 1);
        prefs.setStringPreference("qrScannedValue", "503");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opening check-in makes a call that the server refuses for this device, which triggers
        // the reset.
        open(activity, new CheckInFragment());

        Intent restart = awaitStarted();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // The restart carries the "clear session" extra, and both deviceReg and locationId are
        // removed.
        assertTrue(restart.getBooleanExtra("clear session", false));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY, restart.getFlags());
        assertEquals(-99, prefs.getIntegerPreference("deviceReg", -99));
        assertEquals(-99, prefs.getIntegerPreference("locationId", -99));
    }
}
