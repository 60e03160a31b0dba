/*
 * Collects a visitor's name, company, email and guest count, prefilled from the login preference
 * store, and moves the check-in flow to its next screen. next() copies the fields into cached
 * strings, runs validateUserProfile over name, company and email in that order, and marks only the
 * first failing field. On success it writes the values back to preferences, and the sign, photo
 * and ID flags pick the next screen, blanking the stored URLs of steps that came before the chosen
 * one. A focus listener rechecks one field by its view tag. onResume resumes the flow after the
 * capture activity, using a preference flag that it resets.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentVdetailsBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.accepttac.AcceptTACFragment;
import engage.gowork.visitormanagement.ui.components.fragments.captureidcard.CaptureIdFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;
import engage.gowork.visitormanagement.utils.ValidationUtils;

import java.util.HashMap;

public class VDetailsFragment extends BaseFragment implements VDetailsContract.View, AppConstants {

    private FragmentVdetailsBinding binding;
    private ToolBarBinding toolBarBinding;
    private HomeActivity activity;
    /**
     * Kept across view re-creation so the layout is inflated, and initViews run, only once per
     * fragment instance.
     */
    private View rootView;

    /**
     * Validation reads these cached strings, not the views, so callers must refresh them from the
     * fields before checking.
     */
    private String fullName, companyName, emailId, contactNumber;
    private Animation shakeAnim;
    /**
     * Maps the UserDetailsValidation codes returned by validateFields to the message shown on the
     * failing field.
     */
    private HashMap<Integer, String> errorMap;
    private SharedPrefsUtils sharedPrefsUtils;

    private VDetailsPresenter vDetailsPresenter;
    /**
     * Extra guests, saved as a string preference in next(); removeVisitorCount keeps it from going
     * below zero.
     */
    private int visitorCount = 0;

    private int locationId;
    private int regDevice;

    /**
     * Links presenter and view both ways and hands the presenter to the base fragment; onDestroy
     * later disposes it.
     */
    @Override
    protected void initializePresenter() {
        vDetailsPresenter = new VDetailsPresenter();
        vDetailsPresenter.setView(this);
        setBasePresenter(vDetailsPresenter);
    }

    @Override
    protected void initializeToolBar() {
        // Cached for loadCaptureActivity in next(); the cast throws if the host is not a
        // HomeActivity.
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);

        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow abandons the check-in by clearing the same store that holds the
                // visitor values, then opens HomeFragment with CALL_SETTINGS_API set.
                AppUtils.clearPrefs(SharedPrefsUtils.loginProvider());
                Bundle bundle = new Bundle();
                bundle.putBoolean(CALL_SETTINGS_API, true);
                replaceFragment(new HomeFragment(), false, bundle);
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned, so typed text and listeners survive.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vdetails, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    /**
     * Order matters: the animation and error map must exist before focus listeners can fire, and
     * sharedPrefsUtils must be set before the stored values are read.
     */
    private void initViews() {
        binding.setVdetailsfragment(this);

        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        loadValidationErrors();
        setFocusForViews();

        sharedPrefsUtils = SharedPrefsUtils.loginProvider();

        contactNumber = sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_MOBILE_NUMBER);
        emailId = sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_EMAIL_ID);
        binding.fullName.setText(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_FULL_NAME));
        binding.companyName.setText(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_COMPANY_NAME));
        binding.email.setText(emailId);
        // Shows country code and number separated by a space, e.g. "91" and "98765" give "91
        // 98765".
        binding.phone.setText(String.format("%1$s %2$s",sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_MOBILE_COUNTRY_CODE), contactNumber));

        // A stored email cannot be edited; an empty one leaves the field open for input.
        if(!TextUtils.isEmpty(emailId))
             binding.email.setEnabled(false);
        else
            binding.email.setEnabled(true);
    }

    public void next() {
        // Phone is not read back; only these three strings are validated and saved.
        fullName = binding.fullName.getText().toString();
        emailId = binding.email.getText().toString();
        companyName = binding.companyName.getText().toString();

        // Nothing is saved unless all three checks pass.
        if (validateFields()){
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_FULL_NAME,fullName);
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_COMPANY_NAME,companyName);
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_EMAIL_ID,emailId);
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_GUEST_COUNT,String.valueOf(visitorCount));

            Bundle bundle = new Bundle();
            // Flags are tested in the order sign, photo, ID, and the first equal to ZERO wins;
            // each later branch blanks the URL preferences of the steps before it.
            if(sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_SIGN).equals(ZERO)){
                replaceFragment(new AcceptTACFragment(), true, null);
            }else if(sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO).equals(ZERO)){
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL,"");

                // Reached when the sign flag is not ZERO but the photo flag is; after the activity
                // returns, onResume continues from the stored photo URL.
                bundle.putBoolean(IS_SELFIE,true);
                activity.loadCaptureActivity(bundle);
            }else if(sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_ID).equals(ZERO)){
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL,"");
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_PHOTO_URL,"");

                bundle.putBoolean(IS_SELFIE,false);
                replaceFragment(new CaptureIdFragment(), true, bundle);
            }else{
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL,"");
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_PHOTO_URL,"");
                sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL,"");
                replaceFragment(new VNotifyFragment(), true, null);
            }
        }
    }

    /**
     * Only the four codes that validateFields(int, boolean) can return have messages.
     */
    private void loadValidationErrors() {
        errorMap = new HashMap<>();
        errorMap.put(UserDetailsValidation.FULL_NAME_REQ, getString(R.string.error_fname_req));
        errorMap.put(UserDetailsValidation.COMPANY_REQ, getString(R.string.error_company_name_req));
        errorMap.put(UserDetailsValidation.EMAIL_ID_REQ, getString(R.string.error_email_req));
        errorMap.put(UserDetailsValidation.EMAIL_ID_NOT_VALID, getString(R.string.error_email_not_valid));
    }

    private void setFocusForViews() {
        binding.fullName.setOnFocusChangeListener(onFocusChangeListener);
        binding.companyName.setOnFocusChangeListener(onFocusChangeListener);
        binding.email.setOnFocusChangeListener(onFocusChangeListener);
        // The phone view also gets the listener; its tag alone decides whether anything is
        // checked.
        binding.phone.setOnFocusChangeListener(onFocusChangeListener);
    }

    // Validates the field with the given tag, or all fields when the tag is null; returns the failing tag and its error code.
    private Pair<String, Integer> validateUserProfile(String tag) {
        int error = VALIDATION_SUCCESS;

        // With no tag, indices 0 to 2 are checked in order and the first failure ends the loop,
        // e.g. a filled name and empty company give ("1", COMPANY_REQ); if all pass, the tag stays
        // null and no field is marked.
        if (tag == null) {
            error = VALIDATION_FAILURE;
            for (int i = 0; i < 3; i++) {
                error = validateFields(i, true);
                if (error != VALIDATION_SUCCESS) {
                    tag = String.valueOf(i);
                    break;
                }
            }
        } else {

            // The tag is parsed as the field index, so a non-numeric tag throws
            // NumberFormatException; with alwaysValidate false, empty fields pass here.
            error = validateFields(Integer.parseInt(tag), false);
        }

        return new Pair<>(tag, error);
    }

    /**
     * Only case 2 checks more than emptiness, so a non-empty email that ValidationUtils rejects
     * fails even without alwaysValidate; focus changes on name or company never report an error,
     * and indices outside 0 to 2 always pass.
     */
    private int validateFields(int i, boolean alwaysValidate) {
        boolean isEmpty;
        switch (i) {
            case 0:
                isEmpty = TextUtils.isEmpty(fullName);
                if (alwaysValidate && isEmpty)
                    return UserDetailsValidation.FULL_NAME_REQ;
                break;

            case 1:
                isEmpty = TextUtils.isEmpty(companyName);
                if (alwaysValidate && isEmpty)
                    return UserDetailsValidation.COMPANY_REQ;
                break;

            case 2:
                isEmpty = TextUtils.isEmpty(emailId);
                if (alwaysValidate && isEmpty)
                    return UserDetailsValidation.EMAIL_ID_REQ;
                else if (!isEmpty && !ValidationUtils.isValidEmail(emailId))
                    return UserDetailsValidation.EMAIL_ID_NOT_VALID;
                break;
        }
        return VALIDATION_SUCCESS;
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Views without a tag are ignored entirely.
            String tag = (String) view.getTag();

            if (tag != null) {
                // Validation runs on both focus gain and loss, but the text is trimmed and errors
                // shown only when focus is lost. Only the email is checked here, as typed.
                emailId = binding.email.getText().toString().trim();
                Pair<String, Integer> result = validateUserProfile(tag);
                if (!hasFocus) {
                    if (view instanceof TextInputEditText) {
                        TextInputEditText text = (TextInputEditText) view;
                        // Only the view losing focus is trimmed; name and company are re-read from
                        // the views in next().
                        text.setText(text.getText().toString().trim());
                    }

                    // The returned tag is the one passed in, so the error, or a cleared message on
                    // success, lands on the view that lost focus.
                    updateUiAfterValidation(result.first, result.second);
                }
            }
        }
    };

    private void updateUiAfterValidation(String tag, int error) {
        // A null tag means the full check found no failure, so there is nothing to mark.
        if (tag == null) return;

        // findViewWithTag returns the first view under the root whose tag equals the string, e.g.
        // "2" for the email field.
        View view = binding.getRoot().findViewWithTag(tag);
        setFieldError(view, error);
    }

    private void setFieldError(View view, int error) {
        String message = null;

        if (view instanceof TextInputEditText) {
            message = (error == VALIDATION_SUCCESS) ? null : errorMap.get(error);
            // Each TextInputEditText's grandparent must be a CustomTextInputLayout, or this cast
            // throws.
            CustomTextInputLayout inputLayout = (CustomTextInputLayout) view.getParent().getParent();
            inputLayout.setError(message);
        }

        // The shake runs for any failing view, even one that is not a text field.
        if (error != VALIDATION_SUCCESS) {
            view.startAnimation(shakeAnim);
        }
    }

    private boolean validateFields() {
        // All four layout errors are cleared first so a field fixed since the last attempt loses
        // its message, leaving at most one error shown.
        binding.inputLayoutFullName.setError(null);
        binding.inputLayoutCompanyName.setError(null);
        binding.inputLayoutEmail.setError(null);
        binding.inputLayoutPhone.setError(null);


        Pair<String, Integer> result = validateUserProfile(null);
        updateUiAfterValidation(result.first, result.second);

        return (result.second == VALIDATION_SUCCESS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's pending work after the base teardown.
        vDetailsPresenter.disposeAll();
    }

    @Override
    public void onResume() {
        super.onResume();

        Handler handler = new Handler();
        // The check runs 10 ms later on this thread's looper instead of inside onResume itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (sharedPrefsUtils.getBooleanPreference(VisitorPrefs.FLAG_VALUE, false)) {
                    // The flag is reset before redirecting so the redirect happens once per
                    // return; with an empty photo URL the screen stays put.
                    sharedPrefsUtils.setBooleanPreference(VisitorPrefs.FLAG_VALUE, false);
                    if(!TextUtils.isEmpty(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_PHOTO_URL))) {
                        if(sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_ID).equals(ZERO)) {
                            // Unlike next(), this passes no bundle to CaptureIdFragment.
                            replaceFragment(new CaptureIdFragment(), true, null);
                        }else {
                            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL,"");
                            replaceFragment(new VNotifyFragment(), true, null);
                        }
                    }
                }
            }
        }, 10);
    }

    /**
     * No upper bound is applied.
     */
    public void addVisitorCount() {
        visitorCount += 1;
        binding.visitorCount.setText(String.valueOf(visitorCount));
    }

    public void removeVisitorCount() {
        // At zero the count is redrawn unchanged and an error shown, e.g. 1 becomes 0, and a
        // further tap only shows error_min_visitors.
        if (visitorCount < 1) {
            binding.visitorCount.setText(String.valueOf(visitorCount));
            showErrorMessage(getString(R.string.error_min_visitors));
        } else {
            visitorCount -= 1;
            binding.visitorCount.setText(String.valueOf(visitorCount));
        }
    }
}
