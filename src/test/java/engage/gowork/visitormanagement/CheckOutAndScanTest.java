/*
 * Drives the invited check-in, check-out and QR-scan flows end to end under Robolectric, through
 * the HomeActivity fragments and ScannerActivity, and checks the screens, messages and shared
 * preferences each step leaves behind. Most tests start from home(1), fill a form through its view
 * binding, wait for the server-backed list to load, pick a row and wait for the next screen.
 * Scanned values travel through the qrScannedValue preference: the scanner stores the value and
 * finishes, and the tests then pause and resume homeController so the current home screen acts on
 * the value and empties it. The camera tests register a front camera, find the CameraPreview in
 * the scanner's view tree and feed it a generated NV21 frame holding a freshly encoded QR code.
 */
package engage.gowork.visitormanagement;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import engage.gowork.visitormanagement.databinding.FragmentAppointmentsBinding;
import engage.gowork.visitormanagement.databinding.FragmentCheckInBinding;
import engage.gowork.visitormanagement.databinding.FragmentCheckOutBinding;
import engage.gowork.visitormanagement.databinding.FragmentHomeBinding;
import engage.gowork.visitormanagement.databinding.FragmentVisitorCheckInsBinding;
import engage.gowork.visitormanagement.ui.components.fragments.appointments.AppointmentsFragment;
import engage.gowork.visitormanagement.ui.components.fragments.checkin.CheckInFragment;
import engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vcheckins.VCheckInsFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.core.CameraWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-8: the invited check-in, the check-out and the QR scan. */
public class CheckOutAndScanTest extends AppTestBase {

