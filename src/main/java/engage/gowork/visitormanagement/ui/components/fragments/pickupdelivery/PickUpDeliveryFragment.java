package engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentPickUpDeliveryBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ValidationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Phone-number entry screen. The number is validated as the user types and on blur, and the
 * delivery list is shown only once the number is long enough.
 */
public class PickUpDeliveryFragment extends BaseFragment
        implements PickUpDeliveryContract.View,
        CustomCallbacks, AppConstants {

    private HomeActivity activity;
    private FragmentPickUpDeliveryBinding binding;
    private ToolBarBinding toolBarBinding;
    private PickUpDeliveryPresenter deliveryPresenter;
    private View rootView;
    private Animation shakeAnim;
    private HashMap<Integer, String> errorMap;
    private DisposableObserver<TextViewAfterTextChangeEvent> observer;
    private String phoneNumber;

    @Override
    protected void initializePresenter() {
        deliveryPresenter = new PickUpDeliveryPresenter();
        deliveryPresenter.setView(this);
        setBasePresenter(deliveryPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, true);
    }

    /**
     * The root view is cached, so the layout is inflated and initViews runs only once, even when
     * the view is requested again.
     */
    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_up_delivery, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setPickupdeliveryfragment(this);
        //getting anim
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        loadValidationErrors();
        setFocusForViews();
        setObservableForPhoneNumber(binding.phoneNumber);
        binding.deliveryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.deliveryRecyclerView.setHasFixedSize(true);
    }

    /**
     * Keys are the error codes from validateFields(int, boolean): 1 means the number is required,
     * 2 means it is not valid.
     */
    private void loadValidationErrors() {
        errorMap = new HashMap<>();
        errorMap.put(UserPhoneValidation.CONTACT_NO_REQ, getString(R.string.error_mobile_req));
        errorMap.put(UserPhoneValidation.CONTACT_NO_NOT_VALID, getString(R.string.error_mobile_not_valid));
    }

    private void setFocusForViews() {
        binding.phoneNumber.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Only views with a tag are validated. The tag is the field index as a string, for example "0"
     * for the phone number.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean gotFocus) {
            Object tag = view.getTag();
            if (tag != null) {
                // This check passes false for the required flag, so an empty field on blur gets
                // code 0 and its error is cleared. phoneNumber is read from the view first, as
                // the debounced text observer may not have caught up with it.
                phoneNumber = binding.phoneNumber.getText().toString().trim();
                Pair<String, Integer> validationResults = validateUserProfile((String) tag);
                if (!gotFocus) {
                    //trim the input fields
                    if (view instanceof TextInputEditText) {
                        EditText editText = (EditText) view;
                        // Setting the trimmed text fires another after-text-change event, so the
                        // observer runs again.
                        editText.setText(editText.getText().toString().trim());
                    }
                    updateUiAfterValidation(validationResults.first, validationResults.second);
                }
            }
        }
    };

    /**
     * Validates ETV input fields as per business validation
     * <p>
     * If given tag is null, validates all fields and returns first invalid field tag and error code
     * Else returns validation error code for given field tag
     *
     * @param fieldTag On which field need to validate, pass null if need to validate all inputs
     * @return Success {@link Pair} if this is no validation rules violated else error code with tag
     **/
    private Pair<String, Integer> validateUserProfile(
            String fieldTag) {

        int errorCode = VALIDATION_SUCCESS;

        if (fieldTag == null) {
            // Only field index 0, the phone number, is checked. On failure the tag becomes "0" to
            // match the view tag.
            for (int i = 0; i < 1; i++) {

                errorCode = validateFields(i, true);

                if (errorCode != VALIDATION_SUCCESS) {
                    fieldTag = "" + i;
                    break;
                }
            }
        } else {
            errorCode = validateFields(Integer.parseInt(fieldTag), false);
        }
        return new Pair<>(fieldTag, errorCode);
    }

    /**
     * Returns the error code if validation failed for given field tag
     *
     * @param fieldTag         represents field need to validate
     * @param checkForRequired true if need to check for required fields or false
     * @return error code if validation failed else zero.
     */
    private int validateFields(int fieldTag, boolean checkForRequired) {

        int errorCode = VALIDATION_SUCCESS;

        switch (fieldTag) {
            case 0:

                // An empty value skips the format check. It gives code 1 only when required fields
                // are being checked.
                boolean isEmpty = TextUtils.isEmpty(phoneNumber);

                if (checkForRequired && isEmpty) {
                    errorCode = UserPhoneValidation.CONTACT_NO_REQ;
                    break;
                }
                if (!isEmpty && !ValidationUtils.isPhoneNumberValid(phoneNumber)) {
                    errorCode = UserPhoneValidation.CONTACT_NO_NOT_VALID;
                    break;
                }
                break;
        }

        return errorCode;
    }

    /**
     * This method responsible for showing error or clear ui for
     * respective view associated with tag.
     *
     * @param fieldTag  represents which field UI need to update, nothing is done if null
     * @param errorCode if zero represent validation success so clear all error views
     *                  else show error message and animate it.
     **/
    private void updateUiAfterValidation(String fieldTag, int errorCode) {

        if (fieldTag == null) {
            return;
        }
        // The layout must contain a view whose tag equals fieldTag. Otherwise invalidView is null
        // when the shake animation starts.
        View invalidView = binding.getRoot().findViewWithTag(fieldTag);
        setFieldError(invalidView, errorCode);
    }


    /**
     * sets error message for respected input fields
     *
     * @param invalidView that have validation error.
     */
    private void setFieldError(View invalidView, int errorType) {
        if (invalidView instanceof TextInputEditText) {
            // This assumes the edit text's grandparent is a CustomTextInputLayout, as in the
            // TextInputLayout nesting. Changing the layout hierarchy breaks the cast.
            CustomTextInputLayout errorLayout = (CustomTextInputLayout) invalidView.getParent().getParent();
            errorLayout.setError(errorType == VALIDATION_SUCCESS ? null : errorMap.get(errorType));
        }
        if (errorType != VALIDATION_SUCCESS) {
            invalidView.startAnimation(shakeAnim);
        }
    }

    /**
     * this method validate the input fields, responsible for showing alert to user.
     *
     * @return true if all validation success, else false.
     */
    private boolean validateFields() {
        // The old error is cleared first, so a valid result leaves no stale message.
        binding.inputLayoutPhoneNumber.setError(null);

        // Passing null checks every field including required ones, and stops at the first failure.
        Pair<String, Integer> status = validateUserProfile(null);
        updateUiAfterValidation(status.first, status.second);
        return status.second == VALIDATION_SUCCESS;
    }

    private void setObservableForPhoneNumber(final EditText editText) {
        // Any earlier subscription is disposed, so repeated setup never leaves two observers
        // updating the same views.
        if (observer != null) {
            observer.dispose();
        }
        observer = new DisposableObserver<TextViewAfterTextChangeEvent>() {
            @Override
            public void onNext(TextViewAfterTextChangeEvent value) {
                phoneNumber = editText.getText().toString();
                // The list appears at 8 or more characters. For example, "1234567" hides it and
                // "12345678" validates and shows it.
                if (phoneNumber.length() > 7) {
                    validateFields();
                    binding.deliveryRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.deliveryRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // The observer runs 300 ms after typing stops. debounce emits off the main thread, so
        // observeOn is needed before touching views.
        RxTextView.afterTextChangeEvents(editText)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onCustomClick(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer exists only once the view has been built.
        if (observer != null) {
            observer.dispose();
        }
        deliveryPresenter.disposeAll();
    }
}
