/*
 * Hosts the visitor app's fragments in one container and chooses the first one on launch. With a
 * connection, a push-launched intent or a stored device registration leads to HomeFragment, while
 * an unregistered device gets RegDeviceFragment. Without a connection, a blocking dialog closes
 * the app. Back presses are routed by the type of the fragment on top, and a back-stack listener
 * reruns onResume on whichever fragment is shown after each change. Fragments use the public
 * methods to swap the toolbar, start capture or scanning, and reset the app through the splash
 * screen.
 */
package engage.gowork.visitormanagement.ui.components.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import engage.gowork.visitormanagement.CaptureActivity;
import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.ScannerActivity;
import engage.gowork.visitormanagement.databinding.ActivityHomeBinding;
import engage.gowork.visitormanagement.ui.base.BaseActivity;
import engage.gowork.visitormanagement.ui.components.fragments.generateqr.GenerateQRFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.fragments.regdevice.RegDeviceFragment;
import engage.gowork.visitormanagement.ui.components.fragments.success.SuccessFragment;
import engage.gowork.visitormanagement.ui.components.fragments.vdetails.VDetailsFragment;
import engage.gowork.visitormanagement.ui.components.splash.SplashScreenActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

public class HomeActivity extends BaseActivity implements AppConstants {

    private static final String TAG = HomeActivity.class.getName();

    /**
     * Typed view of the same object held in binding; it exposes containerToolbar and receives this
     * activity as a layout variable.
     */
    private ActivityHomeBinding homeBinding;
    private ViewDataBinding binding;
    private View rootView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Inflation and binding come first because every later step reads homeBinding or rootView.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        homeBinding = (ActivityHomeBinding) binding;
        homeBinding.setHomeActivity(this);
        rootView = binding.getRoot();

        // Connectivity is checked once, at creation; when it fails no fragment is loaded at all,
        // only the dialog is shown.
        if (AppUtils.checkInternetConnection(getApplicationContext())) {
            // SplashScreenActivity stores 0 here for an authorized device and DEFAULT_VALUE
            // otherwise, so DEFAULT_VALUE means the device is not registered.
            int deviceReg = SharedPrefsUtils.loginProvider().getIntegerPreference(VisitorPrefs.DEVICE_REG, DEFAULT_VALUE);
            Intent intent = getIntent();
            // A push launch goes straight to the home screen without consulting the registration
            // value.
            if (intent != null && intent.getBooleanExtra(PushConstants.PUSH_FROM_INTENT, false)) {
                loadHomeFragment();
            } else if (deviceReg == DEFAULT_VALUE) {
                replaceFragment(new RegDeviceFragment(), false, null, TRANSACTION_TYPE_ADD);
            } else {
                loadHomeFragment();
            }
        } else {
            // handle no internet connection error, show dialog
            showNetworkAlertDialog();
        }

        // Registered on every path, including the offline one.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    /**
     * Differs from redirectToHomeScreen only in the last argument to replaceFragment (REPLACE
     * here, ADD there).
     */
    private void loadHomeFragment() {
        // redirect to Home Screen
        Bundle bundle = new Bundle();
        // Both this method and redirectToHomeScreen give the new HomeFragment CALL_SETTINGS_API
        // set to true.
        bundle.putBoolean(CALL_SETTINGS_API, true);
        replaceFragment(new HomeFragment(), false, bundle, TRANSACTION_TYPE_REPLACE);
    }

    /**
     * Swaps in a caller-supplied toolbar view; the container is emptied first so only one toolbar
     * view is attached, and a null view leaves the current toolbar untouched.
     */
    public void replaceToolBar(View view, boolean showToolbar) {
        if (view == null) return;
        homeBinding.containerToolbar.removeAllViews();
        homeBinding.containerToolbar.addView(view);
        homeBinding.containerToolbar.setVisibility(showToolbar ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // get the current Fragment
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (currentFragment instanceof SuccessFragment) {
            // On the success screen back does not navigate; it only shows this toast.
            AppUtils.shortToast(currentFragment.getActivity(), "Redirecting to home screen");
        } else if (currentFragment instanceof GenerateQRFragment) {
            // redirect to Home Screen
            redirectToHomeScreen();
        } else if (currentFragment instanceof VDetailsFragment) {
            // clear prefs, redirect to Home Screen
            AppUtils.clearPrefs(SharedPrefsUtils.loginProvider());
            redirectToHomeScreen();
        } else if (currentFragment instanceof HomeFragment) {
            // On the home screen back asks for confirmation; leaving goes through the dialog's Yes
            // button.
            showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    private void redirectToHomeScreen() {
        // redirect to Home Screen
        Bundle bundle = new Bundle();
        bundle.putBoolean(CALL_SETTINGS_API, true);
        replaceFragment(new HomeFragment(), false, bundle, TRANSACTION_TYPE_ADD);
    }

    /**
     * Each back-stack change calls onResume directly on the fragment now in the container, so, for
     * example, a fragment revealed by a pop reruns its resume logic; an empty container is
     * skipped.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (null != currentFragment) {
                    currentFragment.onResume();
                }
            }
        };
    }

    /**
     * Non-cancelable, so a touch outside the dialog or a back press cannot dismiss it; OK calls
     * finishAffinity, closing this activity and those below it in the task that share its
     * affinity.
     */
    private void showNetworkAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        alertDialog.setMessage(getResources().getString(R.string.error_no_connectivity));
        alertDialog.setPositiveButton(getResources().getString(R.string.action_okay), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                finishAffinity();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Yes closes the dialog and then the activities via finishAffinity; No only closes the dialog,
     * leaving HomeFragment in place.
     */
    private void showExitDialog(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        alertDialog.setMessage(getResources().getString(R.string.exit_dialog_message));
        alertDialog.setPositiveButton(getResources().getString(R.string.exit_dialog_yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                dialogInterface.cancel();
                finishAffinity();
            }
        });
        alertDialog.setNegativeButton(getResources().getString(R.string.exit_dialog_no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                dialogInterface.cancel();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public void loadCaptureActivity(Bundle bundle) {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The caller's bundle travels under the EXTRA_INTENT key. The result comes back to
        // onActivityResult with request code REQUEST_CAPTURE.
        intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivityForResult(intent, IntentConstants.REQUEST_CAPTURE);
    }

    public void loadScannerActivity() {
        startActivity(new Intent(this, ScannerActivity.class));
    }

    /**
     * Clears the preference store that also holds DEVICE_REG and LOCATION_ID, then restarts at the
     * splash screen, which checks device status again. The flags start it in a new task, clear
     * activities above an existing splash instance and keep it out of history, and CLEAR_SESSION
     * is sent as true.
     */
    public void resetApp() {
        SharedPrefsUtils.loginProvider().clear();
        Intent refreshIntent = new Intent(this, SplashScreenActivity.class);
        refreshIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        refreshIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        refreshIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        refreshIntent.putExtra(CLEAR_SESSION, true);
        startActivity(refreshIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initializePresenter() {

    }
}
