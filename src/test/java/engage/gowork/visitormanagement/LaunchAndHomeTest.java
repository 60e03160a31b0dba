/*
 * Covers launch and the home shell: the splash's location-permission request and device check, the
 * refusal of phone-size screens and of offline start, registration of a new device by code, back
 * navigation, the home menu built from the location's flags, and push and token handling. Location
 * 1 yields the full menu and location 2 the invite-only one, whose flags end up in preferences.
 * Menu routing is checked by calling HomeFragment.onCustomClick for every position, first on the
 * grid and again after the floating button switches to the pager, whose pages repeat the tiles
 * twice.
 */
package engage.gowork.visitormanagement;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import engage.gowork.visitormanagement.databinding.FragmentHomeBinding;
import engage.gowork.visitormanagement.databinding.FragmentRegisterDeviceBinding;
import engage.gowork.visitormanagement.fcm.FirebaseInstanceIDService;
import engage.gowork.visitormanagement.fcm.FirebaseMessagingService;
import engage.gowork.visitormanagement.ui.components.fragments.about.AboutFragment;
import engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment;
import engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.ui.components.splash.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4 and 12: launch, the home shell, device registration, the home menu and push. */
public class LaunchAndHomeTest extends AppTestBase {

    /**
     * The splash asks for the permission after a delay, not during setup, so the test waits until
     * a request has been recorded.
     */
    private static ShadowActivity.PermissionsRequest awaitPermissionRequest(final SplashScreenActivity splash) {
        await("permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        return shadowOf(splash).getLastRequestedPermission();
    }

    @Test
    public void splashAsksForLocationChecksTheDeviceAndOpensHome() throws Exception {
        // The device is approved for location 2 beforehand, so the splash's check stores deviceReg
        // 0 and locationId 2.
        approveDevice(2);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = awaitPermissionRequest(splash);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        // A zero-filled results array means every permission was granted, as PERMISSION_GRANTED is
        // 0.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);

        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default of 7 proves that the asserted 0 was actually stored.
        assertEquals(0, prefs.getIntegerPreference("deviceReg", 7));
        assertEquals(2, prefs.getIntegerPreference("locationId", 7));
    }

    @Test
    public void deniedLocationLeavesTheSplashWithAToast() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = awaitPermissionRequest(splash);
        int[] denied = new int[request.requestedPermissions.length];
        // -1 is PERMISSION_DENIED for each requested permission.
        java.util.Arrays.fill(denied, -1);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertEquals(splash.getString(R.string.app_location_permission), ShadowToast.getTextOfLatestToast());
        // A denial shows the location toast but leaves the splash open.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeTheDelayAsksForNothing() {
        // The splash is taken all the way to destroy before its delay runs out; after 2800 ms of
        // real time and an idle looper, no permission may have been requested.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy().get();
        sleep(2800);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    /**
     * The normal-size portrait qualifier stands for a phone; the splash shows the not-compatible
     * dialog, and its negative button finishes the activity.
     */
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneSizedScreenIsTurnedAway() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.not_compatible),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineHomeOnlyExplainsAndCloses() {
        goOffline();
        // When offline, home shows only the no-connectivity alert and adds no fragment; the
        // alert's positive button finishes the activity.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_no_connectivity), shadowOf(dialog).getMessage().toString());
        assertNull(current(activity));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newDeviceShowsItsCodeAndContinuesHomeOnceTheDeskApprovesIt() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no stored registration, home opens the device-registration screen.
        assertTrue(current(activity) instanceof RegDeviceFragment);
        FragmentRegisterDeviceBinding binding = binding(current(activity));
        final String code = binding.registerCode.getText().toString();
        assertTrue(code, code.matches("[A-HJ-NP-Z234568-9]{6}"));
        // the code was registered with this device's MAC: approving it authorizes the device
        await("registration", () -> {
            // The approve call is repeated until it returns 200, because the code may not yet be
            // known to the server when the screen first shows it.
            try {
                return post("admin/devices/approve", "code=" + code + "&locationId=1") == 200;
            } catch (java.io.IOException e) {
                // The lambda cannot throw the checked IOException, so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
        });

        // Pressing register after approval stores deviceReg 0 and location 1 and moves on to the
        // home menu.
        binding.registerDevice.performClick();
        awaitScreen(activity, HomeFragment.class);
        assertEquals(0, prefs.getIntegerPreference("deviceReg", 7));
        assertEquals(1, prefs.getIntegerPreference("locationId", 7));
    }

    @Test
    public void backAsksBeforeLeavingHomeAndReturnsHomeFromDetails() throws Exception {
        HomeActivity activity = home(1);
        open(activity, new VDetailsFragment());
        // Back from a details screen returns to the home menu; back on the home menu asks for
        // confirmation, and answering yes finishes the activity.
        activity.onBackPressed();
        awaitScreen(activity, HomeFragment.class);

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_dialog_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeStoresTheLocationFlagsAndBuildsTheInviteOnlyMenu() throws Exception {
        HomeActivity activity = home(2);
        // Location 2's flags are stored as the strings "1" and "0"; its grid has three tiles, and
        // the first opens the enquiry.
        assertEquals("1", prefs.getStringPreference("isRequiredId"));
        assertEquals("1", prefs.getStringPreference("isRequiredSign"));
        assertEquals("1", prefs.getStringPreference("isRequiredPhoto"));
        assertEquals("0", prefs.getStringPreference("isReturnVisitor"));
        RecyclerView grid = activity.findViewById(R.id.home_recyler_view);
        assertEquals(3, rows(grid));
        tapRow(grid, 0);
        assertTrue(current(activity) instanceof EnquireFragment);
    }

    @Test
    public void fullMenuTilesRouteByPositionInGridAndPager() throws Exception {
        HomeActivity activity = home(1);
        HomeFragment home = (HomeFragment) current(activity);
        FragmentHomeBinding binding = binding(home);
        assertTiles(activity, home, OtpFragment.class, EnquireFragment.class, AboutFragment.class, null);
        binding.floatingActionButton.performClick();
        // The floating button switches between the grid and the pager; the pager's 8 pages repeat
        // the four grid tiles twice.
        assertEquals(View.GONE, binding.homeRecylerView.getVisibility());
        assertEquals(View.VISIBLE, binding.hicvp.getVisibility());
        assertEquals(8, binding.hicvp.getAdapter().getCount());
        assertTiles(activity, home, OtpFragment.class, EnquireFragment.class, AboutFragment.class, null,
                OtpFragment.class, EnquireFragment.class, AboutFragment.class, null);
        binding.floatingActionButton.performClick();
        assertEquals(View.VISIBLE, binding.homeRecylerView.getVisibility());
        assertEquals(View.GONE, binding.hicvp.getVisibility());
    }

    @Test
    public void inviteOnlyTilesRouteByPositionInGridAndPager() throws Exception {
        HomeActivity activity = home(2);
        HomeFragment home = (HomeFragment) current(activity);
        FragmentHomeBinding binding = binding(home);
        assertTiles(activity, home, EnquireFragment.class, AboutFragment.class, null);
        binding.floatingActionButton.performClick();
        assertTiles(activity, home, EnquireFragment.class, AboutFragment.class, null,
                EnquireFragment.class, AboutFragment.class, null);
    }

    /** Taps positions 0.. in turn; a null screen means the coming-soon toast. */
    private static void assertTiles(HomeActivity activity, HomeFragment home, Class<?>... screens) {
        // The toast count is read before each click, so a null entry is proven by exactly one new
        // coming-soon toast.
        for (int position = 0; position < screens.length; position++) {
            int toasts = ShadowToast.shownToastCount();
            // The click handler is called directly by position rather than through a view tap.
            home.onCustomClick(position);
            shadowOf(Looper.getMainLooper()).idle();
            if (screens[position] == null) {
                assertEquals("toasts at " + position, toasts + 1, ShadowToast.shownToastCount());
                assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
            } else {
                assertTrue("screen at " + position, screens[position].isInstance(current(activity)));
            }
        }
    }

    @Test
    public void pushOpensHomeStraightAwayAndNewTokensAreLogged() {
        // A push with an empty message starts an intent flagged with pushFromIntent.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage());
        Intent intent = awaitStarted();
        assertTrue(intent.getBooleanExtra("pushFromIntent", false));
        // not registered, yet the push goes straight to the home menu
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertTrue(current(activity) instanceof HomeFragment);

        // A token refresh logs the current token under the tag "FCm", and the first log entry for
        // that tag is compared.
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals("gcm token: " + FirebaseInstanceId.getInstance().getToken(), ShadowLog.getLogsForTag("FCm").get(0).msg);
    }
}
