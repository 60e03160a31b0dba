/*
 * Shows the visit-success screen and decides whether to offer badge printing, based on the printer
 * address fetched for the stored location. The first view creation wires the presenter, inflates
 * the layout once and starts the fetch. The result either reveals the print button, or shows the
 * thank-you text and schedules a return to HomeFragment after five seconds. getBadge forwards the
 * fetched address to GenerateQRFragment, so it carries null if it runs before the response has
 * arrived.
 */
package engage.gowork.visitormanagement.ui.components.fragments.success;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.printer.PrinterAddressResponse;
import engage.gowork.visitormanagement.databinding.FragmentSucessBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

public class SuccessFragment extends BaseFragment implements SuccessContract.View, AppConstants {

    private SuccessPresenter printPresenter;

    private HomeActivity activity;
    private ToolBarBinding toolBarBinding;
    private FragmentSucessBinding binding;
    private View rootView;
    /**
     * Value of getPrinterStatus from the last response; null until then, and an empty or null
     * value selects the thank-you branch.
     */
    private String printerAddress;
    private SharedPrefsUtils sharedPrefsUtils;
    /**
     * Holds the delayed return home so onDestroy can cancel it.
     */
    private Handler handler = new Handler();

    @Override
    protected void initializePresenter() {
        printPresenter = new SuccessPresenter();
        printPresenter.setView(this);
        setBasePresenter(printPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        // Hides the toolbar's left icon, so this screen has no back action of its own.
        toolBarBinding.toolbarLeftImageView.setVisibility(View.GONE);
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated only once per fragment instance; later calls return the cached
        // view, so initViews and the printer fetch do not repeat.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sucess, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        // Hands the fragment to the layout's binding variable so layout expressions can reach its
        // public methods.
        binding.setSuccessfragment(this);
        sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        // The location id is stored as an integer and sent as text, for example 12 becomes "12"; a
        // missing preference sends DEFAULT_VALUE instead.
        printPresenter.doFetchPrinterMacAddress(String.valueOf(sharedPrefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
    }

    public void getBadge() {
        Bundle bundle = new Bundle();
        bundle.putString(PRINTER_MAC_ADDRESS, printerAddress);
        // The address is passed in the bundle under PRINTER_MAC_ADDRESS, so the QR screen receives
        // whatever the fetch produced.
        replaceFragment(new GenerateQRFragment(), false, bundle);
    }

    @Override
    public void onFetchPrinterMacAddress(PrinterAddressResponse printerAddressResponse) {
        printerAddress = printerAddressResponse.getPrinterStatus();
        // TextUtils.isEmpty treats both null and "" as empty, so either sends the screen to the
        // thank-you path.
        if(!TextUtils.isEmpty(printerAddress)) {
            setViewVisibility(View.VISIBLE, View.GONE);
        }else {
            setViewVisibility(View.GONE, View.VISIBLE);
            // After 5 * 1000 ms (five seconds) the stored login preferences are cleared before
            // HomeFragment replaces this screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.clearPrefs(sharedPrefsUtils);
                    Bundle bundle = new Bundle();
                    // Flags HomeFragment to call the settings API again once it opens.
                    bundle.putBoolean(CALL_SETTINGS_API, true);
                    replaceFragment(new HomeFragment(), false, bundle);
                }
            }, 5 * 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending return home is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The two visibilities are always passed as opposites, so exactly one of the print button and
     * the thank-you text shows.
     */
    private void setViewVisibility(int printBadgeVisibility, int thankYouVisibility) {
        binding.printBadge.setVisibility(printBadgeVisibility);
        binding.textView4.setVisibility(thankYouVisibility);
    }
}
