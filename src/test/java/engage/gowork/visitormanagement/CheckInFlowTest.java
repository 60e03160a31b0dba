/*
 * Drives the kiosk's check-in screens end to end under Robolectric, using the AppTestBase helpers
 * (home, open, binding, current, await and the preference store prefs) to reach a screen, fill its
 * bound views and check which fragment comes next. Full walk-ins chain three private steps.
 * newVisitorSigns verifies the number and fills details and terms. takePhoto plays the capture
 * activity that a step started, then pauses and resumes the home controller so the kiosk reacts to
 * it. notifyHostAndPrintBadge ends on the badge. Other tests open one fragment alone with
 * preferences preset, because the screens read the visit state and the location's requirements
 * from those preferences. The camera shadow hands out a real JPEG, so stored photo files can be
 * compared byte for byte.
 */
package engage.gowork.visitormanagement;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.media.ExifInterface;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import engage.gowork.visitormanagement.databinding.ActivityCaptureBinding;
import engage.gowork.visitormanagement.databinding.FragmentAccepttacBinding;
import engage.gowork.visitormanagement.databinding.FragmentCaptureidBinding;
import engage.gowork.visitormanagement.databinding.FragmentGenerateQrBinding;
import engage.gowork.visitormanagement.databinding.FragmentOtpBinding;
import engage.gowork.visitormanagement.databinding.FragmentSucessBinding;
import engage.gowork.visitormanagement.databinding.FragmentVdetailsBinding;
import engage.gowork.visitormanagement.databinding.FragmentVnotifyBinding;
import engage.gowork.visitormanagement.ui.components.fragments.accepttac.AcceptTACFragment;
import engage.gowork.visitormanagement.ui.components.fragments.captureidcard.CaptureIdFragment;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment;
import engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5, the walk-in check-in: one-time code, details, terms, photos, host, success and badge. */
public class CheckInFlowTest extends AppTestBase {

    /**
     * Built once when the class loads. The camera shadow returns exactly these bytes, so tests can
     * compare stored files with them, and the badge test writes them to disk as a photo carrying
     * EXIF data.
     */
    static final byte[] PHOTO = jpeg();

    /** A camera whose pictures are a real JPEG. */
    @Implements(Camera.class)
    public static class CameraWithPhoto extends ShadowCamera {
        /**
         * Robolectric injects the Camera instance being shadowed, so the picture callback receives
         * the same camera object the app called.
         */
        @RealObject
        private Camera camera;

