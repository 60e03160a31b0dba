/*
 * Runs the enquiry form. It builds the toolbar and, once per instance, the view; it checks the
 * four text fields one by one on focus loss and all together on submit. It then passes them, with
 * the chosen plan and team size, to EnquirePresenter. readFields copies the field texts into
 * member strings before each check, and validateFields(int, boolean) works only on those copies.
 * Fields are matched to validation cases through their view tags "0" to "3"; a failure shows a
 * message from errorMap on the enclosing CustomTextInputLayout and shakes the field.
 */
package engage.gowork.visitormanagement.ui.components.fragments.enquire;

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
import android.widget.ArrayAdapter;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentEnquireBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.successenquire.SuccessEnquireFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;
import engage.gowork.visitormanagement.utils.ValidationUtils;

import java.util.HashMap;

/**
 * Enquiry form: name, company, email and phone plus a plan and a team size. A sent enquiry opens
 * the success screen.
 */
public class EnquireFragment extends BaseFragment implements EnquireContract.View, AppConstants {

    private FragmentEnquireBinding binding;
    private ToolBarBinding toolBarBinding;
    /**
     * Set in initializeToolBar; submit and the back button dereference it, so that method must
     * have run first.
     */
    private HomeActivity activity;
    /**
     * Cached so that onPrepareView builds the binding and its listeners only once per fragment
     * instance.
     */
    private View rootView;

    /**
     * Snapshots of the four text fields, refreshed by readFields; every check reads these, not the
     * views.
     */
    private String fullName, companyName, emailId, contactNumber;
    private Animation shakeAnim;
    private HashMap<Integer, String> errorMap;

    private EnquirePresenter enquirePresenter;

    @Override
    protected void initializePresenter() {
        enquirePresenter = new EnquirePresenter();
        enquirePresenter.setView(this);
        setBasePresenter(enquirePresenter);
    }

