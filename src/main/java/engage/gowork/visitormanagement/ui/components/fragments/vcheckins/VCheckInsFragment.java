/*
 * Lists a visitor's current appointments and checks the chosen one out. On first view creation the
 * fragment reads the mobile number from its arguments and asks the presenter for appointments at
 * the stored location. Tapping a row records its index and redraws the list with that row
 * selected. checkOut then runs two requests in order: a device-status check for this device's MAC
 * address, and, only if the device is authorized, the check-out of the selected appointment. A
 * successful check-out returns to HomeFragment, while an unauthorized device resets the app.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vcheckins;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;
import engage.gowork.visitormanagement.apimodel.components.checkins.CheckInsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.FragmentVisitorCheckInsBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.AppointmentsAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class VCheckInsFragment extends BaseFragment implements VCheckInsContract.View, CustomCallbacks, AppConstants {

    private FragmentVisitorCheckInsBinding binding;
    private ToolBarBinding toolBarBinding;
    private HomeActivity activity;
    private VCheckInsPresenter vCheckInsPresenter;
    private View rootView;
    private Bundle bundle;
    /**
     * appointments is the list the adapter was built with; appointmentList holds the server's list
     * and is what selection and check-out index into.
     */
    private List<Appointment> appointments, appointmentList;
    private AppointmentsAdapter appointmentsAdapter;
    /**
     * Index of the last tapped row in appointmentList. It stays -1 until a row is tapped.
     */
    private int position = -1;

    @Override
    protected void initializePresenter() {
        vCheckInsPresenter = new VCheckInsPresenter();
        vCheckInsPresenter.setView(this);
        setBasePresenter(vCheckInsPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow hides the keyboard and then defers to the activity's normal back
                // handling.
                activity.hideKeyboard(getActivity());
                activity.onBackPressed();
            }
        });
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_check_ins, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setVcheckinsfragment(this);
        appointments = new ArrayList<>();
        appointmentList = new ArrayList<>();
        binding.appointments.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.appointments.setHasFixedSize(true);
        // The adapter gets this fragment as its click callback, so row taps arrive in
        // onCustomClick.
        appointmentsAdapter = new AppointmentsAdapter(getActivity(), appointments, this);
        binding.appointments.setAdapter(appointmentsAdapter);
        bundle = getArguments();
        // Without arguments no request is made and the list stays empty.
        if (bundle != null) {
            // The mobile number comes from the arguments, and the location id is the stored
            // integer as text, or DEFAULT_VALUE when it is missing.
            vCheckInsPresenter.doVisitorCheckIns(bundle.getString(MOBILE_NUMBER),
                    String.valueOf(SharedPrefsUtils.loginProvider().getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
        }
    }

    @Override
    public void onCustomClick(int position) {
        // Tapping row 2 stores 2, and appointmentList.get(2) is marked selected before the adapter
        // is refilled from appointmentList.
        this.position = position;
        appointmentsAdapter.clearData();
        appointmentList.get(position).setSelected(true);
        appointmentsAdapter.setData(appointmentList);
    }

    public void checkOut() {
        activity.hideKeyboard(getActivity());
        // -1 means no row has been tapped, so nothing is sent; this also keeps appointmentList.get
        // from receiving -1 later.
        if (position == -1) {
            showErrorMessage("select any appointment");
            return;
        }
        // The device is verified first; the check-out itself starts from onCheckDeviceStatus.
        vCheckInsPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
    }

    @Override
    public void onVisitorCheckIns(CheckInsResponse checkInsResponse) {
        appointmentList = checkInsResponse.getAppointments();
        // A null list leaves the screen as it was. An empty list hides the appointments area and
        // shows the no-feed text instead.
        if (appointmentList != null) {
            if (appointmentList.size() != 0) {
                appointmentsAdapter.setData(appointmentList);

            } else {
                binding.appointmentsLayout.setVisibility(View.GONE);
                binding.noFeedTextView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onCheckOut(VisitorDetailsResponse visitorDetailsResponse) {
        String message = visitorDetailsResponse.getMessage();
        // The server message is shown whether or not the check-out worked.
        showErrorMessage(message);
        // Success is detected by a substring match on SUCCESS in the message text, not by a status
        // field.
        if (message.contains(SUCCESS)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(CALL_SETTINGS_API, true);
            replaceFragment(new HomeFragment(), false, bundle);
        }
    }

    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        if (deviceStatusResponse.getStatus().getDeviceAuthorized()) {
            // Uses the index from the last tap, which checkOut has already confirmed is not -1.
            vCheckInsPresenter.doCheckOut(appointmentList.get(position).getAppointId());
        } else {
            // An unauthorized device skips the check-out and resets the app through the activity.
            activity.resetApp();
        }
    }
}
