/*
 * Screen that registers the device with the server and then reads back its approval state. On
 * first view creation it shows a six-character random code and sends it through the presenter,
 * along with the MAC address, a model string with the maker upper-cased, the push token and the
 * platform. Later, registerDevice asks for the device's status. The answer is written to shared
 * preferences, and the screen is then replaced by HomeFragment, which is told to call the settings
 * API.
 */
package engage.gowork.visitormanagement.ui.components.fragments.regdevice;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.iid.FirebaseInstanceId;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.Status;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.databinding.FragmentRegisterDeviceBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

public class RegDeviceFragment extends BaseFragment
        implements RegDeviceContract.View,
        AppConstants {

    private static final String TAG = "RegDeviceFragment";
    private View rootView;
    private HomeActivity activity;
    private FragmentRegisterDeviceBinding binding;
    private ToolBarBinding toolBarBinding;
    private RegDevicePresenter regDevicePresenter;

    @Override
    protected void initializePresenter() {
        regDevicePresenter = new RegDevicePresenter();
        regDevicePresenter.setView(this);
        setBasePresenter(regDevicePresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, true);
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so returning to this fragment reuses it and does not
        // send a second registration request.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_device, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setRegdevicefragment(this);

        // The same code is shown to the user and sent with the registration, so the two always
        // match.
        String randomString = AppUtils.getRandomString(6);
        binding.registerCode.setText(randomString);

        // %1$S upper-cases the manufacturer while %2$s keeps the model as is, so maker abc and
        // model X1 give "ABC X1".
        String deviceModel = String.format("%1$S %2$s", Build.MANUFACTURER, Build.MODEL);
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        String macAddress = AppUtils.getMacAddress();
        regDevicePresenter.doRegisterDevice(
                randomString, macAddress, deviceModel, deviceToken, "android");
    }

    /**
     * Checks status by the same MAC address sent at registration; the fragment is set on the
     * binding, so the layout can reach this method.
     */
    public void registerDevice() {
        regDevicePresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
    }

    @Override
    public void onRegisterDevice(VisitorDetailsResponse registerDeviceResponse) {
        registerDeviceResponse.getMessage().equals(SUCCESS);
    }

    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        SharedPrefsUtils prefsUtils = SharedPrefsUtils.loginProvider();
        Status status = deviceStatusResponse.getStatus();
        int locationId = status.getLocationId();

        // An authorized device is stored as 0, any other state as DEFAULT_VALUE.
        prefsUtils.setIntegerPreference(VisitorPrefs.DEVICE_REG,
                status.getDeviceAuthorized() ? 0 : DEFAULT_VALUE);
        prefsUtils.setIntegerPreference(VisitorPrefs.LOCATION_ID,
                TextUtils.isEmpty(String.valueOf(locationId)) ? DEFAULT_VALUE : locationId);

        Bundle bundle = new Bundle();
        // Tells HomeFragment through its arguments to fetch settings after this screen is
        // replaced.
        bundle.putBoolean(CALL_SETTINGS_API, true);
        replaceFragment(new HomeFragment(), false, bundle);
    }
}