    /**
     * Builds a decode result carrying only the text and the QR_CODE format, with no raw bytes or
     * result points, so handleResult can be called directly without a camera.
     */
    private static Result qr(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void invitedVisitorPicksTheAppointmentAndIsCheckedIn() throws Exception {
        HomeActivity activity = home(1);
        // A stale host name is stored first; the later assert that the success message names a
        // different host shows the message takes the host from the picked appointment, not from
        // this preference.
        prefs.setStringPreference("hostName", "Asha Rao"); // left by a visitor before
        FragmentHomeBinding home = binding(current(activity));
        tap(home.invitationLayout);
        FragmentCheckInBinding checkIn = binding(current(activity));
        checkIn.phoneNumber.setText(PHONE);
        checkIn.nextButton.performClick();
        assertTrue(current(activity) instanceof AppointmentsFragment);

        final FragmentAppointmentsBinding list = binding(current(activity));
        // The list loads from the server after the screen opens, so the test waits until both rows
        // are bound before pressing anything.
        await("appointments", () -> rows(list.appointments) == 2);
        list.proceedBtn.performClick(); // nothing picked yet
        // Proceeding with no row selected must only warn and leave the list on screen.
        awaitShown(activity, "select any appointment");
        assertTrue(current(activity) instanceof AppointmentsFragment);
        // Row index 1 is picked; the asserted host, visitor name and appointmentId "502" are the
        // data of that second row.
        tapRow(list.appointments, 1);
        list.proceedBtn.performClick();
        awaitScreen(activity, GenerateQRFragment.class);
        assertTrue(shown(activity).contains("Check-in success"));
        assertTrue(shown(activity).contains("Host: Mei Tanaka"));
        assertEquals("Priya Nair", prefs.getStringPreference("visitorFullName"));
        assertEquals("502", prefs.getStringPreference("appointmentId"));
    }

    @Test
    public void checkInPhoneFormWantsEightToFifteenDigits() throws Exception {
        HomeActivity activity = home(1);
        FragmentCheckInBinding checkIn = binding(open(activity, new CheckInFragment()));
        checkIn.nextButton.performClick();
        assertError(activity, checkIn.inputLayoutPhoneNumber, R.string.error_mobile_req);
        // Seventeen digits is past the fifteen-digit upper bound, so the validity error replaces
        // the required-field error and the form stays open.
        checkIn.phoneNumber.setText("12345678901234567");
        checkIn.nextButton.performClick();
        assertError(activity, checkIn.inputLayoutPhoneNumber, R.string.error_mobile_not_valid);
        assertTrue(current(activity) instanceof CheckInFragment);
    }

    @Test
    public void numberWithoutAppointmentsShowsTheEmptyNotice() throws Exception {
        HomeActivity activity = home(1);
        AppointmentsFragment fragment = new AppointmentsFragment();
        Bundle arguments = new Bundle();
        // The number is passed as the "mobileNumber" argument, so the fragment queries it on open
        // without going through the check-in form; the server has no appointments for it.
        arguments.putString("mobileNumber", "9000000009");
        fragment.setArguments(arguments);
        final FragmentAppointmentsBinding list = binding(open(activity, fragment));
        await("empty notice", () -> list.noFeedTextView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.appointmentsLayout.getVisibility());
    }

    @Test
    public void scannedBadgeChecksTheVisitorIn() throws Exception {
        HomeActivity activity = home(1);
        FragmentCheckInBinding checkIn = binding(open(activity, new CheckInFragment()));
        checkIn.scanQr.performClick();
        // The scan button only starts ScannerActivity by intent; Robolectric does not launch it,
        // so it is built separately on the next line.
        assertEquals(ScannerActivity.class.getName(), awaitStarted().getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // Only the text before the marker is stored: "503_VISITOR_6969_" leaves "503", and the
        // scanner finishes.
        scanner.handleResult(qr("503_VISITOR_6969_"));
        assertEquals("503", prefs.getStringPreference("qrScannedValue"));
        assertTrue(scanner.isFinishing());

        // Pausing and resuming the home activity makes the home screen read qrScannedValue and
        // check the visitor in; the value is then reset to "", so it is consumed once.
        homeController.pause().resume();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-in success"));
        assertEquals("", prefs.getStringPreference("qrScannedValue"));
    }

    @Test
    public void checkedInVisitorPicksTheVisitAndChecksOut() throws Exception {
        // Appointment 501 is checked in on the server first so that it appears in the check-out
        // list.
        assertEquals(200, post("appointments/checkin", "id=501"));
        HomeActivity activity = home(1);
        FragmentHomeBinding home = binding(current(activity));
        tap(home.checkOutLayout);
        FragmentCheckOutBinding checkOut = binding(current(activity));
        checkOut.phoneNumber.setText(PHONE);
        checkOut.nextButton.performClick();
        assertTrue(current(activity) instanceof VCheckInsFragment);

        final FragmentVisitorCheckInsBinding list = binding(current(activity));
        // Only the one checked-in visit is listed, so row 0 below is appointment 501.
        await("check-ins", () -> rows(list.appointments) == 1);
        list.proceedBtn.performClick(); // nothing picked yet
        awaitShown(activity, "select any appointment");
        assertTrue(current(activity) instanceof VCheckInsFragment);
        tapRow(list.appointments, 0);
        list.proceedBtn.performClick();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-out success"));
        // After check-out, the server's check-in list for PHONE at location 1 must no longer
        // contain "501".
        assertFalse(get("checkins?mobileNumber=" + PHONE + "&locationId=1").contains("\"501\""));
    }

    @Test
    public void scannedBadgeChecksTheVisitorOut() throws Exception {
        assertEquals(200, post("appointments/checkin", "id=503"));
        HomeActivity activity = home(1);
        open(activity, new CheckOutFragment());
        // The value is written directly, as the scanner would, while the check-out screen is
        // current; on resume the screen checks the visitor out rather than in.
        prefs.setStringPreference("qrScannedValue", "503");
        homeController.pause().resume();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-out success"));
    }

    @Test
    public void scannerRejectsCodesWithoutTheMarker() {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // A code without the marker shows the invalid-QR message, keeps the scanner open and
        // stores nothing.
        scanner.handleResult(qr("https://example.com/1042"));
        awaitShown(scanner, scanner.getString(R.string.invalid_qr));
        assertFalse(scanner.isFinishing());
        assertEquals("", prefs.getStringPreference("qrScannedValue"));
        // the marker alone is an empty value
        scanner.handleResult(qr("_VISITOR_6969_"));
        // The marker alone still finishes the scanner, but the stored value stays "".
        assertTrue(scanner.isFinishing());
        assertEquals("", prefs.getStringPreference("qrScannedValue"));
    }

    @Test
    public void scannerReadsOnAfterAWrongCodeAndAfterAPause() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 1 is registered as front-facing in ShadowCamera so the scanner has a camera to
        // open.
        ShadowCamera.addCameraInfo(1, front);
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity scanner = controller.get();
        // Passing null as the old preview accepts the first preview found.
        CameraPreview preview = awaitPreview(scanner, null);
        showCode(preview, "https://example.com/1042");
        awaitShown(scanner, scanner.getString(R.string.invalid_qr));
        // After the pause and resume, awaitPreview waits for a preview instance other than the old
        // one, and reading must still work after both the wrong code and the pause.
        controller.pause().resume();
        showCode(awaitPreview(scanner, preview), "505_VISITOR_6969_");
        assertEquals("505", prefs.getStringPreference("qrScannedValue"));
        assertTrue(scanner.isFinishing());
    }

    /** The camera preview the scanner shows, once it is other than the given one, started. */
    private static CameraPreview awaitPreview(final ScannerActivity scanner, final CameraPreview old) {
        // A one-element array lets the lambda store the preview it finds, since a lambda can only
        // capture effectively final variables.
        final CameraPreview[] preview = new CameraPreview[1];
        // The comparison with old is by identity; if the same preview is still in the tree, the
        // wait continues.
        await("camera preview", () -> (preview[0] = find(scanner.getWindow().getDecorView())) != null && preview[0] != old);
        preview[0].showCameraPreview(); // as when its surface is ready
        return preview[0];
    }

    /**
     * Depth-first search of the view tree that returns the first CameraPreview in child order, or
     * null if there is none.
     */
    private static CameraPreview find(View view) {
        if (view instanceof CameraPreview) {
            return (CameraPreview) view;
        }
        // The instanceof test in the loop condition means a plain view runs no iterations and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CameraPreview preview = find(((ViewGroup) view).getChildAt(i));
            if (preview != null) {
                return preview;
            }
        }
        return null;
    }

