package engage.gowork.visitormanagement;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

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

import android.os.Bundle;
import android.view.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 6-8: the invited check-in, the check-out and the QR scan. */
public class CheckOutAndScanTest extends AppTestBase {

    private static Result qr(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void invitedVisitorPicksTheAppointmentAndIsCheckedIn() throws Exception {
        HomeActivity activity = home(1);
        prefs.setStringPreference("hostName", "Asha Rao"); // left by a visitor before
        FragmentHomeBinding home = binding(current(activity));
        tap(home.invitationLayout);
        FragmentCheckInBinding checkIn = binding(current(activity));
        checkIn.phoneNumber.setText(PHONE);
        checkIn.nextButton.performClick();
        assertTrue(current(activity) instanceof AppointmentsFragment);

        final FragmentAppointmentsBinding list = binding(current(activity));
        await("appointments", () -> rows(list.appointments) == 2);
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
        assertEquals(ScannerActivity.class.getName(), awaitStarted().getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.handleResult(qr("503_VISITOR_6969_"));
        assertEquals("503", prefs.getStringPreference("qrScannedValue"));
        assertTrue(scanner.isFinishing());

        homeController.pause().resume();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-in success"));
        assertEquals("", prefs.getStringPreference("qrScannedValue"));
    }

    @Test
    public void checkedInVisitorPicksTheVisitAndChecksOut() throws Exception {
        assertEquals(200, post("appointments/checkin", "id=501"));
        HomeActivity activity = home(1);
        FragmentHomeBinding home = binding(current(activity));
        tap(home.checkOutLayout);
        FragmentCheckOutBinding checkOut = binding(current(activity));
        checkOut.phoneNumber.setText(PHONE);
        checkOut.nextButton.performClick();
        assertTrue(current(activity) instanceof VCheckInsFragment);

        final FragmentVisitorCheckInsBinding list = binding(current(activity));
        await("check-ins", () -> rows(list.appointments) == 1);
        tapRow(list.appointments, 0);
        list.proceedBtn.performClick();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-out success"));
        assertFalse(get("checkins?mobileNumber=" + PHONE + "&locationId=1").contains("\"501\""));
    }

    @Test
    public void scannedBadgeChecksTheVisitorOut() throws Exception {
        assertEquals(200, post("appointments/checkin", "id=503"));
        HomeActivity activity = home(1);
        open(activity, new CheckOutFragment());
        prefs.setStringPreference("qrScannedValue", "503");
        homeController.pause().resume();
        awaitScreen(activity, HomeFragment.class);
        assertTrue(shown(activity).contains("Check-out success"));
    }

    @Test
    public void scannerRejectsCodesWithoutTheMarker() {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.handleResult(qr("https://example.com/1042"));
        awaitShown(scanner, scanner.getString(R.string.invalid_qr));
        assertFalse(scanner.isFinishing());
        assertEquals("", prefs.getStringPreference("qrScannedValue"));
    }
}
