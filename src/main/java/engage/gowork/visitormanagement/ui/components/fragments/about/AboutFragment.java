/*
 * Shows a location's about text above an image gallery that pages itself on a timer. Building the
 * view asks the presenter for data using the location id stored in shared preferences, and a
 * shimmer shows until onFetchAboutGallery fills the text. For two or more images,
 * onFetchAboutGallery also swaps the adapter data and posts the first tick. One Handler and one
 * runnable drive the auto-scroll. onPause removes pending ticks and onResume reposts one, so the
 * timer only runs while the fragment is resumed.
 */
package engage.gowork.visitormanagement.ui.components.fragments.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.about.About;
import engage.gowork.visitormanagement.apimodel.components.about.AboutResponse;
import engage.gowork.visitormanagement.databinding.FragmentAboutBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.adapter.AboutAdapter;
import engage.gowork.visitormanagement.ui.components.fragments.enquire.EnquireFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment implements AboutContract.View, AppConstants {

    private View rootView;
    private ToolBarBinding toolBarBinding;
    private FragmentAboutBinding binding;
    private HomeActivity activity;

    private AboutPresenter aboutPresenter;

    private AboutAdapter aboutAdapter;

    /**
     * Index of the gallery item the timer last moved to; it starts at 0 and wraps back to 0 after
     * the adapter's last item.
     */
    private int page = 0;

    // gallery auto-scroll interval in milliseconds
    private long delay = 1500;

    /**
     * The list handed to the adapter at creation, so it is empty until setData replaces the
     * adapter's data.
     */
    private List<String> images;
    /**
     * Holds the latest response's image list, which may be null.
     */
    private List<String> imageList;

    private Handler handler;

    @Override
    protected void initializePresenter() {
        aboutPresenter = new AboutPresenter();
        aboutPresenter.setView(this);
        setBasePresenter(aboutPresenter);
    }

    @Override
    protected void initializeToolBar() {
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
        // The view, and with it the fetch in initViews, is built only the first time; later calls
        // return the cached root.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
            rootView = binding.getRoot();
            initViews();

        }
        return rootView;
    }

    private void initViews() {
        binding.setAboutfragment(this);
        setViewsVisibility(View.VISIBLE, View.GONE);
        binding.aboutText.setMovementMethod(new ScrollingMovementMethod());
        images = new ArrayList<>();
        imageList = new ArrayList<>();
        // A missing location id falls back to DEFAULT_VALUE before being turned into the string
        // the presenter sends.
        aboutPresenter.doFetchAboutGallery(String.valueOf(SharedPrefsUtils.loginProvider().getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
        // The adapter starts on the empty images list. A response with images swaps its data
        // later.
        aboutAdapter = new AboutAdapter(getActivity(), images);
        binding.gallery.setAdapter(aboutAdapter);
        // Created without a Looper, so it posts to the thread building the view, which is the UI
        // thread that the runnable's view updates need.
        handler = new Handler();
    }

    /**
     * Public so it can be reached through the fragment instance given to the binding; it swaps in
     * the enquiry screen.
     */
    public void getInTouch() {
        replaceFragment(new EnquireFragment(), true, null);
    }

    @Override
    public void onFetchAboutGallery(AboutResponse aboutResponse) {
        // Reveals the content for every response, so an empty one still replaces the shimmer.
        setViewsVisibility(View.GONE, View.VISIBLE);
        About about = aboutResponse.getAbout();
        if (about != null) {
            String content = about.getContent();
            // isEmpty treats both null and "" as no content.
            if (TextUtils.isEmpty(content)) {
                binding.aboutText.setText(R.string.no_results_found);
            } else {
                binding.aboutText.setText(Html.fromHtml(content));
            }

            imageList = about.getImages();
            // With a null list the method stops here. A list of exactly one image also leaves the
            // adapter on its empty list and posts no tick.
            if (imageList == null) {
                return;
            } else if (imageList.size() > 1) {
                aboutAdapter.setData(imageList);
                /*After setting the adapter use the timer */
                handler.postDelayed(runnable, delay);
            }
        }
    }

    /**
     * Each tick advances page by one, resets it to 0 once it is the last page, then schedules
     * itself again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With 3 items the page goes 0, 1, 2 and then, since 3 - 1 == 2, back to 0.
            if (aboutAdapter.getCount() - 1 == page) {
                page = 0;
            } else {
                page++;
            }
            binding.gallery.setCurrentItem(page, true);
            // Reposting itself keeps the ticks going until removeCallbacks in onPause or onResume
            // drops the pending one.
            handler.postDelayed(this, delay);

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer only animates while it is shown, as in setViewsVisibility.
        if (binding.aboutShimmerView.getVisibility() == View.VISIBLE)
            binding.aboutShimmerView.startShimmerAnimation();
        // Restarts the auto-scroll that onPause stopped, once, for a gallery of two or more images.
        handler.removeCallbacks(runnable);
        if (aboutAdapter.getCount() > 1)
            handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        // The shimmer is stopped even when it is hidden; stopping it is harmless either way.
        binding.aboutShimmerView.stopShimmerAnimation();
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Callers pass VISIBLE and GONE while loading, and GONE and VISIBLE once data arrives, so
     * exactly one of the shimmer and the content shows.
     */
    private void setViewsVisibility(int shimmerVisibility, int parentVisibility) {
        if (shimmerVisibility == View.VISIBLE) {
            binding.aboutShimmerView.startShimmerAnimation();
        } else {
            binding.aboutShimmerView.stopShimmerAnimation();
        }
        binding.aboutShimmerView.setVisibility(shimmerVisibility);
        binding.parentLayout.setVisibility(parentVisibility);
    }
}