        /**
         * Skips the shutter and raw callbacks and calls only the JPEG one, directly, so the
         * picture has arrived before takePicture returns.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(PHOTO, camera);
        }
    }

    /**
     * Encodes a 320 by 240 RGB image with ImageIO. A new TYPE_INT_RGB BufferedImage has every
     * pixel zero, so the JPEG is plain black.
     */
    private static byte[] jpeg() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            // Rethrown unchecked because a static field initializer cannot throw a checked
            // exception; a failure here stops the class from loading.
            throw new RuntimeException(e);
        }
    }

    /**
     * Only this test installs the JPEG-returning camera shadow, because only this walk-in actually
     * takes pictures.
     */
    @Test
    @Config(shadows = CameraWithPhoto.class)
    public void walkInVisitorGoesThroughEveryStepTheLocationAsksFor() throws Exception {
        HomeActivity activity = home(1); // asks for a signature, a selfie and an ID
        newVisitorSigns(activity, "9000000001");
        // The selfie is taken right after the terms. The stored visitorPhotoUrl must name a local
        // file holding exactly the shadow camera's bytes.
        takePhoto(activity);
        assertArrayEquals(PHOTO, Files.readAllBytes(new File(prefs.getStringPreference("visitorPhotoUrl")).toPath()));

        awaitScreen(activity, CaptureIdFragment.class);
        final FragmentCaptureidBinding ids = binding(current(activity));
        // The ID screen fills its card types asynchronously, so the test waits for the three rows
        // this location offers before tapping the first one.
        await("id types", () -> rows(ids.cardsRecyclerview) == 3);
        tapRow(ids.cardsRecyclerview, 0);
        // With a type picked, the capture button starts the capture activity, and takePhoto drives
        // it.
        ids.captureBtn.performClick();
        takePhoto(activity);

        awaitScreen(activity, VNotifyFragment.class);
        assertFalse(prefs.getBooleanPreference("flagValue", true)); // back from here stays on the ID screen
        // The returned badge text comes from the badge screen that printing opens.
        String badge = notifyHostAndPrintBadge(activity);
        assertTrue(badge, badge.contains("Ravi Kumar") && badge.contains("Host: Asha Rao"));
        // the photos went up with the visit
        assertTrue(get("checkins?mobileNumber=9000000001&locationId=1").contains("/files/visitor_pic-"));
    }

    @Test
    public void walkInWithASignatureButNoPhotoReachesTheBadge() throws Exception {
        HomeActivity activity = home(1);
        // Set after home(1) so these values replace the location's requirements. As detailsNext's
        // cases show, "1" marks a step as not needed, so this walk-in skips both the selfie and
        // the ID capture.
        prefs.setStringPreference("isRequiredPhoto", "1");
        prefs.setStringPreference("isRequiredId", "1");
        newVisitorSigns(activity, "9000000002");
        awaitScreen(activity, VNotifyFragment.class);
        String badge = notifyHostAndPrintBadge(activity);
        assertTrue(badge, badge.contains("Ravi Kumar") && badge.contains("Host: Asha Rao"));
        // No photo was taken, so the badge's visitor image has no drawable at all.
        assertNull(((FragmentGenerateQrBinding) binding(current(activity))).visitorImg.getDrawable());
    }

    /** A first-time visitor verifies the number, fills in the details and signs the terms. */
    private void newVisitorSigns(HomeActivity activity, String phone) throws Exception {
        // The first row of the home list starts the check-in and opens the one-time-code screen.
        tapRow((RecyclerView) activity.findViewById(R.id.home_recyler_view), 0);
        final FragmentOtpBinding otp = binding(current(activity));
        otp.phoneNumber.setText(phone);
        otp.nextButton.performClick();
        // The code entry section appears only once the send request has finished, so the test
        // polls for it.
        await("code sent", () -> otp.otpLayout.getVisibility() == View.VISIBLE);
        // The number is shown with the +91 prefix, which matches the country code passed to
        // sentCode below.
        assertEquals("+91 " + phone, otp.contactNumber.getText().toString());
        // sentCode fetches the code actually issued for this country code and number, so the
        // entered code is the valid one.
        enterCode(otp.pinview, sentCode("91", phone));
        otp.verifyButton.performClick();
        awaitScreen(activity, VDetailsFragment.class);

        // a first-time visitor finds the form empty and fills it in
        FragmentVdetailsBinding details = binding(current(activity));
        assertEquals("", details.fullName.getText().toString());
        // An editable email marks a new visitor. The returning-visitor test expects it prefilled
        // and disabled.
        assertTrue(details.email.isEnabled());
        details.fullName.setText("Ravi Kumar");
        details.companyName.setText("Kite Labs");
        details.email.setText("ravi@example.com");
        tap(details.nextButton);

        final FragmentAccepttacBinding terms = binding(current(activity));
        // The terms come from the location. This text belongs to location 1, while location 2
        // shows different terms.
        awaitShown(activity, "Visitors must wear their badge");
        sign(terms.signaturePad);
        terms.next.performClick();
        // Next writes the signature to a file whose path is kept in visitorSignatureUrl. Every PNG
        // file starts with byte 0x89 followed by the ASCII letters PNG, which bytes 1 to 3 check.
        byte[] png = Files.readAllBytes(new File(prefs.getStringPreference("visitorSignatureUrl")).toPath());
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    /** Picks the host, sends the visit, prints from the success screen and answers the badge's texts. */
    private String notifyHostAndPrintBadge(HomeActivity activity) {
        final FragmentVnotifyBinding notify = binding(current(activity));
        notify.employeeName.setText("Asha");
        // Typing starts a host search. Tapping the first result is the pick the send button
        // requires, as notifyFormNeedsAPickedHostAndAPurpose shows.
        await("host search", () -> rows(notify.searchResults) > 0);
        tapRow(notify.searchResults, 0);
        notify.visitPurpose.setText("Interview");
        notify.sendNotify.performClick();
        awaitScreen(activity, SuccessFragment.class);

        final FragmentSucessBinding success = binding(current(activity));
        // The print button becomes visible only when the location has a printer; location 2 leaves
        // it GONE.
        await("printer", () -> success.printBadge.getVisibility() == View.VISIBLE);
        success.printBadge.performClick();
        // Printing from the success screen opens the badge screen at once, so current is checked
        // right after the click.
        assertTrue(current(activity) instanceof GenerateQRFragment);
        // shown yields the badge's visible text, which the callers search for the visitor name and
        // the "Host: " line.
        return shown(activity);
    }

    private static void sign(View pad) {
        // Builds one stroke: down at (40,40), two moves, and up at (200,60).
        long t = SystemClock.uptimeMillis();
        int[][] strokes = {{MotionEvent.ACTION_DOWN, 40, 40}, {MotionEvent.ACTION_MOVE, 120, 90},
                {MotionEvent.ACTION_MOVE, 200, 60}, {MotionEvent.ACTION_UP, 200, 60}};
        for (int[] stroke : strokes) {
            // Arguments evaluate left to right, so each event gets the previous time as downTime
            // and a time 20 ms later as eventTime. Starting from t0, the four events carry
            // eventTimes t0+20, t0+40, t0+60 and t0+80.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, stroke[0], stroke[1], stroke[2], 0));
        }
    }

    /** Takes and keeps the picture in the capture screen just started, then returns to the kiosk. */
    private void takePhoto(HomeActivity activity) {
        // awaitStarted yields the intent the kiosk started, and the capture activity is built from
        // it so it gets the same extras, including the selfie flag.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, awaitStarted()).setup().get();
        // The capture button takes the picture through the camera shadow, and proceed keeps it.
        captureBinding(capture).captureImg.performClick();
        captureBinding(capture).proceed.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertTrue(capture.isFinishing());
        // The kiosk reacts to a finished capture when it resumes. The tests for later steps
        // reproduce this with the same pause and resume.
        homeController.pause().resume();
    }

    @Test
    public void phoneFormWantsEightToFifteenDigits() throws Exception {
        // An empty number gives the required error. Five digits is too short, so the invalid error
        // shows and the code section stays GONE.
        HomeActivity activity = home(1);
        FragmentOtpBinding otp = binding(open(activity, new OtpFragment()));
        otp.nextButton.performClick();
        assertError(activity, otp.inputLayoutPhoneNumber, R.string.error_mobile_req);
        otp.phoneNumber.setText("98765");
        otp.nextButton.performClick();
        assertError(activity, otp.inputLayoutPhoneNumber, R.string.error_mobile_not_valid);
        assertEquals(View.GONE, otp.otpLayout.getVisibility());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneBringsBackAReturningVisitor() throws Exception {
        HomeActivity activity = home(1);
        final FragmentOtpBinding otp = binding(open(activity, new OtpFragment()));
        otp.phoneNumber.setText(PHONE);
        otp.nextButton.performClick();
        await("code sent", () -> otp.otpLayout.getVisibility() == View.VISIBLE);
        enterCode(otp.pinview, "99999");
        otp.verifyButton.performClick();
        awaitShown(activity, "The one-time code is not valid");
        assertTrue(current(activity) instanceof OtpFragment);

        // PHONE belongs to a visitor the server already knows, so the right code fills the details
        // form and locks the email field.
        enterCode(otp.pinview, sentCode("91", PHONE));
        otp.verifyButton.performClick();
        awaitScreen(activity, VDetailsFragment.class);
        FragmentVdetailsBinding details = binding(current(activity));
        assertEquals("Priya Nair", details.fullName.getText().toString());
        assertEquals("priya@example.com", details.email.getText().toString());
        assertFalse(details.email.isEnabled());
    }

    @Test
    public void detailsFormFlagsTheFirstMissingOrInvalidField() throws Exception {
        // Each click flags only the first failing field, in the order name, company, email. Fixing
        // a field clears its error and moves the error to the next field.
        HomeActivity activity = home(1);
        FragmentVdetailsBinding details = binding(open(activity, new VDetailsFragment()));
        details.nextButton.performClick();
        assertError(activity, details.inputLayoutFullName, R.string.error_fname_req);
        details.fullName.setText("Ravi Kumar");
        details.nextButton.performClick();
        assertNull(details.inputLayoutFullName.getError());
        assertError(activity, details.inputLayoutCompanyName, R.string.error_company_name_req);
        details.companyName.setText("Kite Labs");
        details.nextButton.performClick();
        assertError(activity, details.inputLayoutEmail, R.string.error_email_req);
        // An address with nothing after the @ passes the required check but fails the format
        // check.
        details.email.setText("ravi@");
        details.nextButton.performClick();
        assertError(activity, details.inputLayoutEmail, R.string.error_email_not_valid);
        assertTrue(current(activity) instanceof VDetailsFragment);
    }

    @Test
    public void guestCountStaysAtZeroOrAboveAndIsStored() throws Exception {
        // Name, company and email are preset so the form passes validation and next can store the
        // count.
        HomeActivity activity = home(1);
        prefs.setStringPreference("visitorFullName", "Ravi Kumar");
        prefs.setStringPreference("visitorCompanyName", "Kite Labs");
        prefs.setStringPreference("visitorEmailId", "ravi@example.com");
        FragmentVdetailsBinding details = binding(open(activity, new VDetailsFragment()));
        // Removing at zero is refused with a message. Then 0 +1 +1 -1 leaves 1, the value the next
        // click stores as a string.
        details.removeVisitor.performClick();
        awaitShown(activity, activity.getString(R.string.error_min_visitors));
        details.addVisitor.performClick();
        details.addVisitor.performClick();
        details.removeVisitor.performClick();
        assertEquals("1", details.visitorCount.getText().toString());
        details.nextButton.performClick();
        assertEquals("1", prefs.getStringPreference("visitorGuestCount"));
    }

    @Test
    public void detailsLeadToSignaturePhotoIdOrNotifyAsTheLocationRequires() throws Exception {
        HomeActivity activity = home(1);
        prefs.setStringPreference("visitorFullName", "Ravi Kumar");
        prefs.setStringPreference("visitorCompanyName", "Kite Labs");
        prefs.setStringPreference("visitorEmailId", "ravi@example.com");
        // Old URLs are preset so each case can show that the step it leads to clears its own
        // stored file.
        for (String url : new String[]{"visitorSignatureUrl", "visitorPhotoUrl", "visitorIdCardUrl"}) {
            prefs.setStringPreference(url, "http://localhost:8085/files/old.png");
        }
        // With all three flags "0", the signature comes first, so next opens the terms screen.
        assertTrue(detailsNext(activity, "0", "0", "0") instanceof AcceptTACFragment);

        // With the signature done but the photo needed, the details screen stays and starts the
        // selfie capture. isSelfie is true inside a bundle under EXTRA_INTENT, and the signature
        // URL is cleared.
        assertTrue(detailsNext(activity, "1", "0", "0") instanceof VDetailsFragment);
        Intent selfie = awaitStarted();
        assertEquals(CaptureActivity.class.getName(), selfie.getComponent().getClassName());
        assertTrue(selfie.getBundleExtra(Intent.EXTRA_INTENT).getBoolean("isSelfie"));
        assertEquals("", prefs.getStringPreference("visitorSignatureUrl"));

        // With signature and photo done, next opens ID capture and clears the stored photo URL.
        assertTrue(detailsNext(activity, "1", "1", "0") instanceof CaptureIdFragment);
        assertEquals("", prefs.getStringPreference("visitorPhotoUrl"));

        // With every step done, next goes straight to the host form and clears the stored ID URL.
        assertTrue(detailsNext(activity, "1", "1", "1") instanceof VNotifyFragment);
        assertEquals("", prefs.getStringPreference("visitorIdCardUrl"));
    }

    private android.support.v4.app.Fragment detailsNext(HomeActivity activity, String sign, String photo, String id) {
        // Sets the three requirement flags and reopens the details form with the preset fields.
        // After next, the main looper is idled so any posted fragment transaction runs before the
        // current fragment is read.
        prefs.setStringPreference("isRequiredSign", sign);
        prefs.setStringPreference("isRequiredPhoto", photo);
        prefs.setStringPreference("isRequiredId", id);
        FragmentVdetailsBinding details = binding(open(activity, new VDetailsFragment()));
        details.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return current(activity);
    }

    @Test
    public void afterTheSelfieDetailsAndTermsMoveOnToIdOrNotify() throws Exception {
        HomeActivity activity = home(1);
        // A photo path together with flagValue true stands for a selfie just returned. On resume,
        // the details screen moves on to ID capture because isRequiredId is "0", and it resets
        // flagValue to false.
        prefs.setStringPreference("visitorPhotoUrl", "/pictures/VMIMG_PHOTO_1.jpg");
        open(activity, new VDetailsFragment());
        prefs.setStringPreference("isRequiredId", "0");
        prefs.setBooleanPreference("flagValue", true);
        homeController.pause().resume();
        awaitScreen(activity, CaptureIdFragment.class);
        assertFalse(prefs.getBooleanPreference("flagValue", true));

        final FragmentAccepttacBinding terms = binding(open(activity, new AcceptTACFragment()));
        await("terms", () -> terms.parentLayout.getVisibility() == View.VISIBLE);
        // The terms screen reacts the same way. With the ID marked done, it goes to the host form
        // and clears the stored ID URL.
        prefs.setStringPreference("isRequiredId", "1");
        prefs.setBooleanPreference("flagValue", true);
        homeController.pause().resume();
        awaitScreen(activity, VNotifyFragment.class);
        assertEquals("", prefs.getStringPreference("visitorIdCardUrl"));
    }

    @Test
    public void termsAreShownAndASignatureIsNeeded() throws Exception {
        // Location 2 has its own terms text and a signature pad; next with an empty pad shows a
        // message and stays on terms.
        HomeActivity activity = home(2);
        FragmentAccepttacBinding terms = binding(open(activity, new AcceptTACFragment()));
        awaitShown(activity, "Entry is by invitation only.");
        assertEquals(View.VISIBLE, terms.signaturePad.getVisibility());
        terms.next.performClick();
        awaitShown(activity, "signature required");
        assertTrue(current(activity) instanceof AcceptTACFragment);
    }

    @Test
    public void returningVisitorKeepsTheStoredSignature() throws Exception {
        HomeActivity activity = home(1);
        prefs.setStringPreference("visitorSignatureUrl", "http://localhost:8085/files/about-1.png");
        prefs.setStringPreference("isRequiredPhoto", "1");
        final FragmentAccepttacBinding terms = binding(open(activity, new AcceptTACFragment()));
        // A stored signature URL shows that image instead of the pad, and the pad is made
        // INVISIBLE rather than GONE.
        await("stored signature", () -> terms.signImageView.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, terms.signaturePad.getVisibility());
        // With the photo marked done, next skips it, opens ID capture and resets isRequiredPhoto
        // to an empty string.
        terms.next.performClick();
        assertTrue(current(activity) instanceof CaptureIdFragment);
        assertEquals("", prefs.getStringPreference("isRequiredPhoto"));

        // Back returns to the same terms fragment, so the binding captured earlier can press next
        // again.
        activity.onBackPressed();
        prefs.setStringPreference("isRequiredId", "1");
        terms.next.performClick();
        assertTrue(current(activity) instanceof VNotifyFragment);
        assertEquals("", prefs.getStringPreference("isRequiredId"));
    }

    private static Activity capture(boolean selfie) {
        // Starts the capture activity directly, with the extras laid out as the kiosk lays them
        // out: a bundle holding isSelfie under Intent.EXTRA_INTENT.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelfie", selfie);
        return Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra(Intent.EXTRA_INTENT, bundle)).setup().get();
    }

    private static ActivityCaptureBinding captureBinding(Activity activity) {
        // The capture layout is the first child of the content frame, and DataBindingUtil returns
        // the binding attached to that view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void closingTheIdCaptureStoresNothing() {
        // With isSelfie false the screen is in ID mode. Closing it cancels the result and leaves
        // visitorIdCardUrl empty.
        Activity activity = capture(false);
        ActivityCaptureBinding binding = captureBinding(activity);
        assertEquals(activity.getString(R.string.capture_id_card_message), binding.messageTextView.getText().toString());
        binding.closeImg.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("", prefs.getStringPreference("visitorIdCardUrl"));
    }

    @Test
    public void idCaptureWaitsForAnIdTypeToBePicked() throws Exception {
        HomeActivity activity = home(1);
        final FragmentCaptureidBinding ids = binding(open(activity, new CaptureIdFragment()));
        await("id types", () -> rows(ids.cardsRecyclerview) == 3);
        // With no type picked, capture only shows a message and starts no activity.
        ids.captureBtn.performClick();
        awaitShown(activity, "select any category");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void returningVisitorWithAStoredIdGoesStraightToItsCapture() throws Exception {
        HomeActivity activity = home(1);
        // A stored ID URL makes the ID screen start its capture at once, skipping the type list.
        prefs.setStringPreference("visitorIdCardUrl", "http://localhost:8085/files/id.jpg");
        open(activity, new CaptureIdFragment());
        Intent intent = awaitStarted();
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        // The default of true makes the assertion fail if the flag is missing, not just if it is
        // true.
        assertFalse(intent.getBundleExtra(Intent.EXTRA_INTENT).getBoolean("isSelfie", true));
    }

    @Test
    public void notifyFormNeedsAPickedHostAndAPurpose() throws Exception {
        HomeActivity activity = home(1);
        final FragmentVnotifyBinding notify = binding(open(activity, new VNotifyFragment()));
        // Typed text alone is not a pick, so send flags the host field even before results arrive.
        notify.employeeName.setText("Mei");
        notify.sendNotify.performClick();
        assertError(activity, notify.inputLayoutEmployeeName, R.string.error_employee_req);
        await("host search", () -> rows(notify.searchResults) > 0);
        tapRow(notify.searchResults, 0);
        // Tapping a result replaces the typed text with the full host name.
        assertEquals("Mei Tanaka", notify.employeeName.getText().toString());
        notify.sendNotify.performClick();
        assertNull(notify.inputLayoutEmployeeName.getError());
        assertError(activity, notify.inputLayoutVisitPurpose, R.string.error_visit_purpose_req);

        // a name typed over the pick needs a pick of its own
        notify.employeeName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The delete key counts as an edit, so the earlier pick no longer counts and the new text
        // needs a fresh tap, even though a matching row is shown.
        notify.employeeName.setText("Asha");
        awaitShown(activity, "Asha Rao");
        notify.visitPurpose.setText("Interview");
        notify.sendNotify.performClick();
        assertError(activity, notify.inputLayoutEmployeeName, R.string.error_employee_req);
    }

    @Test
    public void aRowTappedWhileTheNextSearchIsOnItsWayIsIgnored() throws Exception {
        HomeActivity activity = home(1);
        final FragmentVnotifyBinding notify = binding(open(activity, new VNotifyFragment()));
        notify.employeeName.setText("Mei");
        // Counts laid-out rows rather than adapter items, because the row tapped below must be a
        // view that is still on screen.
        await("host search", () -> notify.searchResults.getChildCount() > 0);
        notify.employeeName.setText("Mei T");
        // Real sleep lets the next search's delay run out, and running a single task sends that
        // search without yet replacing the list.
        sleep(400);
        shadowOf(Looper.getMainLooper()).runOneTask(); // the next search goes out; the old row still shows
        // The old row is tapped while the new search is pending, and the typed text must stay
        // unchanged.
        notify.searchResults.getChildAt(0).performClick();
        assertEquals("Mei T", notify.employeeName.getText().toString());
    }

    @Test
    public void aRefusedVisitCanBeSentAgain() throws Exception {
        HomeActivity activity = home(1);
        prefs.setStringPreference("visitorMobileNumber", "9000000003"); // no name: the server refuses the visit
        final FragmentVnotifyBinding notify = binding(open(activity, new VNotifyFragment()));
        notify.employeeName.setText("Asha");
        await("host search", () -> rows(notify.searchResults) > 0);
        tapRow(notify.searchResults, 0);
        notify.visitPurpose.setText("Interview");
        notify.sendNotify.performClick();
        // Send disables itself while the request is out, and the server's error message, once
        // shown, makes it clickable again.
        assertFalse(notify.sendNotify.isClickable());
        awaitShown(activity, "fullName is required");
        assertTrue(notify.sendNotify.isClickable());
    }

    @Test
    public void withoutAPrinterTheVisitorIsThankedAndSentHome() throws Exception {
        // Location 2 has no printer, so the success screen shows its thank-you text instead of the
        // print button.
        HomeActivity activity = home(2);
        prefs.setStringPreference("visitorFullName", "Tom Becker");
        final FragmentSucessBinding success = binding(open(activity, new SuccessFragment()));
        await("no print button", () -> success.printBadge.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, success.textView4.getVisibility());
        // Advancing the main looper five seconds runs the delayed return home. That return clears
        // the visit's preferences but keeps locationId.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitScreen(activity, HomeFragment.class);
        assertEquals("", prefs.getStringPreference("visitorFullName"));
        // The fallback 7 would come back only if locationId were missing, so 2 proves it is still
        // stored.
        assertEquals(2, prefs.getIntegerPreference("locationId", 7));
    }

    /**
     * Builds the badge fragment with the printer address as an argument. A null address is how the
     * tests ask for a badge without a printer.
     */
    private static GenerateQRFragment badge(String printer) {
        GenerateQRFragment fragment = new GenerateQRFragment();
        Bundle arguments = new Bundle();
        arguments.putString("printerMacAddress", printer);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Test
    public void badgeCarriesTheVisitQrAndPrintingReturnsHome() throws Exception {
        HomeActivity activity = home(1);
        prefs.setStringPreference("visitorFullName", "Priya Nair");
        prefs.setStringPreference("hostName", "Asha Rao");
        prefs.setStringPreference("appointmentId", "501");
        FragmentGenerateQrBinding binding = binding(open(activity, badge("00:80:77:3A:1C:5E")));
        assertEquals("Priya Nair", binding.visitorName.getText().toString());
        assertEquals("Host: Asha Rao", binding.hostName.getText().toString());
        // The QR payload starts with the appointment id. decode reads the payload back from the
        // bitmap actually drawn on the badge.
        assertEquals("501_VISITOR_6969_", decode(((BitmapDrawable) binding.qrImage.getDrawable()).getBitmap()));

        // Printing to the given address ends with a toast asking the visitor to collect the badge.
        // It then returns home and clears the visitor name.
        binding.print.performClick();
        awaitScreen(activity, HomeFragment.class);
        assertEquals("Please collect your badge.", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getStringPreference("visitorFullName"));
    }

    @Test
    public void badgeShowsAnUprightPhotoAsTakenAndOneWithoutReadableExifToo() throws Exception {
        HomeActivity activity = home(1);
        File photo = File.createTempFile("VMIMG_PHOTO_", ".jpg");
        Files.write(photo.toPath(), PHOTO); // 320 x 240
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        exif.saveAttributes();
        prefs.setStringPreference("visitorPhotoUrl", photo.getPath());
        Bitmap shown = ((BitmapDrawable) ((FragmentGenerateQrBinding) binding(open(activity, badge(null)))).visitorImg.getDrawable()).getBitmap();
        // The 320 by 240 photo is shown at four times each side, 1280 by 960. Orientation is
        // normal, so it is not rotated and width stays the longer side.
        assertEquals(1280, shown.getWidth());
        assertEquals(960, shown.getHeight());

        // A path with no file behind it still yields a bitmap drawable instead of an empty image.
        prefs.setStringPreference("visitorPhotoUrl", photo.getPath() + ".gone");
        FragmentGenerateQrBinding badge = binding(open(activity, badge(null)));
        assertTrue(badge.visitorImg.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void printingWithoutAPrinterReportsTheErrorAndReturnsHome() throws Exception {
        HomeActivity activity = home(1);
        FragmentGenerateQrBinding binding = binding(open(activity, badge(null)));
        // With no printer address, printing reports the printer's error code in a toast and still
        // returns home.
        binding.print.performClick();
        awaitScreen(activity, HomeFragment.class);
        assertEquals("Printer error : ERROR_NO_ADDRESS", ShadowToast.getTextOfLatestToast());
    }

    /** Reads the QR code, with a quiet zone added around it. */
    private static String decode(Bitmap bitmap) throws Exception {
        // QR readers need a light margin around the symbol, so the bitmap is copied into a white
        // canvas 40 pixels larger on every side. For example, a 200 by 200 bitmap becomes 280 by
        // 280, and its row y lands at offset (y + 40) * 280 + 40.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), pad = 40, width = w + 2 * pad;
        int[] pixels = new int[width * (h + 2 * pad)];
        // 0xFFFFFFFF is opaque white in ARGB, so the margin reads as blank.
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < h; y++) {
            // A stride of width, not w, places each copied row of w pixels inside the wider padded
            // buffer.
            bitmap.getPixels(pixels, (y + pad) * width + pad, width, 0, y, w, 1);
        }
        // HybridBinarizer reduces the luminance to black and white for QRCodeReader. If no code is
        // found, ZXing throws, and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, h + 2 * pad, pixels)))).getText();
    }
}
