/*
 * Shows a location's terms and either a signature pad or a visitor's stored signature. Afterwards
 * it routes to selfie capture, ID card capture or the notify screen, depending on string flags in
 * shared preferences. initViews starts the terms fetch. onFetchTAC fills the text and picks the
 * pad or the stored image. next saves a drawn signature as a PNG in a public pictures folder and
 * records its path before initCamera routes onward. When a boolean flag reads true, onResume waits
 * briefly, clears the flag and moves past the selfie step once a photo path is stored.
 */
package engage.gowork.visitormanagement.ui.components.fragments.accepttac;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.terms.TermsResponse;
import engage.gowork.visitormanagement.databinding.FragmentAccepttacBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.captureidcard.CaptureIdFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vnotify.VNotifyFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.BitmapUtils;
import engage.gowork.visitormanagement.utils.DateUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class AcceptTACFragment extends BaseFragment implements AcceptTACContract.View, AppConstants {
    private View rootView;
    private ToolBarBinding toolBarBinding;
    private FragmentAccepttacBinding binding;
    private HomeActivity activity;

    private AcceptTACPresenter acceptTACPresenter;
    private SharedPrefsUtils sharedPrefsUtils;
    private String terms;

    private Bitmap transparentSignatureBitmap;
    private String signatureImageFilePath;
    private File mediaStorageDir;

    @Override
    protected void initializePresenter() {
        acceptTACPresenter = new AcceptTACPresenter();
        acceptTACPresenter.setView(this);
        setBasePresenter(acceptTACPresenter);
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
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accepttac, container, false);
            rootView = binding.getRoot();
            initViews();

        }
        return rootView;
    }

    private void initViews() {
        binding.setAccepttacfragment(this);
        sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        // The label reads accept when IS_REQUIRED_PHOTO equals ZERO and next otherwise. The same
        // test in initCamera decides whether selfie capture follows.
        binding.next.setText(sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO).equals(ZERO)  ? R.string.accept : R.string.next);
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), APP_TAG);

        // If the folder cannot be created, the only effect is a message; the screen keeps loading.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                showErrorMessage("failed to create directory");
            }
        }
        binding.termsText.setMovementMethod(new ScrollingMovementMethod());
        // While loading, only the shimmer shows; the content, the stored signature and the pad are
        // all hidden.
        setViewsVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        acceptTACPresenter.doFetchTAC(String.valueOf(sharedPrefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE)));
    }

    public void next() {
        // The pad is not VISIBLE while loading or while a stored signature is shown. In those
        // cases the visitor goes straight to initCamera with no new signature.
        if (binding.signaturePad.getVisibility() == View.VISIBLE) {
            if (!binding.signaturePad.isEmpty()) {
                transparentSignatureBitmap = binding.signaturePad.getSignatureBitmap();

                // The file is named VMIMG_TAC_ plus the current time in the
                // PHOTO_CAPTURED_DATE_TIME format plus .png, inside mediaStorageDir.
                signatureImageFilePath = mediaStorageDir.getPath() + File.separator + "VMIMG_TAC_" + DateUtils.convertDateToOtherFormat(new Date(), DateFormatterConstants.PHOTO_CAPTURED_DATE_TIME) + ".png";
                try {
                    BitmapUtils.writeBitmapToFile(transparentSignatureBitmap, new File(signatureImageFilePath), 90);
                    // The path is stored only after the write succeeds, so a failed write keeps
                    // the previous VISITOR_SIGNATURE_URL and the visitor stays on this screen.
                    sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL, signatureImageFilePath);
                    initCamera();
                } catch (IOException e) {
                    showErrorMessage(e.getMessage());
                }
            } else {
                showErrorMessage("signature required");
            }
        } else {
            initCamera();
        }
    }

    /**
     * When IS_REQUIRED_PHOTO equals ZERO, this opens the capture activity as a selfie. Otherwise
     * it opens ID capture if IS_REQUIRED_ID equals ZERO, or else the notify screen.
     */
    private void initCamera() {
        if (sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO).equals(ZERO)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(IS_SELFIE, true);
            activity.loadCaptureActivity(bundle);
        } else {
            if (sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_ID).equals(ZERO)) {
                // Blanking the flag makes any later equals(ZERO) test on it fail, so the selfie
                // step is not offered again.
                sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO, "");
                loadCaptureId();
            } else {
                sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_PHOTO, "");
                // Both flags are blanked before leaving for the notify screen.
                sharedPrefsUtils.setStringPreference(VisitorPrefs.IS_REQUIRED_ID, "");
                replaceFragment(new VNotifyFragment(), true, null);
            }
        }
    }

    private void loadCaptureId() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SELFIE, false);
        replaceFragment(new CaptureIdFragment(), true, bundle);
    }

    /**
     * If the pad is showing, this wipes its strokes. If a stored signature is showing, it swaps
     * that image for an empty pad so the visitor can sign anew.
     */
    public void clear() {
        if (binding.signaturePad.getVisibility() == View.VISIBLE) {
            binding.signaturePad.clear();
        } else {
            setViewsVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        }
    }

    @Override
    public void onFetchTAC(TermsResponse termsResponse) {
        terms = termsResponse.getTerms();
        // Only null falls back to the no-results text; an empty string is rendered as empty HTML.
        if (terms != null) {
            binding.termsText.setText(Html.fromHtml(terms));
        } else {
            binding.termsText.setText(R.string.no_results_found);
        }
        /*returning Visitor*/

        if (sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_RETURN_VISITOR).equals(ZERO)) {
            // A return-visitor flag equal to ZERO always gets a blank pad, whatever signature is
            // stored.
            setViewsVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        } else {
            // A stored URL containing NULL_TEXT counts as no signature.
            if (!sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL).contains(NULL_TEXT)) {
                // The pad is set to INVISIBLE rather than GONE, so it keeps its layout space. next
                // still treats it as not shown.
                setViewsVisibility(View.GONE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                Picasso.get().load(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_SIGNATURE_URL)).into(binding.signImageView);
            } else {
                setViewsVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
            }
        }
    }

    /**
     * The four visibilities apply, in order, to the shimmer, the content layout, the stored
     * signature image and the pad.
     */
    private void setViewsVisibility(int shimmerVisibility, int parentVisibility, int signImageVisibility, int signaturePadVisibility) {
        if (shimmerVisibility == View.VISIBLE) {
            binding.tacShimmerView.startShimmerAnimation();
        } else {
            binding.tacShimmerView.stopShimmerAnimation();
        }
        binding.tacShimmerView.setVisibility(shimmerVisibility);
        binding.parentLayout.setVisibility(parentVisibility);
        binding.signImageView.setVisibility(signImageVisibility);
        binding.signaturePad.setVisibility(signaturePadVisibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tacShimmerView.startShimmerAnimation();
        // The 10 ms delay posts the check to the UI thread's queue, so it runs after this resume
        // finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sharedPrefsUtils.getBooleanPreference(VisitorPrefs.FLAG_VALUE, false)) {
                    // The flag is cleared before any routing, so one setting leads to at most one
                    // move forward.
                    sharedPrefsUtils.setBooleanPreference(VisitorPrefs.FLAG_VALUE, false);
                    // With no photo path stored, the flag is still consumed, but the visitor stays
                    // here.
                    if (!TextUtils.isEmpty(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_PHOTO_URL))) {
                        if (sharedPrefsUtils.getStringPreference(VisitorPrefs.IS_REQUIRED_ID).equals(ZERO)) {
                            loadCaptureId();
                        } else {
                            // The ID card URL is blanked when no ID capture is required.
                            sharedPrefsUtils.setStringPreference(VisitorPrefs.VISITOR_ID_CARD_URL, "");
                            replaceFragment(new VNotifyFragment(), true, null);
                        }
                    }
                }
            }
        }, 10);
    }

    @Override
    public void onPause() {
        binding.tacShimmerView.stopShimmerAnimation();
        super.onPause();
    }
}
