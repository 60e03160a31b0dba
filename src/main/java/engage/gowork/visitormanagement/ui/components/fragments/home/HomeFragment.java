/*
 * Runs the home menu. When its arguments ask for it, it shows a shimmer placeholder and asks
 * HomePresenter for the location's settings; onFetchLocationSettings then stores those settings in
 * preferences and builds the menu. The same entries appear two ways: a two-column grid in
 * homeRecylerView, and a carousel in hicvp that lists every entry twice. The floating button
 * switches between the two. Taps return through onCustomClick as a position, which is mapped to a
 * screen or a toast according to the visible view and the invite-only setting. Check-in, check-out
 * and pick-up/delivery screens also open through public methods.
 */
package engage.gowork.visitormanagement.ui.components.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.settings.LocationSettings;
import engage.gowork.visitormanagement.apimodel.components.settings.SettingsResponse;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.FragmentHomeBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.dto.home.Home;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.about.AboutFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.HomeAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.HorizontalPagerAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.checkin.CheckInFragment;
import engage.gowork.visitormanagement.ui.components.fragments.checkout.CheckOutFragment;
import engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment;
import engage.gowork.visitormanagement.ui.components.fragments.otp.OtpFragment;
import engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery.PickUpDeliveryFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View, CustomCallbacks, AppConstants {

    private View rootView;
    private HomePresenter homePresenter;
    private ToolBarBinding toolBarBinding;
    private HomeActivity activity;
    private FragmentHomeBinding binding;
    private Bundle bundle;
    /**
     * True when the arguments ask for a settings fetch; reset in onFetchLocationSettings.
     */
    private boolean settingsApi = false;
    private SharedPrefsUtils sharedPrefsUtils;
    /**
     * Carousel data: libraryObjects and btnTitlesArray hold each menu entry twice. imagesArray
     * holds each entry once, and its length sets how many titles the grid uses.
     */
    private AppUtils.LibraryObject[] libraryObjects;
    private int[] imagesArray;
    private String[] btnTitlesArray;
    private List<Home> homeList;
    private HomeAdapter homeAdapter;
    /**
     * In onActivityResult, only this request code together with RESULT_OK triggers
     * AppUtils.triggerRebirth.
     */
    private static final int UPDATE_REQUEST_CODE = 101;
    /**
     * Compared with ZERO; set only in onFetchLocationSettings, it chooses both the menu entries
     * and the click mapping.
     */
    private String isInvitedOnly;
    /**
     * Flipped by the floating button: true after it shows hicvp and hides homeRecylerView, false
     * after the reverse.
     */
    private boolean isGridLayout = false;

    @Override
    protected void initializePresenter() {
        homePresenter = new HomePresenter();
        homePresenter.setView(this);
        setBasePresenter(homePresenter);
    }

    @Override
    protected void initializeToolBar() {
        // The cast requires HomeActivity as the host; the toolbar is inflated without a parent and
        // handed to the activity to install.
        activity = (HomeActivity) getActivity();
        /*Setting up Toolbar*/
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        /*Replacing up Toolbar*/
        activity.replaceToolBar(toolBarBinding.toolbar, true);
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Caching rootView limits initViews, and with it the settings fetch, to one run per
        // fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setHomefragment(this);
        sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        /*Assigning arguments to bundle*/
        bundle = getArguments();
        if (bundle != null) {
            settingsApi = bundle.getBoolean(CALL_SETTINGS_API);
        }
        /*Initializing array list*/
        homeList = new ArrayList<>();
        /*Setting layout manager for recyclerview to be grid type*/
        binding.homeRecylerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.homeRecylerView.setHasFixedSize(true);
        /*Calling settingsApi if flag is set to true*/
        if (settingsApi) {
            /*re setting the shimmer animation*/
            setViewsVisibility(View.VISIBLE, View.GONE);
            // The fetch starts 500 ms after the shimmer is shown, on a Handler for the main thread
            // that calls initViews. The location id is read as an integer preference, with
            // DEFAULT_VALUE when absent, and is sent as a string.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // hitting api
                    homePresenter.doFetchLocationSettings(String.valueOf(sharedPrefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
                }
            }, 500);
        }

        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps which of the two menus is visible and changes the button icon;
                // onCustomClick checks the same visibility to choose its position mapping.
                if (isGridLayout) {
                    binding.homeRecylerView.setVisibility(View.VISIBLE);
                    binding.hicvp.setVisibility(View.GONE);
                    isGridLayout = false;
                    binding.floatingActionButton.setImageResource(R.drawable.ic_view_carousel_24px);
                } else {
                    isGridLayout = true;
                    binding.homeRecylerView.setVisibility(View.GONE);
                    binding.hicvp.setVisibility(View.VISIBLE);
                    binding.floatingActionButton.setImageResource(R.drawable.ic_border_all_24px);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Restarts the shimmer each time the fragment resumes; onPause stops it before calling
        // super.
        super.onResume();
        /*Starting animation for the shimmer view*/
        binding.homeShimmerView.startShimmerAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            AppUtils.triggerRebirth(getActivity());
        }
    }

    @Override
    public void onPause() {
        /*Stopping animation for the shimmer view*/
        binding.homeShimmerView.stopShimmerAnimation();
        super.onPause();
    }


    @Override
    public void onCustomClick(final int position) {
        // Grid positions index the single list; carousel positions index the doubled arrays, where
        // each entry appears at two positions.
        if (binding.homeRecylerView.getVisibility() == View.VISIBLE) {
            // This calls equals on isInvitedOnly, which only onFetchLocationSettings assigns, so
            // clicks rely on the settings having loaded first.
            if (isInvitedOnly.equals(ZERO)) {
                // Grid with check-in: 0 (check-in) opens OtpFragment through default, 1 opens
                // enquire, 2 opens about, and 3 (delivery) shows the coming-soon toast.
                switch (position) {
                    case 1:
                        replaceFragment(new EnquireFragment(), true, null);
                        break;
                    case 2:
                        replaceFragment(new AboutFragment(), true, null);
                        break;
                    case 3:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    default:
                        replaceFragment(new OtpFragment(), true, null);
                        break;
                }
            } else {
                // Grid without check-in: 0 (enquire) falls to default, 1 opens about, and 2
                // (delivery) shows the toast.
                switch (position) {
                    case 1:
                        replaceFragment(new AboutFragment(), true, null);
                        break;
                    case 2:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    default:
                        replaceFragment(new EnquireFragment(), true, null);
                        break;
                }
            }
        } else {
            if (isInvitedOnly.equals(ZERO)) {
                // The eight-entry carousel repeats every 4: 1 and 5 open enquire, 2 and 6 open
                // about, 3 and 7 show the toast, and 0 and 4 (check-in) reach OtpFragment through
                // default.
                switch (position) {
                    case 1:
                    case 5:
                        replaceFragment(new EnquireFragment(), true, null);
                        break;
                    case 2:
                    case 6:
                        replaceFragment(new AboutFragment(), true, null);
                        break;
                    case 3:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    case 7:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    default:
                        replaceFragment(new OtpFragment(), true, null);
                        break;
                }
            } else {
                // The six-entry carousel repeats every 3: 1 and 4 open about, 2 and 5 show the
                // toast, and 0 and 3 (enquire) go through default.
                switch (position) {
                    case 1:
                    case 4:
                        replaceFragment(new AboutFragment(), true, null);
                        break;
                    case 2:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    case 5:
                        AppUtils.shortToast(getActivity(), getString(R.string.coming_soon));
                        break;
                    default:
                        replaceFragment(new EnquireFragment(), true, null);
                        break;
                }
            }
        }
    }

    /**
     * This method is used to destroy disposable subscriptions
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.disposeAll();
    }

    /*Open checkout fragment*/
    public void checkOut() {
        replaceFragment(new CheckOutFragment(), true, null);
    }

    /*Open Check in fragment*/
    public void hadInvitation() {
        replaceFragment(new CheckInFragment(), true, null);
    }

    /**
     * When settings are present, it stores the ID, signature, photo and return-visitor flags as
     * string preferences, builds the menu for the invite-only value, fills both adapters and swaps
     * the shimmer for the content. Null settings leave the shimmer showing.
     */
    @Override
    public void onFetchLocationSettings(SettingsResponse responseData) {
        settingsApi = false;
        LocationSettings locationSettings = responseData.getLocationSettings();
        if (locationSettings != null) {
            /*Setting shared pref*/
            sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_ID, locationSettings.getIsRequireID());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_SIGN, locationSettings.getIsRequireSign());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO, locationSettings.getIsRequirePhoto());
            sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_RETURN_VISITOR, locationSettings.getIsReturnVisitor());
            sharedPrefsUtils.setBooleanPreference(VisitorPrefs.FLAG_VALUE, false);
            isInvitedOnly = locationSettings.getIsInviteOnly();
            // ZERO gives four entries starting with check-in; any other value drops check-in and
            // leaves three.
            if (isInvitedOnly.equals(ZERO)) {
                libraryObjects = new AppUtils.LibraryObject[]{
                        new AppUtils.LibraryObject(R.drawable.ic_visitor, getString(R.string.visitor_title)),
                        new AppUtils.LibraryObject(R.drawable.ic_enquire, getString(R.string.enquire)),
                        new AppUtils.LibraryObject(R.drawable.ic_about, getString(R.string.about)),
                        new AppUtils.LibraryObject(R.drawable.ic_delivery, getString(R.string.delivery)),
                        new AppUtils.LibraryObject(R.drawable.ic_visitor, getString(R.string.visitor_title)),
                        new AppUtils.LibraryObject(R.drawable.ic_enquire, getString(R.string.enquire)),
                        new AppUtils.LibraryObject(R.drawable.ic_about, getString(R.string.about)),
                        new AppUtils.LibraryObject(R.drawable.ic_delivery, getString(R.string.delivery))
                };
                btnTitlesArray = new String[]{
                        getString(R.string.check_in),
                        getString(R.string.enquire), getString(R.string.about),
                        getString(R.string.delivery),
                        getString(R.string.check_in),
                        getString(R.string.enquire), getString(R.string.about),
                        getString(R.string.delivery)};
                imagesArray = new int[]{
                        R.drawable.ic_visitor,
                        R.drawable.ic_enquire,
                        R.drawable.ic_about,
                        R.drawable.ic_delivery
                };
            } else {
                libraryObjects = new AppUtils.LibraryObject[]{
                        new AppUtils.LibraryObject(R.drawable.ic_enquire, getString(R.string.enquire)),
                        new AppUtils.LibraryObject(R.drawable.ic_about, getString(R.string.about)),
                        new AppUtils.LibraryObject(R.drawable.ic_delivery, getString(R.string.delivery)),
                        new AppUtils.LibraryObject(R.drawable.ic_enquire, getString(R.string.enquire)),
                        new AppUtils.LibraryObject(R.drawable.ic_about, getString(R.string.about)),
                        new AppUtils.LibraryObject(R.drawable.ic_delivery, getString(R.string.delivery))
                };
                btnTitlesArray = new String[]{
                        getString(R.string.enquire), getString(R.string.about),
                        getString(R.string.delivery),
                        getString(R.string.enquire), getString(R.string.about),
                        getString(R.string.delivery)};
                imagesArray = new int[]{
                        R.drawable.ic_enquire,
                        R.drawable.ic_about,
                        R.drawable.ic_delivery
                };
            }

            // Both adapters receive this fragment, which implements CustomCallbacks and handles
            // their positions in onCustomClick.
            binding.hicvp.setAdapter(new HorizontalPagerAdapter(getContext(), libraryObjects, btnTitlesArray, false, this));
            // The loop runs imagesArray.length times (4 or 3), so the grid takes only the first,
            // non-repeated half of btnTitlesArray; homeList is created in initViews and appended
            // to here.
            for (int i = 0; i < imagesArray.length; i++) {
                Home home = new Home();
                home.setImage(imagesArray[i]);
                home.setTitle(btnTitlesArray[i]);
                homeList.add(home);
            }
            homeAdapter = new HomeAdapter(homeList, this);
            binding.homeRecylerView.setAdapter(homeAdapter);
            /*Hiding the shimmer view*/
            setViewsVisibility(View.GONE, View.VISIBLE);
        }
    }

    /**
     * The first argument is the shimmer's visibility and the second is the content's; the shimmer
     * animation runs only while it is made visible.
     */
    private void setViewsVisibility(int shimmerView, int parentLayout) {
        if (shimmerView == View.VISIBLE) {
            binding.homeShimmerView.startShimmerAnimation();
        } else {
            binding.homeShimmerView.stopShimmerAnimation();
        }
        binding.homeShimmerView.setVisibility(shimmerView);
        binding.parentLayout.setVisibility(parentLayout);
    }

    /**
     * Opens PickUpDeliveryFragment; the menu's delivery entry shows a coming-soon toast instead.
     */
    public void pickUpDelivery() {
        replaceFragment(new PickUpDeliveryFragment(), true, null);
    }

}