    @Override
    protected void initializeToolBar() {
        // Casts the host, so this fragment works only inside HomeActivity.
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before going back, so it does not stay open over the previous
                // screen.
                activity.hideKeyboard(getActivity());
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enquire, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        // Exposes this fragment to the layout as its enquirefragment variable.
        binding.setEnquirefragment(this);
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        // errorMap is filled before the focus listeners are attached, since the first focus loss
        // looks messages up in it.
        loadValidationErrors();
        setFocusForViews();
        binding.plansSpinner.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.enquiry_plans)));
        binding.teamSize.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.enquiry_team_sizes)));
    }

    /**
     * Sends the enquiry once every field passes; the spinners' choices go as they are.
     */
    public void submit() {
        activity.hideKeyboard(getActivity());
        // readFields must run first, because validateFields checks the cached strings, not the
        // views.
        readFields();
        if (validateFields()) {
            // The location id comes from preferences as an integer, falling back to DEFAULT_VALUE,
            // and is sent as a string.
            enquirePresenter.doSubmitEnquiry(
                    String.valueOf(SharedPrefsUtils.loginProvider().getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)),
                    fullName, companyName, emailId, contactNumber,
                    binding.plansSpinner.getText().toString(), binding.teamSize.getText().toString());
        }
    }

    @Override
    public void onSubmitEnquiry(VisitorDetailsResponse visitorDetailsResponse) {
        // The response is not read; reaching this method is enough to show the success screen.
        replaceFragment(new SuccessEnquireFragment(), false, null);
    }

    private void loadValidationErrors() {
        // Keyed by error code. VALIDATION_SUCCESS has no entry, and setFieldError never looks it
        // up.
        errorMap = new HashMap<>();
        errorMap.put(EnquiryValidation.FULL_NAME_REQ, getString(R.string.error_fname_req));
        errorMap.put(EnquiryValidation.COMPANY_REQ, getString(R.string.error_company_name_req));
        errorMap.put(EnquiryValidation.EMAIL_ID_REQ, getString(R.string.error_email_req));
        errorMap.put(EnquiryValidation.EMAIL_ID_NOT_VALID, getString(R.string.error_email_not_valid));
        errorMap.put(EnquiryValidation.CONTACT_NO_REQ, getString(R.string.error_mobile_req));
        errorMap.put(EnquiryValidation.CONTACT_NO_NOT_VALID, getString(R.string.error_mobile_not_valid));
    }

    private void setFocusForViews() {
        // All four fields share one listener that identifies the field by its view tag. Each field
        // therefore needs the tag "0" to "3" that matches its case in validateFields.
        binding.fullName.setOnFocusChangeListener(onFocusChangeListener);
        binding.companyName.setOnFocusChangeListener(onFocusChangeListener);
        binding.email.setOnFocusChangeListener(onFocusChangeListener);
        binding.phone.setOnFocusChangeListener(onFocusChangeListener);
    }

    // Validates the field with the given tag, or all fields when the tag is null; returns the failing tag and its error code.
    private Pair<String, Integer> validateUserProfile(String tag) {
        int error;
        if (tag == null) {
            // Placeholder only: the loop always runs and overwrites it. If all four fields pass,
            // tag stays null and error ends as VALIDATION_SUCCESS.
            error = VALIDATION_FAILURE;
            // Name (0), company (1), email (2), then phone (3); stops at the first failure.
            for (int i = 0; i < 4; i++) {
                error = validateFields(i, true);
                if (error != VALIDATION_SUCCESS) {
                    // For example, with the name filled and the company empty, case 0 passes and
                    // case 1 returns COMPANY_REQ, so the pair is ("1", COMPANY_REQ).
                    tag = String.valueOf(i);
                    break;
                }
            }
        } else {
            // Parses the tag as the case index, so a field whose tag is not a decimal number
            // throws NumberFormatException here.
            error = validateFields(Integer.parseInt(tag), false);
        }
        return new Pair<>(tag, error);
    }

    /**
     * Empty fields fail only when alwaysValidate is set; a non-empty invalid email or phone always
     * fails.
     */
    private int validateFields(int i, boolean alwaysValidate) {
        boolean isEmpty;
        switch (i) {
            case 0:
                if (alwaysValidate && TextUtils.isEmpty(fullName))
                    return EnquiryValidation.FULL_NAME_REQ;
                break;

            case 1:
                if (alwaysValidate && TextUtils.isEmpty(companyName))
                    return EnquiryValidation.COMPANY_REQ;
                break;

            case 2:
                isEmpty = TextUtils.isEmpty(emailId);
                // For example, on focus loss with email "abc": it is not empty, so the result is
                // EMAIL_ID_NOT_VALID if ValidationUtils rejects it, while an empty email passes.
                if (alwaysValidate && isEmpty)
                    return EnquiryValidation.EMAIL_ID_REQ;
                else if (!isEmpty && !ValidationUtils.isValidEmail(emailId))
                    return EnquiryValidation.EMAIL_ID_NOT_VALID;
                break;

            case 3:
                isEmpty = TextUtils.isEmpty(contactNumber);
                if (alwaysValidate && isEmpty)
                    return EnquiryValidation.CONTACT_NO_REQ;
                else if (!isEmpty && !ValidationUtils.isPhoneNumberValid(contactNumber))
                    return EnquiryValidation.CONTACT_NO_NOT_VALID;
                break;
        }
        // Any index outside 0 to 3 falls through to success.
        return VALIDATION_SUCCESS;
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            String tag = (String) view.getTag();
            if (tag != null) {
                // Validation runs on both focus gain and focus loss, but the UI updates only when
                // b is false, that is, when the field lost focus.
                readFields();
                Pair<String, Integer> result = validateUserProfile(tag);
                if (!b) {
                    if (view instanceof TextInputEditText) {
                        TextInputEditText text = (TextInputEditText) view;
                        // Trims the text on focus loss; submit later reads the trimmed text.
                        text.setText(text.getText().toString().trim());
                    }
                    // On success this clears the field's error instead of leaving an old message.
                    updateUiAfterValidation(result.first, result.second);
                }
            }
        }
    };

    private void readFields() {
        fullName = binding.fullName.getText().toString();
        companyName = binding.companyName.getText().toString();
        emailId = binding.email.getText().toString();
        contactNumber = binding.phone.getText().toString();
    }

    private void updateUiAfterValidation(String tag, int error) {
        // A null tag means the full pass found no failure, so there is nothing to mark.
        if (tag == null) return;
        setFieldError(binding.getRoot().findViewWithTag(tag), error);
    }

    private void setFieldError(View view, int error) {
        if (view instanceof TextInputEditText) {
            // Requires the edit text to sit two levels under a CustomTextInputLayout; any other
            // nesting fails this cast.
            CustomTextInputLayout inputLayout = (CustomTextInputLayout) view.getParent().getParent();
            inputLayout.setError(error == VALIDATION_SUCCESS ? null : errorMap.get(error));
        }
        if (error != VALIDATION_SUCCESS) {
            // Shakes on every failure, even for views that are not TextInputEditText and so get no
            // message.
            view.startAnimation(shakeAnim);
        }
    }

    private boolean validateFields() {
        // Clears all four errors first, because the full pass stops at the first failure and marks
        // only that field.
        binding.inputLayoutFullName.setError(null);
        binding.inputLayoutCompanyName.setError(null);
        binding.inputLayoutEmail.setError(null);
        binding.inputLayoutPhone.setError(null);

        Pair<String, Integer> result = validateUserProfile(null);
        updateUiAfterValidation(result.first, result.second);
        return result.second == VALIDATION_SUCCESS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        enquirePresenter.disposeAll();
    }
}
