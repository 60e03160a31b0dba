/*
 * Gates app start: only tablets proceed, and after a fixed delay the activity checks for location
 * permission, asking for a set of permissions when it is missing. Once fine location is granted,
 * the presenter fetches this device's status by MAC address. The response is written to shared
 * preferences, HomeActivity starts and the splash finishes. On a non-tablet a non-cancelable
 * dialog closes the app, and a denied permission only shows a toast.
 */
package engage.gowork.visitormanagement.ui.components.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.Status;
import engage.gowork.visitormanagement.ui.base.BaseActivity;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends BaseActivity implements SplashContract.View, AppConstants {

    private static final String TAG = SplashScreenActivity.class.getName();
    private SplashPresenter splashPresenter;
    /**
     * One timer for the activity's life; it runs SplashTimer once and is cancelled in onDestroy.
     */
    private Timer splashTimer = new Timer();
    /**
     * Milliseconds, as Timer.schedule takes them, so the permission check starts 2.5 seconds after
     * creation.
     */
    private static final int SPLASH_DELAY = 2500;
    /**
     * Request code that ties the permission prompt in SplashTimer to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_APP_PERMISSIONS = 101;


    @Override
    protected void initializePresenter() {
        splashPresenter = new SplashPresenter();
        splashPresenter.setView(this);
        setBasePresenter(splashPresenter);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // On a non-tablet the timer is never scheduled, so no status request is made.
        if (AppUtils.isTablet(getApplicationContext())) {
            splashTimer.schedule(new SplashTimer(), SPLASH_DELAY);
        } else {
            showNotCompatibleDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse) {
        SharedPrefsUtils preferences = SharedPrefsUtils.loginProvider();
        Status status = deviceStatusResponse.getStatus();
        int locationId = status.getLocationId();
        // Authorized devices store 0 and others DEFAULT_VALUE; HomeActivity shows
        // RegDeviceFragment only when it reads DEFAULT_VALUE, so getDeviceAuthorized() returning
        // false leads to device registration.
        preferences.setIntegerPreference(VisitorPrefs.DEVICE_REG, status.getDeviceAuthorized() ? 0 : DEFAULT_VALUE);
        preferences.setIntegerPreference(VisitorPrefs.LOCATION_ID, TextUtils.isEmpty(String.valueOf(locationId)) ? DEFAULT_VALUE : locationId);
        // Home is started and then the splash finishes, so back from Home does not return here.
        startActivity();
        finish();
    }

    private void showNotCompatibleDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        alertDialog.setMessage(getResources().getString(R.string.not_compatible));
        alertDialog.setNegativeButton(getResources().getString(R.string.action_okay), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                finishAffinity();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_APP_PERMISSIONS:
                // Only the first result, for ACCESS_FINE_LOCATION, is checked. An empty array, as
                // when the prompt is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    splashPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
                } else {
                    // After this toast nothing here requests the permissions again or starts the
                    // status check.
                    AppUtils.shortToast(this, getResources().getString(R.string.app_location_permission));
                }
                break;
        }
    }

    private void startActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending splash delay and disposes a pending status request, so neither can
        // reach a destroyed activity.
        splashTimer.cancel();
        splashPresenter.disposeAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    /**
     * Runs once, SPLASH_DELAY after scheduling. With fine location already granted it checks
     * device status at once; otherwise it asks for the listed permissions and leaves the status
     * check to onRequestPermissionsResult.
     */
    class SplashTimer extends TimerTask {
        @Override
        public void run() {
            // Fine location alone decides whether the prompt appears; when it is already granted,
            // none of the other listed permissions are requested.
            boolean hasPermissions = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
            if (hasPermissions) {
                splashPresenter.doCheckDeviceStatus(AppUtils.getMacAddress());
            } else {
                ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.CAMERA,
                                Manifest.permission.INTERNET,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.WAKE_LOCK
                        },
                        REQUEST_APP_PERMISSIONS);
            }
        }
    }
}
