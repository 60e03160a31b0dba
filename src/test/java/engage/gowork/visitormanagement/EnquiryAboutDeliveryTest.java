/*
 * Exercises the enquiry form, its thank-you screen, the about screen with its timed gallery, and
 * the pick-up/delivery lookup. Home-grid rows are tapped by index to reach the screens (1 for the
 * enquiry, 2 for about), and the tests then fill bindings and check field errors, screen changes
 * and the gallery page as the main looper's clock is advanced. The delivery test relies on the
 * phone field reacting to text changes by itself, with no button press.
 */
package engage.gowork.visitormanagement;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import engage.gowork.visitormanagement.databinding.FragmentAboutBinding;
import engage.gowork.visitormanagement.databinding.FragmentEnquireBinding;
import engage.gowork.visitormanagement.databinding.FragmentEnquireSuccessBinding;
import engage.gowork.visitormanagement.databinding.FragmentHomeBinding;
import engage.gowork.visitormanagement.databinding.FragmentPickUpDeliveryBinding;
import engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery.PickUpDeliveryFragment;
import engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9-11: the enquiry, the about screen and pick-up/delivery. */
public class EnquiryAboutDeliveryTest extends AppTestBase {

    @Test
    public void enquiryIsSentThankedAndLeadsHome() throws Exception {
        HomeActivity activity = home(1);
        // On the location-1 menu, grid row 1 opens the enquiry form.
        tapRow((RecyclerView) activity.findViewById(R.id.home_recyler_view), 1);
        FragmentEnquireBinding form = binding(current(activity));
        form.fullName.setText("Nina Cole");
        form.companyName.setText("Cole Studio");
        form.email.setText("nina@example.com");
        form.phone.setText("9123400000");
        // The plan field is filled with setText, as a text-entry view.
        form.plansSpinner.setText("Private office");
        form.submitButton.performClick();
        awaitScreen(activity, SuccessEnquireFragment.class);

        FragmentEnquireSuccessBinding thanks = binding(current(activity));
        // Tapping anywhere on the thank-you layout returns to the home menu.
        thanks.parentLayout.performClick();
        assertTrue(current(activity) instanceof HomeFragment);
    }

    @Test
    public void enquiryFormFlagsEachMissingOrInvalidFieldInTurn() throws Exception {
        HomeActivity activity = home(1);
        FragmentEnquireBinding form = binding(open(activity, new EnquireFragment()));
        // Each submit flags only the first failing field, in the order full name, company, email,
        // phone, so fixing one field uncovers the next.
        form.submitButton.performClick();
        assertError(activity, form.inputLayoutFullName, R.string.error_fname_req);
        form.fullName.setText("Nina Cole");
        form.submitButton.performClick();
        // The earlier field's error is cleared once that field is valid.
        assertNull(form.inputLayoutFullName.getError());
        assertError(activity, form.inputLayoutCompanyName, R.string.error_company_name_req);
        form.companyName.setText("Cole Studio");
        form.submitButton.performClick();
        assertError(activity, form.inputLayoutEmail, R.string.error_email_req);
        form.email.setText("nina.example.com");
        form.submitButton.performClick();
        assertError(activity, form.inputLayoutEmail, R.string.error_email_not_valid);
        form.email.setText("nina@example.com");
        form.submitButton.performClick();
        assertError(activity, form.inputLayoutPhone, R.string.error_mobile_req);
        // "12-34" is present but not a valid number, so the validity error replaces the
        // required-field error.
        form.phone.setText("12-34");
        form.submitButton.performClick();
        assertError(activity, form.inputLayoutPhone, R.string.error_mobile_not_valid);
        // Advancing the clock by half a second shows that no delayed navigation leaves the invalid
        // form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(current(activity) instanceof EnquireFragment);
    }

    @Test
    public void aboutShowsTheLocationCyclesItsGalleryAndLeadsToEnquiry() throws Exception {
        HomeActivity activity = home(1);
        tapRow((RecyclerView) activity.findViewById(R.id.home_recyler_view), 2);
        final FragmentAboutBinding about = binding(current(activity));
        awaitShown(activity, "Riverside Towers offers private offices");
        // The gallery holds three pages and starts on the first.
        assertEquals(3, about.gallery.getAdapter().getCount());
        assertEquals(0, about.gallery.getCurrentItem());
        // Each 1500 ms of looper time moves the gallery on by one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, about.gallery.getCurrentItem());
        homeController.pause().resume(); // the gallery scrolls on after a pause
        // After the resume, the gallery timer still advances exactly one page, from 1 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, about.gallery.getCurrentItem());

        about.getInTouchButton.performClick();
        assertTrue(current(activity) instanceof EnquireFragment);
    }

    @Test
    public void deliveryListShowsFromTheEighthCharacterAndTheNumberIsChecked() throws Exception {
        HomeActivity activity = home(1);
        FragmentHomeBinding home = binding(current(activity));
        tap(home.pickUpDeliveryLayout);
        assertTrue(current(activity) instanceof PickUpDeliveryFragment);
        final FragmentPickUpDeliveryBinding delivery = binding(current(activity));

        // Seven characters is below the eight-character threshold, so even after a real 400 ms
        // wait and an idle looper the list stays hidden.
        delivery.phoneNumber.setText("1234567");
        sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, delivery.deliveryRecyclerView.getVisibility());
        // The eighth character triggers the lookup, and an all-digit eight-character number shows
        // no error.
        delivery.phoneNumber.setText("12345678");
        await("delivery list", () -> delivery.deliveryRecyclerView.getVisibility() == View.VISIBLE);
        assertNull(delivery.inputLayoutPhoneNumber.getError());
        // A non-digit character makes the number invalid, and the error appears without any
        // submit.
        delivery.phoneNumber.setText("12345678x");
        await("number error", () -> delivery.inputLayoutPhoneNumber.getError() != null);
        assertError(activity, delivery.inputLayoutPhoneNumber, R.string.error_mobile_not_valid);
    }
}
