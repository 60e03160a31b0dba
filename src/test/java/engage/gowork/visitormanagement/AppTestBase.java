/*
 * Base for Robolectric tests that drive the app against a local VisitorServer. Before each test it
 * creates the manifest's content providers, starts a fresh server on port 8085 (the port that post
 * and get also use) and opens the login preferences; afterwards it stops the server. await
 * alternates between turning the main looper and sleeping, so results from the app's background
 * network calls get delivered while a test waits. home prepares an approved device and an open
 * HomeActivity. The other helpers tap, type, read screen text, call the server over HTTP and read
 * the code it sent.
 */
package engage.gowork.visitormanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import engage.gowork.visitormanagement.stubserver.VisitorServer;
import engage.gowork.visitormanagement.ui.base.BaseActivity;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up: a tablet screen, a fresh server stand-in on the base URL's port for every test,
 * and helpers that wait for results on the main looper while the io calls run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public abstract class AppTestBase {

    /**
     * Ten digits, inside the 8-to-15-digit range that ValidationUtils accepts.
     */
    protected static final String PHONE = "9876543210";
    protected VisitorServer server;
    protected SharedPrefsUtils prefs;
    protected ActivityController<HomeActivity> homeController;

    @Before
    public void startServer() throws Exception {
        AppStart.createProviders(RuntimeEnvironment.getApplication());
        // A new server per test, so registrations and sent codes do not carry over between tests.
        server = VisitorServer.start(8085);
        prefs = SharedPrefsUtils.loginProvider();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, in step with real time, until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 8000;
        while (true) {
            // idleFor advances the looper's clock 20 ms and runs what is due, while the real sleep
            // below lets the network threads progress. Together they give about 8 s before fail
            // throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the lambdas and helpers need not declare it.
            throw new RuntimeException(e);
        }
    }

    /** HomeActivity as the splash screen leaves it for a device approved for the location. */
    protected HomeActivity home(int locationId) throws IOException {
        approveDevice(locationId);
        // These preferences mimic what the splash screen stores for a registered device at this
        // location. The wait ends once HomeFragment shows at least one menu row.
        prefs.setIntegerPreference("deviceReg", 0);
        prefs.setIntegerPreference("locationId", locationId);
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        final HomeActivity activity = homeController.get();
        await("home menu", () -> current(activity) instanceof HomeFragment
                && rows(activity.findViewById(R.id.home_recyler_view)) > 0);
        return activity;
    }

    /** Opens a screen the way the app does, inside HomeActivity. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F open(BaseActivity activity, F fragment) {
        // idle runs the pending transaction, so the fragment is attached when this returns.
        activity.replaceFragment(fragment, true, null, BaseActivity.TRANSACTION_TYPE_REPLACE);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    protected static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected static void awaitScreen(final FragmentActivity activity, final Class<? extends Fragment> type) {
        await(type.getSimpleName(), () -> type.isInstance(current(activity)));
    }

    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(Fragment fragment) {
        // The caller's variable chooses the binding type; a wrong type fails with
        // ClassCastException where the result is used.
        return (B) DataBindingUtil.getBinding(fragment.getView());
    }

    protected static int rows(View list) {
        RecyclerView recyclerView = (RecyclerView) list;
        // A list without an adapter counts as empty instead of throwing.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** Types a one-time code into the code boxes, a digit a box. */
    protected static void enterCode(ViewGroup pinview, String code) {
        // One box per child: "1234" in six boxes fills four boxes and empties the last two, and
        // digits past the last box are dropped.
        for (int i = 0; i < pinview.getChildCount(); i++) {
            ((TextView) pinview.getChildAt(i)).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    /** Taps a view and lets the next frame (and its pending bindings) run. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list once it is laid out. */
    protected static void tapRow(final RecyclerView list, final int position) {
        // A row exists only after layout, so the wait comes before the click; the click goes to
        // the first view in the row that has a listener.
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view, or the first view inside it, that reacts to a tap. */
    private static View clickable(View view) {
        // Depth-first search. A view with a listener, or a leaf, is returned as is; a group
        // without a listener yields its first descendant that has one, or else the group itself.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    /** Every text shown in the activity's window, snackbars included. */
    protected static String shown(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown skips hidden views together with their whole subtree, while empty TextViews
        // still add a blank line.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void awaitShown(final Activity activity, final String text) {
        // A substring match over all shown texts joined by newlines, so a text may also match
        // across two adjacent views.
        await("\"" + text + "\" on screen", () -> shown(activity).contains(text));
    }

    /** Registers this device's MAC and approves it for the location, as the desk admin would. */
    protected void approveDevice(int locationId) throws IOException {
        // The registered address is the one AppUtils reports on this device; both calls must
        // return 200 or the test fails here.
        assertEquals(200, post("device/register", "code=TEST42&macAddress=" + AppUtils.getMacAddress() + "&platform=android"));
        assertEquals(200, post("admin/devices/approve", "code=TEST42&locationId=" + locationId));
    }

    /** Waits for the next activity the app starts (the system's permission screen aside). */
    protected static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        await("an activity start", () -> {
            Intent intent;
            // Drains every started intent and keeps the first that names a component; the array
            // carries it out of the lambda.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    protected static void goOffline() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing both networks and the active one leaves ConnectivityManager reporting no
        // connection at all.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setActiveNetworkInfo(null);
    }

    /** Answers the HTTP status of a form POST to the stand-in. */
    protected static int post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8085/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Sent with the same API-key header that get uses; only the status is read, not the body.
        connection.setRequestProperty("ENG-API", "dev-key");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    protected static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8085/" + path).openConnection();
        connection.setRequestProperty("ENG-API", "dev-key");
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole body a single token; an error status makes
            // getInputStream throw IOException instead.
            return in.useDelimiter("\\A").next();
        }
    }

    protected static void assertError(Activity activity, TextInputLayout field, int message) {
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of a NullPointerException.
        assertEquals(activity.getString(message), String.valueOf(field.getError()));
    }

    /** The one-time code the stand-in sent to the number (it stands in for the SMS as well). */
    @SuppressWarnings("unchecked")
    protected String sentCode(String countryCode, String mobile) throws ReflectiveOperationException {
        // Reads the server's private otps map by reflection. The key is the country code, a space
        // and the number, for example "91 9876543210", and null means no code was sent.
        Field otps = VisitorServer.class.getDeclaredField("otps");
        otps.setAccessible(true);
        return ((Map<String, String>) otps.get(server)).get(countryCode + " " + mobile);
    }
}
