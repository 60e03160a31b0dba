/*
 * Lets a visitor check in either by entering a phone number or by submitting a QR value read from
 * shared preferences. The number path validates the field, showing an inline error and a shake on
 * failure, and opens AppointmentsFragment with the number as an argument. The QR path runs in
 * onResume: the stored value is cleared, the device status is checked by MAC address, and only an
 * authorized device goes on to check in with that value, while any other result resets the app.
 * Responses arrive through the CheckInContract.View callbacks that CheckInPresenter invokes.
 */
package engage.gowork.visitormanagement.ui.components.fragments.checkin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentCheckInBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.appointments.AppointmentsFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;
import engage.gowork.visitormanagement.utils.ValidationUtils;

import java.util.HashMap;

public class CheckInFragment extends BaseFragment implements CheckInContract.View, AppConstants {

    /**
     * Created in initializePresenter, and its requests call back into this fragment through
     * onCheckIn, onCheckDeviceStatus and handleException.
     */
    private CheckInPresenter checkInPresenter;
    /**
     * Cached root so that the layout is inflated and wired only once; see onPrepareView.
     */
    private View rootView;
    private FragmentCheckInBinding binding;
    private HomeActivity activity;
    private ToolBarBinding toolBarBinding;
    /**
     * Latest number read from the field. The focus listener, search and the validation helpers all
     * share it, and the helpers read it here instead of taking it as a parameter.
     */
    private String phoneNumber;
    /**
     * QR value taken from preferences in onResume and kept here until the device-status response
     * arrives, when it is sent for check-in.
     */
    private String scannedValue;
    /**
     * Maps validation codes to the messages shown under the field; VALIDATION_SUCCESS has no
     * entry.
     */
    private HashMap<Integer, String> errorMap;
    private Animation shakeAnim;

    @Override
    protected void initializePresenter() {
        // setView runs before the presenter is used, so getView() in its callbacks returns this
        // fragment.
        checkInPresenter = new CheckInPresenter();
        checkInPresenter.setView(this);
        setBasePresenter(checkInPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        // The toolbar layout is inflated with no parent and handed to the activity through
        // replaceToolBar.
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.hideKeyboard(getActivity());
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the same rootView and binding are returned, so initViews does not run
        // again and the view keeps its listeners and any text already typed.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        // Exposes this fragment to the layout's data-binding expressions.
        binding.setCheckinfragment(this);
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        loadValidationErrors();
        setFocusForViews();
    }

    public void launchQr() {
        activity.hideKeyboard(getActivity());
        activity.loadScannerActivity();
    }

    public void search() {
        activity.hideKeyboard(getActivity());
        // Reads the field text as typed, and validateFields() then checks this value.
        phoneNumber = binding.phoneNumber.getText().toString();
        // On failure validateFields() has already shown the error and the shake, so nothing else
        // happens.
        if (!validateFields())
            return;
        Bundle arguments = new Bundle();
        // The number reaches AppointmentsFragment under the MOBILE_NUMBER key.
        arguments.putString(MOBILE_NUMBER, phoneNumber);
        AppointmentsFragment appointmentsFragment = new AppointmentsFragment();
        replaceFragment(appointmentsFragment, true, arguments);
    }

    private void loadValidationErrors() {
        errorMap = new HashMap<>();
        errorMap.put(UserPhoneValidation.CONTACT_NO_REQ, getString(R.string.error_mobile_req));
        errorMap.put(UserPhoneValidation.CONTACT_NO_NOT_VALID, getString(R.string.error_mobile_not_valid));
    }

    private void setFocusForViews() {
        binding.phoneNumber.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Validates on every focus change but updates the error only when the field loses focus, after
     * trimming its text; views without a tag are ignored. The tag must be a numeric string because
     * validateUserProfile parses it as a field index.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Object tag = v.getTag();
            if (tag != null) {
                phoneNumber = binding.phoneNumber.getText().toString().trim();
                Pair<String, Integer> errorDetails = validateUserProfile((String) tag);
                if (!hasFocus) {
                    if (v instanceof TextInputEditText) {
                        TextInputEditText field = (TextInputEditText) v;
                        field.setText(field.getText().toString().trim());
                    }
                    updateUiAfterValidation(errorDetails.first, errorDetails.second);
                }
            }
        }
    };

