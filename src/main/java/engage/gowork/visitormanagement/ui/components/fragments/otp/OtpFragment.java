/*
 * Runs the phone check that opens a walk-in visit. requestOtp validates the typed number and asks
 * OtpPresenter for a code. onSendOtp swaps the number form for the code form and starts the resend
 * countdown. verifyOtp sends the entered code, and onVerifyOtp writes the number and the server's
 * visitor record into the login preferences before opening VDetailsFragment. phoneNumber and
 * countryCode carry over between these steps, so resend and verify depend on requestOtp having set
 * them first.
 */
package engage.gowork.visitormanagement.ui.components.fragments.otp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentOtpBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;
import engage.gowork.visitormanagement.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * First step of the walk-in check-in. The visitor enters a country code and mobile number, gets a
 * one-time code and enters it. A verified number, with what the server knows of a returning
 * visitor, is stored before the details screen opens.
 */
public class OtpFragment extends BaseFragment implements OtpContract.View, AppConstants {

    /**
     * Milliseconds before the code can be sent again.
     */
    private static final long RESEND_DELAY = 30000;

    private OtpPresenter otpPresenter;
    private View rootView;
    private FragmentOtpBinding binding;
    private HomeActivity activity;
    private ToolBarBinding toolBarBinding;
    private String phoneNumber;
    private String countryCode;
    private HashMap<Integer, String> errorMap;
    private Animation shakeAnim;
    /**
     * Null until the first code is sent; startTimer cancels the old timer before replacing it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initializePresenter() {
        otpPresenter = new OtpPresenter();
        otpPresenter.setView(this);
        setBasePresenter(otpPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the keyboard first keeps it from staying open over the previous screen.
                activity.hideKeyboard(getActivity());
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and returned again when the fragment's view is recreated. Typed
        // values and the number-or-code state survive, and initViews runs only once.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setOtpfragment(this);
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        loadValidationErrors();
        // Only the phone field validates on focus change; its tag, parsed as a number, selects the
        // check in validateFields.
        binding.phoneNumber.setOnFocusChangeListener(onFocusChangeListener);
        binding.enterMobileNumber.setVisibility(View.VISIBLE);
        binding.otpLayout.setVisibility(View.GONE);
    }

    /**
     * The number and country code are kept for resending and verifying the code.
     */
    public void requestOtp() {
        activity.hideKeyboard(getActivity());
        // Read before validating, because validateFields checks this field and not the view's
        // text.
        phoneNumber = binding.phoneNumber.getText().toString();
        if (!validateFields())
            return;
        // The country code is captured only after the number passes, so a failed attempt leaves
        // the last sent pair in place for resend.
        countryCode = binding.ccp.getSelectedCountryCode();
        otpPresenter.doSendOtp(countryCode, phoneNumber);
    }

    public void onResendOtpClick() {
        // Resend reuses the pair from the last validated requestOtp, not what the field now holds,
        // and first empties the code boxes.
        binding.pinview.clearValue();
        otpPresenter.doSendOtp(countryCode, phoneNumber);
    }

    public void verifyOtp() {
        activity.hideKeyboard(getActivity());
        // The code goes as entered, with no local length check; the server alone decides whether
        // it matches.
        otpPresenter.doVerifyOtp(countryCode, phoneNumber, binding.pinview.getValue());
    }

    @Override
    public void onSendOtp(VisitorDetailsResponse visitorDetailsResponse) {
        showErrorMessage(visitorDetailsResponse.getMessage());
        binding.enterMobileNumber.setVisibility(View.GONE);
        binding.otpLayout.setVisibility(View.VISIBLE);
        binding.contactNumber.setText(String.format("%1$s %2$s", binding.ccp.getSelectedCountryCodeWithPlus(), phoneNumber));
        startTimer();
    }