    /** Puts a QR code in the middle of the next camera frame (NV21, only its luminance plane drawn). */
    private static void showCode(CameraPreview preview, String text) throws Exception {
        // The camera is reached through the private mCameraWrapper field, read by reflection.
        Field wrapper = CameraPreview.class.getDeclaredField("mCameraWrapper");
        wrapper.setAccessible(true);
        Camera camera = ((CameraWrapper) wrapper.get(preview)).mCamera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame holds width*height luminance bytes followed by half as many chroma bytes;
        // for example, a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 0xFF makes the luminance plane a white background for the code.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        // A width and height of 0 make the ZXing writer return the code at its minimum size: one
        // pixel per module plus the quiet zone.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        // The scale makes the code span about a third of the shorter side; with 480 as the shorter
        // side and a 29-pixel matrix, 480/3/29 = 5.
        int scale = Math.min(size.width, size.height) / 3 / code.getWidth();
        // The offsets centre the scaled code; with the numbers above on a 640-wide frame, left =
        // (640 - 145)/2 = 247.
        int left = (size.width - code.getWidth() * scale) / 2, top = (size.height - code.getHeight() * scale) / 2;
        for (int y = 0; y < code.getHeight() * scale; y++) {
            for (int x = 0; x < code.getWidth() * scale; x++) {
                // Each frame pixel maps back to module (x/scale, y/scale); set modules become
                // black (0) at row top + y and column left + x of the luminance plane.
                if (code.get(x / scale, y / scale)) {
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        // The frame goes to the preview callback as if the camera had produced it, and the main
        // looper is then idled so the resulting work runs before the asserts.
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
