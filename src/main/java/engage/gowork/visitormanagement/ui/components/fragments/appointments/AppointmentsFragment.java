/*
 * Shows a visitor's appointments for the current location and checks the chosen one in. The fetch
 * starts when the view is first built, if arguments are present. A row tap records its index into
 * the fetched list. The proceed action then chains a device-status request, then a check-in
 * request for that row's appointment id. On a success message it stores the visitor's details in
 * shared preferences and switches to the QR screen. The presenter holds this fragment as its view
 * and calls back into it with each response.
 */
package engage.gowork.visitormanagement.ui.components.fragments.appointments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;
import engage.gowork.visitormanagement.apimodel.components.appointments.AppointmentsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.FragmentAppointmentsBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.AppointmentsAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter gets this fragment as its CustomCallbacks, so row taps arrive in onCustomClick.
 */
public class AppointmentsFragment extends BaseFragment implements AppointmentsContract.View, CustomCallbacks, AppConstants {
    private FragmentAppointmentsBinding binding;
    private HomeActivity activity;
    private ToolBarBinding toolBarBinding;
    private View rootView;
    private AppointmentsPresenter appointmentsPresenter;
    private AppointmentsAdapter appointmentsAdapter;
    /**
     * Empty list the adapter is built with; fetched rows reach the adapter later through setData
     * with appointmentList.
     */
    private List<Appointment> appointments;
    private Bundle bundle;
    /**
     * Rows from the last fetch response; position indexes into this list, and it is null if the
     * response carried no list.
     */
    private List<Appointment> appointmentList;
    // -1 until a row is picked.
    private int position = -1;


    @Override
    protected void initializePresenter() {
        appointmentsPresenter = new AppointmentsPresenter();
        appointmentsPresenter.setView(this);
        setBasePresenter(appointmentsPresenter);
    }

    @Override
    protected void initializeToolBar() {
        // The toolbar's back icon hides the keyboard before handing over to the activity's back
        // handling.
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);

        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideKeyboard(getActivity());
                activity.onBackPressed();
            }
        });

    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is built once per fragment instance and reused, so coming back to this
        // fragment neither inflates again nor repeats the fetch.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointments, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setAppointmentsfragment(this);

        appointments = new ArrayList<>();
        appointmentList = new ArrayList<>();
        binding.appointments.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.appointments.setHasFixedSize(true);
        appointmentsAdapter = new AppointmentsAdapter(getActivity(), appointments, this);
        binding.appointments.setAdapter(appointmentsAdapter);

        // Without arguments no fetch is made and the list stays empty. The branch id is the stored
        // integer location id as text, falling back to DEFAULT_VALUE when none is stored.
        bundle = getArguments();
        if (bundle != null) {
            appointmentsPresenter.doFetchAppointments(bundle.
                            getString(MOBILE_NUMBER),
                    String.valueOf(SharedPrefsUtils.loginProvider().
                            getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
        }
    }

    @Override
    public void onCustomClick(int position) {
        // Keeps the tapped index for proceed, onCheckDeviceStatus and onCheckIn. It then flags
        // that row as selected in appointmentList and hands the list back to the adapter after
        // clearing it.
        this.position = position;
        appointmentsAdapter.clearData();
        appointmentList.get(position).setSelected(true);
        appointmentsAdapter.setData(appointmentList);
    }

    @Override
    public void onFetchAppointments(AppointmentsResponse appointmentsResponse) {
        appointmentList = appointmentsResponse.getAppointments();
        if (appointmentList != null) {
            // A null list changes nothing on screen; an empty one hides the list layout and shows
            // the no-feed text instead.
            if (appointmentList.size() != 0) {
                appointmentsAdapter.setData(appointmentList);
            } else {
                binding.appointmentsLayout.setVisibility(View.GONE);
                binding.noFeedTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckIn(VisitorDetailsResponse visitorDetailsResponse) {
        String message = visitorDetailsResponse.getMessage();
        // The server message is shown whatever the outcome; only a message containing SUCCESS
        // moves on.
        showErrorMessage(message);

        if (message.contains(SUCCESS)) {
            activity.hideKeyboard(getActivity());
            // Keep the checked-in visitor's details for the QR screen
            Appointment appointment = appointmentList.get(position);
            SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.loginProvider();
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_FULL_NAME,
                    appointment.getVisitorName());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_MOBILE_NUMBER,
                    appointment.getVistiorMobile());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_EMAIL_ID,
                    appointment.getVisitorEmail());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.APPOINTMENT_ID,
                    appointment.getAppointId());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.HOST_NAME,
                    appointment.getToContactPerson());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_PHOTO_URL,
                    appointment.getVistiorImage());

            // No bundle is passed; the visitor's details travel through the preferences written
            // above.
            replaceFragment(new GenerateQRFragment(), false, null);
        }
    }

    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        // Check-in is sent only for an authorized device, using the appointment id of the row at
        // position. An unauthorized device makes the activity reset the app instead.
        boolean isDeviceAuth = deviceStatusResponse.getStatus().
                getDeviceAuthorized();
        if (isDeviceAuth) {
            appointmentsPresenter.doCheckIn(appointmentList.get(position).
                    getAppointId());
        } else {
            activity.resetApp();
        }
    }

    public void proceed() {
        // With position still -1 no request is made, so the later callbacks in the chain get an
        // index set by onCustomClick.
        if (position == -1) {
            showErrorMessage("select any appointment");
            return;
        }
        // Starts the chain with this device's MAC address; check-in follows only from
        // onCheckDeviceStatus.
        appointmentsPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
    }

}
