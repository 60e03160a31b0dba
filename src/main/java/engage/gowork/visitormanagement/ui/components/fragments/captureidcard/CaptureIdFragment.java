/*
 * Lets a visitor pick an ID card type for the current location, then opens the capture activity. A
 * shimmer placeholder shows until the presenter's list arrives. A row tap marks the choice, and
 * capture() launches the activity only after a choice is made. Returning visitors with a valid
 * stored card URL skip the choice: a short delayed task sets the selection and calls capture()
 * itself. When the fragment resumes with FLAG_VALUE set, it clears the flag and moves on to
 * VNotifyFragment.
 */
package engage.gowork.visitormanagement.ui.components.fragments.captureidcard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.idcards.IdCardsResponse;
import engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.FragmentCaptureidBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.IdCardsAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class CaptureIdFragment extends BaseFragment implements CaptureIdContract.View, CustomCallbacks,
        AppConstants {
    private ToolBarBinding toolBarBinding;
    private HomeActivity activity;
    private View rootView;
    private FragmentCaptureidBinding binding;
    private CaptureIdPresenter captureIdPresenter;
    private IdCardsAdapter idCardsAdapter;
    /**
     * Empty list the adapter starts with; fetched types reach it later through setData.
     */
    private List<IdentityList> identity;
    /**
     * Types from the last fetch response; onCustomClick indexes into this list.
     */
    private List<IdentityList> identityLists;
    /**
     * Becomes true on a row tap or for a returning visitor with a valid card URL; capture() will
     * not continue while it is false.
     */
    private boolean isSelected = false;
    private SharedPrefsUtils sharedPrefsUtils;

    @Override
    protected void initializePresenter() {
        captureIdPresenter = new CaptureIdPresenter();
        captureIdPresenter.setView(this);
        setBasePresenter(captureIdPresenter);
    }

    @Override
    protected void initializeToolBar() {
        activity = (HomeActivity) getActivity();
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);

        toolBarBinding.toolbarLeftImageView.setImageResource(R.drawable.
                baseline_keyboard_backspace_24px);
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
        // Built once per fragment instance, so coming back reuses the view and the ID card types
        // are not fetched again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_captureid, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setCaptureidfragment(this);
        identity = new ArrayList<>();
        identityLists = new ArrayList<>();
        binding.cardsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.cardsRecyclerview.setHasFixedSize(true);
        idCardsAdapter = new IdCardsAdapter(getActivity(), identity, this);
        binding.cardsRecyclerview.setAdapter(idCardsAdapter);
        sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        // Shows the shimmer and hides the card layout until onFetchIdCardsList swaps them.
        setViewsVisibility(View.VISIBLE, View.GONE);

        captureIdPresenter.doFetchIdCardsList(String.
                valueOf(sharedPrefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID,DEFAULT_VALUE)));

        // Returning visitors with a stored ID card URL go straight to capture
        if (!sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_RETURN_VISITOR).equals(ZERO)) {
            // Runs 10 ms later on a Handler, not during view setup. It applies for any
            // IS_RETURN_VISITOR value other than ZERO, and only if the stored card URL passes
            // urlValidation. Otherwise the visitor still picks a type by hand.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppUtils.urlValidation(sharedPrefsUtils.
                            getStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL))) {
                        isSelected = true;
                        capture();
                    }
                }
            }, 10);

        }
    }

    public void capture() {
        // Without a selection it only shows an error; with one it opens the capture activity,
        // passing IS_SELFIE as false.
        if (isSelected) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(IS_SELFIE, false);
            activity.loadCaptureActivity(bundle);
        } else {
            showErrorMessage("select any category");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.captureShimmerView.startShimmerAnimation();

        // The flag is cleared before the delayed switch is posted, so later resumes do not
        // navigate again; the switch itself runs 10 ms later.
        if (sharedPrefsUtils.getBooleanPreference(VisitorPrefs.FLAG_VALUE, false)) {
            sharedPrefsUtils.setBooleanPreference(VisitorPrefs.FLAG_VALUE, false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    replaceFragment(new VNotifyFragment(), true, null);
                }
            }, 10);
        }
    }

    @Override
    public void onFetchIdCardsList(IdCardsResponse idCardsResponse) {
        // Hides the shimmer and shows the card layout even for a null or empty list. The adapter
        // only gets data when the list has rows; otherwise it keeps its initial empty list.
        identityLists = idCardsResponse.getIdentityList();
        setViewsVisibility(View.GONE, View.VISIBLE);
        if (identityLists != null && identityLists.size() != 0)
            idCardsAdapter.setData(identityLists);
    }

    @Override
    public void onCustomClick(int position) {
        // Marks the tapped type as selected in identityLists and gives the list back to the
        // adapter after clearing it.
        isSelected = true;
        idCardsAdapter.clearData();
        identityLists.get(position).setSelected(true);
        idCardsAdapter.setData(identityLists);
    }

    @Override
    public void onPause() {
        // Stops the shimmer before the base class pauses, matching the start in onResume.
        binding.captureShimmerView.stopShimmerAnimation();
        super.onPause();
    }

    private void setViewsVisibility(int shimmerVisibility, int viewVisibility) {
        // The first argument is the shimmer's visibility, the second the card layout's. The
        // animation runs only when the shimmer is to be visible; for example, (GONE, VISIBLE)
        // stops it and reveals the cards.
        if(shimmerVisibility==View.VISIBLE)
            binding.captureShimmerView.startShimmerAnimation();
        else
            binding.captureShimmerView.stopShimmerAnimation();

        binding.captureShimmerView.setVisibility(shimmerVisibility);
        binding.cardsConstraintlayout.setVisibility(viewVisibility);
    }
}
