/*
 * Lets a visitor pick the employee they are visiting, enter a visit purpose and submit their
 * stored details to the server. Text typed in the employee field is debounced and sent to the
 * presenter as a search, and the results fill a list. Tapping a row sets employeeName and
 * usersList and stops further searches until a delete key is pressed. Sending validates both
 * fields, disables the button and asks the presenter for the device status. An authorized result
 * builds multipart parts from shared preferences and the form and submits them, and an
 * unauthorized one resets the app.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vnotify;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.searchusers.SearchUsersResponse;
import engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.custom.views.CustomTextInputLayout;
import engage.gowork.visitormanagement.databinding.FragmentVnotifyBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.UsersSearchAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VNotifyFragment extends BaseFragment implements VNotifyContract.View,
        AppConstants, CustomCallbacks {

    /**
     * Created in initializePresenter with this fragment as its view. Every network call goes
     * through it, and results come back through the VNotifyContract.View callbacks further down.
     */
    private VNotifyPresenter notifyPresenter;
    private ToolBarBinding toolBarBinding;
    private View rootView;
    private Animation shakeAnim;
    private HomeActivity activity;
    private UsersSearchAdapter usersSearchAdapter;
    /**
     * userSearches is only the adapter's starting list. userSearchList is what row positions
     * index, and each search response replaces it.
     */
    private List<UsersList> userSearches;
    private List<UsersList> userSearchList;
    /**
     * Set only by picking a search row in onCustomClick, and nulled when typed text arrives
     * without a pick. Validation checks this value, not the field text.
     */
    private String employeeName;
    private String purposeOfVisit;
    private HashMap<Integer, String> errorMap;
    private FragmentVnotifyBinding binding;
    private DisposableObserver<TextViewAfterTextChangeEvent> observer;
    /**
     * True after a row is picked, so the text the pick writes does not start a new search. Only
     * the delete key clears it again.
     */
    private boolean isCustomClick = false;
    /**
     * The picked row, whose id and company id are sent as empId and companyId on submission.
     */
    private UsersList usersList;
    private File compressedImageFile;
    private File compressedIdCardImageFile;
    private File compressedSignatureImageFile;
    private String croppedImageFilePath;
    private String idCardImageFilePath;
    private String signatureImageFilePath;

    @Override
    protected void initializePresenter() {
        notifyPresenter = new VNotifyPresenter();
        notifyPresenter.setView(this);
        setBasePresenter(notifyPresenter);
    }

    @Override
    protected void initializeToolBar() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // toolbar is inflated without a parent and handed to the activity to display.
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and binding are built once and reused when the fragment's view is recreated, so
        // initViews and its listeners are not registered twice and entered text is kept.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vnotify, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {

        // Panning keeps the focused field visible above the soft keyboard instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.setVnotifyfragment(this);
        shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        // errorMap must exist before the focus listeners are attached on the next line, since they
        // can look up messages.
        loadValidationErrors();
        setFocusForViews();
        userSearches = new ArrayList<>();
        userSearchList = new ArrayList<>();
        binding.searchResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.searchResults.setHasFixedSize(true);
        // The adapter reports taps through onCustomClick because this fragment is passed as its
        // callback.
        usersSearchAdapter = new UsersSearchAdapter(getActivity(), userSearches, this);
        binding.searchResults.setAdapter(usersSearchAdapter);

        setObservableForEmployeeName(binding.employeeName);

        binding.employeeName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Deleting text re-enables the employee search
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    isCustomClick = false;
                }
                return false;
            }
        });
    }

    /**
     * Any earlier subscription is disposed so only one observer reacts to the field.
     */
    private void setObservableForEmployeeName(final EditText editText) {
        if (observer != null) {
            observer.dispose();
        }

        // Every field change restarts a 300 ms timer, so only the text present after a pause
        // reaches onNext.
        observer = new DisposableObserver<TextViewAfterTextChangeEvent>() {
            @Override
            public void onNext(TextViewAfterTextChangeEvent textViewTextChangeEvent) {
                if (!isCustomClick) {
                    // Typed text drops an earlier pick, so only a picked result names the host.
                    employeeName = null;
                    // The search needs at least three characters. For example, "ab" hides the
                    // list, while "abc" clears the old results and queries the presenter.
                    if (editText.getText().length() > 2) {
                        if (userSearchList != null) {
                            // Emptying the list that row positions index makes taps on rows still
                            // on screen fall outside the bounds check in onCustomClick until the
                            // new results arrive.
                            userSearchList.clear();
                        }
                        notifyPresenter.doSearchEmployee(editText.getText().toString());
                        binding.searchResults.bringToFront();
                        binding.searchResults.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchResults.setVisibility(View.GONE);
                    }
                } else {
                    binding.searchResults.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // debounce emits on a background scheduler, so observeOn moves onNext to the main thread
        // before it touches views.
        RxTextView.afterTextChangeEvents(editText)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Maps each validation code to the message setFieldError shows under the failing field.
     */
    private void loadValidationErrors() {
        errorMap = new HashMap<>();
        errorMap.put(VNotifyValidation.EMPLOYEE_NAME_REQ, getString(R.string.error_employee_req));
        errorMap.put(VNotifyValidation.VISIT_PURPOSE_REQ, getString(R.string.error_visit_purpose_req));

    }

    /**
     * Both fields share one listener, which tells them apart by their view tag.
     */
    private void setFocusForViews() {
        binding.employeeName.setOnFocusChangeListener(onFocusChangeListener);
        binding.visitPurpose.setOnFocusChangeListener(onFocusChangeListener);

    }

    // ----------------------------------------------------------------------
    // --------------------------{Form Validations----------------------------
    // ----------------------------------------------------------------------
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The tag is the field's index as a string, "0" for the employee and "1" for the
            // purpose, matching the switch in validateFields. Views without a tag are ignored.
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // A single-field check passes checkForRequired as false, so it returns
            // VALIDATION_SUCCESS. Losing focus therefore only clears an earlier error and never
            // shows one.
            Pair<String, Integer> pair = validateUserProfile((String) tag);
            if (!hasFocus) {
                if (v instanceof TextInputEditText) {
                    TextInputEditText text = (TextInputEditText) v;
                    // Trimming calls setText. For the employee field this also fires the debounced
                    // search observer.
                    text.setText(text.getText().toString().trim());
                }
                updateUiAfterValidation(pair.first, pair.second);

            }
        }
    };

    /**
     * With a null tag, fields 0 and 1 are checked in order as required, and the first failure is
     * returned with its index as the tag. For example, an empty employeeName yields ("0",
     * EMPLOYEE_NAME_REQ) and the purpose is not checked. If both pass, the result is (null,
     * VALIDATION_SUCCESS). A tag that is not numeric makes parseInt throw.
     */
    private Pair<String, Integer> validateUserProfile(String tag) {
        String fieldTag;
        int error = VALIDATION_SUCCESS;

        if (tag == null) {
            for (int i = 0; i < 2; i++) {
                error = validateFields(i, true);
                if (error != VALIDATION_SUCCESS) {
                    fieldTag = i + "";
                    return new Pair<>(fieldTag, error);
                }
            }
            return new Pair<>(null, VALIDATION_SUCCESS);
        }

        return new Pair<>(tag, validateFields(Integer.parseInt(tag),
                false));

    }

    /**
     * Any code other than 0 or 1 falls through to VALIDATION_SUCCESS.
     */
    private int validateFields(int code, boolean checkForRequired) {
        boolean isEmpty;
        switch (code) {
            case 0:
                isEmpty = TextUtils.isEmpty(employeeName);
                if (checkForRequired && isEmpty) {
                    return VNotifyValidation.EMPLOYEE_NAME_REQ;
                }
                break;
            case 1:
                isEmpty = TextUtils.isEmpty(purposeOfVisit);
                if (checkForRequired && isEmpty) {
                    return VNotifyValidation.VISIT_PURPOSE_REQ;
                }
                break;
        }
        return VALIDATION_SUCCESS;
    }

    private void updateUiAfterValidation(String fieldTag, int errorCode) {
        // A null tag means every field passed, so no view is touched.
        if (fieldTag == null) {
            return;
        }
        View viewWithTag = binding.getRoot().findViewWithTag(fieldTag);
        setFieldError(viewWithTag, errorCode);
    }

    private void setFieldError(View fieldView, int errorCode) {
        if (fieldView instanceof TextInputEditText) {
            // Relies on each field sitting two levels below a CustomTextInputLayout. Any other
            // nesting throws ClassCastException.
            CustomTextInputLayout inputLayout = (CustomTextInputLayout) fieldView.getParent().getParent();
            inputLayout.setError(errorCode == VALIDATION_SUCCESS ? null : errorMap.get(errorCode));
        }

        // Failing fields shake even when they are not text inputs and so get no error text.
        if (errorCode != VALIDATION_SUCCESS) {
            fieldView.startAnimation(shakeAnim);
        }
    }

    private boolean validateFields() {
        // Both errors are cleared first because only the first failing field is marked afterwards.
        // Without this, a field that is now valid would keep its old message.
        binding.inputLayoutEmployeeName.setError(null);
        binding.inputLayoutVisitPurpose.setError(null);
        Pair<String, Integer> pair = validateUserProfile(null);
        updateUiAfterValidation(pair.first, pair.second);
        return pair.second == VALIDATION_SUCCESS;
    }
    // ----------------------------------------------------------------------
    // --------------------------Form Validations}---------------------------
    // ----------------------------------------------------------------------

    public void sendNotify() {
        // The purpose is read from the field, but the employee comes only from a picked row, so a
        // typed name that was never picked fails validation.
        purposeOfVisit = binding.visitPurpose.getText().toString();
        if (validateFields()) {
            AppUtils.shortToast(getActivity(), "Sending invitation. Please wait..");
            // The button stays unclickable while the request chain runs, which blocks repeated
            // submissions. A failed or refused submission re-enables it.
            binding.sendNotify.setClickable(false);
            // The device must be checked first. Submission only starts from onCheckDeviceStatus
            // when the response arrives.
            notifyPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());

        }
    }

    @Override
    public void onCustomClick(int position) {
        // The keyboard is hidden before the bounds check, so even an ignored tap hides it.
        activity.hideKeyboard(getActivity());
        // position indexes userSearchList, so it must match the rows the adapter was given in
        // onSearchEmployee. A row still shown while the list is emptied or replaced is ignored.
        if (position < 0 || position >= userSearchList.size())
            return;
        usersList = userSearchList.get(position);
        // The field is set before isCustomClick. The debounced observer sees these changes only
        // after 300 ms, by which time the flag is true, so it hides the list and keeps
        // employeeName.
        binding.employeeName.setText("");
        employeeName = usersList.getName();
        binding.employeeName.setText(employeeName);
        binding.employeeName.setSelection(employeeName.length());
        isCustomClick = true;
    }

    @Override
    public void onSearchEmployee(SearchUsersResponse searchUsersResponse) {
        // A null list leaves the adapter's current data, and the list its rows index, unchanged.
        if (searchUsersResponse.getUsersList() != null) {
            // The list is replaced, not merged, so positions refer to the latest response.
            userSearchList = searchUsersResponse.getUsersList();
            usersSearchAdapter.setData(userSearchList);
        }

    }

    @Override
    public void onSubmitVisitorDetails(VisitorDetailsResponse visitorDetailsResponse) {
        // Only a message equal to SUCCESS counts as accepted. The appointment id is stored before
        // moving to SuccessFragment.
        if (visitorDetailsResponse.getMessage().equals(SUCCESS)) {
            SharedPrefsUtils.loginProvider().setStringPreference(VisitorPrefs.APPOINTMENT_ID, visitorDetailsResponse.getAppointmentId());
            replaceFragment(new SuccessFragment(), true, null);
        } else {
            showErrorMessage("error");
            binding.sendNotify.setClickable(true);
        }
    }

    @Override
    public void handleException(Pair<Integer, String> error) {
        // A failed request leaves the button usable again, so the user can retry.
        binding.sendNotify.setClickable(true);
        super.handleException(error);
    }

    /**
     * Runs only after sendNotify validated the form, so employeeName and usersList are set here.
     * Every text part uses the multipart/form-data type.
     */
    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        if (deviceStatusResponse.getStatus().getDeviceAuthorized()) {
            try {
                SharedPrefsUtils loginProvider = SharedPrefsUtils.loginProvider();
                RequestBody visitorMobileNumber = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_MOBILE_NUMBER));
                RequestBody visitorFullName = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_FULL_NAME));
                RequestBody visitorEmailId = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_EMAIL_ID));
                RequestBody visitorCompanyName = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_COMPANY_NAME));
                RequestBody visitorId = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_ID));
                RequestBody visitorGuestCount = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getStringPreference(VisitorPrefs.VISITOR_GUEST_COUNT));
                // The location id is stored as an integer, falling back to DEFAULT_VALUE, and is
                // sent as its decimal string.
                RequestBody locId = RequestBody.create(MediaType.parse("multipart/form-data"), loginProvider.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE) + "");

                RequestBody comment = RequestBody.create(MediaType.parse("multipart/form-data"), purposeOfVisit);
                RequestBody empName = RequestBody.create(MediaType.parse("multipart/form-data"), employeeName);
                RequestBody empId = RequestBody.create(MediaType.parse("multipart/form-data"), usersList.getId());
                RequestBody companyId = RequestBody.create(MediaType.parse("multipart/form-data"), usersList.getCompanyId());
                croppedImageFilePath = loginProvider.getStringPreference(VisitorPrefs.VISITOR_PHOTO_URL);
                idCardImageFilePath = loginProvider.getStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL);
                signatureImageFilePath = loginProvider.getStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL);

                // The host name is stored before the upload starts, so it stays saved even if
                // submission later fails.
                loginProvider.setStringPreference(VisitorPrefs.HOST_NAME, employeeName);

                // One empty body is shared by every image part that has no local file to send.
                RequestBody defaultPath = RequestBody.create(MediaType.parse("multipart/form-data"), "");

                // Local images are compressed and uploaded; remote URLs or short paths send an empty part
                MultipartBody.Part visitorPhoto;
                // Paths of ten characters or fewer, including an empty one, send an empty part. A
                // longer path that passes urlValidation also sends an empty part with no filename.
                // Any other path, such as "/sdcard/a.jpg" (13 chars), is compressed to a new file
                // that is uploaded under its own name. A null path throws here and the catch below
                // reports it.
                if (croppedImageFilePath.length() > 10) {
                    if (AppUtils.urlValidation(croppedImageFilePath)) {
                        visitorPhoto = MultipartBody.Part.createFormData("visitor_pic", "", defaultPath);
                    } else {
                        compressedImageFile = new Compressor(getActivity()).compressToFile(new File(croppedImageFilePath));
                        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
                        visitorPhoto = MultipartBody.Part.createFormData("visitor_pic", compressedImageFile.getName(), imageFile);
                    }
                } else {
                    visitorPhoto = MultipartBody.Part.createFormData("visitor_pic", "", defaultPath);
                }

                MultipartBody.Part idCardPhoto;
                // Same rule as the visitor photo, applied to the ID card path.
                if (idCardImageFilePath.length() > 10) {
                    if (AppUtils.urlValidation(idCardImageFilePath)) {
                        idCardPhoto = MultipartBody.Part.createFormData("visitor_id_card", "", defaultPath);
                    } else {
                        compressedIdCardImageFile = new Compressor(getActivity()).compressToFile(new File(idCardImageFilePath));
                        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedIdCardImageFile);
                        idCardPhoto = MultipartBody.Part.createFormData("visitor_id_card", compressedIdCardImageFile.getName(), imageFile);
                    }
                } else {
                    idCardPhoto = MultipartBody.Part.createFormData("visitor_id_card", "", defaultPath);
                }
                MultipartBody.Part signPhoto;
                // Same rule again, for the signature image.
                if (signatureImageFilePath.length() > 10) {
                    if (AppUtils.urlValidation(signatureImageFilePath)) {
                        signPhoto = MultipartBody.Part.createFormData("visitor_sign_pic", "", defaultPath);
                    } else {
                        compressedSignatureImageFile = new Compressor(getActivity()).compressToFile(new File(signatureImageFilePath));
                        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedSignatureImageFile);
                        signPhoto = MultipartBody.Part.createFormData("visitor_sign_pic", compressedSignatureImageFile.getName(), imageFile);
                    }
                } else {
                    signPhoto = MultipartBody.Part.createFormData("visitor_sign_pic", "", defaultPath);
                }

                // The parts go in photo, signature, ID card order, which differs from the order
                // they were built in. The presenter forwards them unchanged to submitVDetails.
                notifyPresenter.doSubmitVisitorDetails(visitorPhoto, signPhoto, idCardPhoto, visitorMobileNumber, visitorFullName, visitorEmailId, visitorCompanyName, visitorId, visitorGuestCount, empName, empId, companyId, locId, comment);


            } catch (Exception ex) {
                // Any failure while building the parts, such as a compression error, shows its
                // message and re-enables the button. No request is sent.
                showErrorMessage(ex.getMessage());
                binding.sendNotify.setClickable(true);
            }
        } else {
            // An unauthorized device resets the app instead of submitting, and the button is not
            // re-enabled here.
            activity.resetApp();
        }
    }
}