    /**
     * A first-time visitor's name, email and company start empty, as do a photo and ID card the
     * server does not have. A signature the server does not have is stored as the text "null"
     * (String.valueOf of a null), which AcceptTACFragment tests for.
     */
    @Override
    public void onVerifyOtp(VisitorDetailsResponse visitorDetailsResponse) {
        // Stops the countdown so it cannot update this screen's views after the details screen
        // replaces it.
        cancelTimer();
        SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_MOBILE_NUMBER, phoneNumber);
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_MOBILE_COUNTRY_CODE, countryCode);
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_ID, String.valueOf(visitorDetailsResponse.getVisitorId()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_FULL_NAME, textOrEmpty(visitorDetailsResponse.getFullName()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_EMAIL_ID, textOrEmpty(visitorDetailsResponse.getEmailId()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_COMPANY_NAME, textOrEmpty(visitorDetailsResponse.getCompanyName()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_PHOTO_URL, textOrEmpty(visitorDetailsResponse.getPhotoUrl()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL, textOrEmpty(visitorDetailsResponse.getIdCardUrl()));
        sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL, String.valueOf(visitorDetailsResponse.getSignatureUrl()));
        replaceFragment(new VDetailsFragment(), true, null);
    }

    private static String textOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Counts down the seconds left in secondsRemaining; resend is enabled only when it ends.
     */
    private void startTimer() {
        // A resend restarts the countdown instead of running a second timer beside the first.
        cancelTimer();
        binding.resendOtp.setEnabled(false);
        countDownTimer = new CountDownTimer(RESEND_DELAY, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes are fixed at 00, so the text reads right only while RESEND_DELAY is
                // under a minute. With 29,400 ms left it shows 00:29, because the division
                // truncates.
                binding.secondsRemaining.setText(String.format(Locale.getDefault(), "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.secondsRemaining.setText(String.format(Locale.getDefault(), "00:%02d", 0));
                binding.resendOtp.setEnabled(true);
            }
        }.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void loadValidationErrors() {
        errorMap = new HashMap<>();
        errorMap.put(UserPhoneValidation.CONTACT_NO_REQ, getString(R.string.error_mobile_req));
        errorMap.put(UserPhoneValidation.CONTACT_NO_NOT_VALID, getString(R.string.error_mobile_not_valid));
    }

    /**
     * Validation runs on every focus change, but its result is shown only when the field loses
     * focus, after its text is trimmed; gaining focus changes nothing on screen.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Object tag = v.getTag();
            if (tag != null) {
                // The tag must be a String holding a field index, or the cast here or parseInt in
                // validateUserProfile throws.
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
     * A null tag means submit; otherwise only the tagged field is checked.
     */
    private Pair<String, Integer> validateUserProfile(String fieldTag) {
        // The loop covers index 0 only. On submit, a failure there sets the tag to "0", so
        // updateUiAfterValidation can find that view; on success the tag stays null and nothing is
        // marked. For example, an empty number on submit gives ("0", CONTACT_NO_REQ).
        int errorCode = VALIDATION_FAILURE;
        if (fieldTag == null) {
            for (int i = 0; i < 1; i++) {
                errorCode = validateFields(i, true);
                if (errorCode != VALIDATION_SUCCESS) {
                    fieldTag = i + "";
                    break;
                }
            }
        } else {
            errorCode = validateFields(Integer.parseInt(fieldTag), false);
        }
        return new Pair<>(fieldTag, errorCode);
    }

    /**
     * Index 0 is the phone number; an empty value is flagged only on submit.
     */
    private int validateFields(int index, boolean isSubmitEvent) {
        // Indexes other than 0 have no rule and pass.
        if (index != 0)
            return VALIDATION_SUCCESS;
        boolean isEmpty = TextUtils.isEmpty(phoneNumber);
        // An empty number is flagged only on submit, so leaving an untouched field shows no error.
        // "12345" fails the 8-to-15-digit check on either path and gives CONTACT_NO_NOT_VALID.
        if (isSubmitEvent && isEmpty) {
            return UserPhoneValidation.CONTACT_NO_REQ;
        } else if (!isEmpty && !ValidationUtils.isPhoneNumberValid(phoneNumber)) {
            return UserPhoneValidation.CONTACT_NO_NOT_VALID;
        }
        return VALIDATION_SUCCESS;
    }

    private void updateUiAfterValidation(String tag, int errorCode) {
        // A null tag comes from a passing submit; any old error was already cleared in
        // validateFields.
        if (tag == null)
            return;
        setFieldError(binding.getRoot().findViewWithTag(tag), errorCode);
    }

    private void setFieldError(View view, int errorCode) {
        if (view instanceof TextInputEditText) {
            // Relies on the edit text sitting two levels under its CustomTextInputLayout, the
            // nesting that TextInputLayout creates; other nesting would throw on this cast.
            CustomTextInputLayout parent = (CustomTextInputLayout) view.getParent().getParent();
            // Success clears the error; otherwise the message comes from errorMap, which gives
            // null for a code it lacks.
            parent.setError(errorCode == VALIDATION_SUCCESS ? null : errorMap.get(errorCode));
        }
        if (errorCode != VALIDATION_SUCCESS)
            view.startAnimation(shakeAnim);
    }

    private boolean validateFields() {
        // Cleared first because a passing check never reaches setFieldError to clear it.
        binding.inputLayoutPhoneNumber.setError(null);
        Pair<String, Integer> errorDetails = validateUserProfile(null);
        updateUiAfterValidation(errorDetails.first, errorDetails.second);
        return errorDetails.second == VALIDATION_SUCCESS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the binding after the fragment is
        // gone. disposeAll likewise keeps pending send or verify results from reaching this view.
        cancelTimer();
        otpPresenter.disposeAll();
    }
}
