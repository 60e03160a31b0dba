/*
 * Shows the confirmation screen after an enquiry and offers only a way back home. The toolbar's
 * back arrow calls loadHomeFragment, which hides the keyboard and replaces this screen with
 * HomeFragment, asking it to call the settings API. The layout is inflated once per instance and
 * bound to this fragment, so layout expressions can also reach loadHomeFragment.
 */
package engage.gowork.visitormanagement.ui.components.fragments.successenquire;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.databinding.FragmentEnquireSuccessBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;

public class SuccessEnquireFragment extends BaseFragment implements SuccessEnquireContract.View, AppConstants {

    private HomeActivity activity;
    private ToolBarBinding toolBarBinding;
    private SuccessEnquirePresenter enquirePresenter;
    private FragmentEnquireSuccessBinding binding;
    private View rootView;

    @Override
    protected void initializePresenter() {
        // The presenter declares no requests; it is created and registered only so the base
        // fragment has one.
        enquirePresenter = new SuccessEnquirePresenter();
        enquirePresenter.setView(this);
        setBasePresenter(enquirePresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        // The back arrow is drawn here and wired to go home instead of popping the back stack.
        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.baseline_keyboard_backspace_24px);
        toolBarBinding.toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                loadHomeFragment();
            }
        });
    }

    public void loadHomeFragment() {
        // The keyboard is hidden first so it does not stay open over the home screen.
        activity.hideKeyboard(getActivity());
        Bundle bundle = new Bundle();
        // Tells HomeFragment to call the settings API again when it opens.
        bundle.putBoolean(CALL_SETTINGS_API, true);
        replaceFragment(new HomeFragment(), false, bundle);
    }

    @Override
    protected android.view.View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only on the first call; later calls reuse the cached view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enquire_success, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setSuccessenquirefragment(this);
    }
}