    /**
     * A null tag means submit: each field index is checked in submit mode, and the first failing
     * index becomes the returned tag. A given tag means only that field is checked, in non-submit
     * mode. Example: an empty number on submit gives ("0", CONTACT_NO_REQ), while a valid number
     * gives (null, VALIDATION_SUCCESS).
     */
    private Pair<String, Integer> validateUserProfile(String fieldTag) {
        int errorCode = VALIDATION_FAILURE;
        if (fieldTag == null) {
            // The bound of 1 matches the single field, index 0, that validateFields(int, boolean)
            // checks.
            for (int i = 0; i < 1; i++) {
                errorCode = validateFields(i, true);
                if (errorCode != VALIDATION_SUCCESS) {
                    fieldTag = i + "";
                    break;
                }
            }
        } else {
            int index = Integer.parseInt(fieldTag);
            errorCode = validateFields(index, false);
        }
        return new Pair<>(fieldTag, errorCode);
    }

    /**
     * Only index 0, the phone number, is validated, and any other index passes. An empty value is
     * an error only on submit, so leaving the field empty shows no error on focus loss. A
     * non-empty value must pass ValidationUtils.isPhoneNumberValid in both modes.
     */
    private int validateFields(int index, boolean isSubmitEvent) {
        if (index != 0)
            return VALIDATION_SUCCESS;
        boolean isEmpty = TextUtils.isEmpty(phoneNumber);
        if (isSubmitEvent && isEmpty) {
            return UserPhoneValidation.CONTACT_NO_REQ;
        } else if (!isEmpty && !ValidationUtils.isPhoneNumberValid(phoneNumber)) {
            return UserPhoneValidation.CONTACT_NO_NOT_VALID;
        }
        return VALIDATION_SUCCESS;
    }

    private void updateUiAfterValidation(String tag, int errorCode) {
        if (tag == null)
            return;
        // The tag is the field index as a string, so "0" finds the phone number field.
        View view = binding.getRoot().findViewWithTag(tag);
        setFieldError(view, errorCode);
    }

    private void setFieldError(View view, int errorCode) {
        if (view instanceof TextInputEditText) {
            // Relies on the edit text sitting two levels inside a CustomTextInputLayout, and a
            // null message clears the error. Example: CONTACT_NO_NOT_VALID shows the
            // error_mobile_not_valid string.
            CustomTextInputLayout parent = (CustomTextInputLayout) view.getParent().getParent();
            parent.setError(errorCode == VALIDATION_SUCCESS ? null : errorMap.get(errorCode));
        }
        // The shake plays on any failure, even when the view is not a TextInputEditText.
        if (errorCode != VALIDATION_SUCCESS)
            view.startAnimation(shakeAnim);
    }

    private boolean validateFields() {
        // Clears the old error first, because on success updateUiAfterValidation gets a null tag
        // and would leave the old error in place.
        binding.inputLayoutPhoneNumber.setError(null);
        Pair<String, Integer> errorDetails = validateUserProfile(null);
        updateUiAfterValidation(errorDetails.first, errorDetails.second);
        return errorDetails.second == VALIDATION_SUCCESS;
    }

    @Override
    public void onCheckIn(VisitorDetailsResponse visitorDetailsResponse) {
        String msg = visitorDetailsResponse.getMessage();
        // The server message is shown for success and failure alike, and only a message containing
        // SUCCESS closes the screen.
        showErrorMessage(msg);
        if (msg.contains(SUCCESS)) {
            activity.hideKeyboard(getActivity());
            activity.onBackPressed();
        }
    }

    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        // Check-in waits on this response, so a scanned value is sent only from an authorized
        // device.
        if (deviceStatusResponse.getStatus().getDeviceAuthorized()) {
            checkInPresenter.doCheckIn(scannedValue);
        } else {
            activity.resetApp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        scannedValue = sharedPrefsUtils.getStringPreference(VisitorPrefs.QR_SCANNED_VALUE);
        // An empty or missing value means there is nothing to submit, so no request is made.
        if (!TextUtils.isEmpty(scannedValue)) {
            // Cleared right after reading so that a later resume does not submit the same QR value
            // again.
            sharedPrefsUtils.setStringPreference(VisitorPrefs.QR_SCANNED_VALUE, "");
            checkInPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop the subscriptions it registered through addDisposable, so
        // responses are not delivered to a destroyed fragment.
        checkInPresenter.disposeAll();
    }
}
