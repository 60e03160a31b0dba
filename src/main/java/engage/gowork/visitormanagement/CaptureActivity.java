/*
 * Runs the camera capture screen. onResume opens the camera and onPause releases it, while the
 * surface callbacks track whether the preview surface exists; the preview starts once both are
 * ready, whichever comes first. A shot keeps its JPEG bytes in memory and swaps the live view for
 * a still preview. retake swaps back and restarts the camera preview. proceed writes the bytes to
 * a file, stores the file's path in shared preferences and finishes with RESULT_OK, while close
 * finishes with RESULT_CANCELED.
 */
package engage.gowork.visitormanagement;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;

import engage.gowork.visitormanagement.databinding.ActivityCaptureBinding;
import engage.gowork.visitormanagement.ui.base.BaseActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.DateUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Takes the visitor's selfie (front camera) or ID card photo (back camera), as the "isSelfie"
 * flag in the bundle under Intent.EXTRA_INTENT says. The saved JPEG's path is stored in
 * visitorPhotoUrl or visitorIdCardUrl and flagValue is set for the calling screen.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, AppConstants {

    private ActivityCaptureBinding binding;
    private boolean isSelfie;
    private Camera camera;
    /**
     * surfaceCreated sets this and surfaceDestroyed clears it; onResume reads it to decide whether
     * the preview can start at once or must wait for surfaceCreated.
     */
    private boolean surfaceReady = false;
    /**
     * The last picture taken, written to a file only on proceed.
     */
    private byte[] pictureData;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setCaptureactivity(this);
        // The intent must carry a bundle under Intent.EXTRA_INTENT; if IS_SELFIE is missing it
        // reads as false, which picks the ID card text and the back camera.
        isSelfie = getIntent().getBundleExtra(Intent.EXTRA_INTENT).getBoolean(IS_SELFIE);
        binding.messageTextView.setText(isSelfie ? R.string.capture_selfie_message : R.string.capture_id_card_message);
        binding.surfaceView.getHolder().addCallback(this);
        // The screen starts on the live camera layout, with the still preview hidden.
        showPreview(false);
    }

    /**
     * The camera is held only while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened again on every resume because onPause releases it; if the surface
        // does not exist yet, surfaceCreated starts the preview later.
        camera = Camera.open(findCameraId());
        if (surfaceReady)
            startCameraPreview();
    }

    @Override
    protected void onPause() {
        // Nulling the field after release keeps surfaceCreated from starting a preview on a
        // released camera.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    /**
     * The first camera facing the wanted way, or camera 0 if none does.
     */
    private int findCameraId() {
        int facing = isSelfie ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Example: with a back camera at index 0 and a front camera at index 1, a selfie gets 1
        // and an ID card gets 0; on a device with only a back camera, a selfie also gets 0.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing)
                return i;
        }
        return 0;
    }

    private void startCameraPreview() {
        try {
            // The holder has to be attached before startPreview, or the preview has no surface to
            // draw frames on.
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            showErrorMessage(e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null)
            startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /**
     * Shows the taken picture in place of the camera, or the camera again.
     */
    private void showPreview(boolean show) {
        binding.previewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.captureLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void captureImage() {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The bytes stay only in memory; proceed writes exactly these bytes.
                pictureData = data;
                binding.displayImg.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                showPreview(true);
            }
        });
    }

    public void retake() {
        showPreview(false);
        // Taking a picture stops the camera preview, so it is restarted here for another shot.
        camera.startPreview();
    }

    /**
     * Saves the picture under the app's pictures folder, e.g. VMIMG_PHOTO_20240101120000.jpg.
     */
    public void proceed() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), (isSelfie ? "VMIMG_PHOTO_" : "VMIMG_ID_")
                + DateUtils.convertDateToOtherFormat(new Date(), DateFormatterConstants.PHOTO_CAPTURED_DATE_TIME) + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(pictureData);
            outputStream.close();
        } catch (IOException e) {
            showErrorMessage(e.getMessage());
            // If the write fails, the activity stays open and stores no path, so the user can
            // proceed again or retake.
            return;
        }
        SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        // Only the key for the current mode is overwritten, so a selfie and an ID photo taken in
        // turn keep both paths.
        sharedPrefsUtils.setStringPreference(isSelfie ? VisitorPrefs.VISITOR_PHOTO_URL : VisitorPrefs.VISITOR_ID_CARD_URL, file.getPath());
        sharedPrefsUtils.setBooleanPreference(VisitorPrefs.FLAG_VALUE, true);
        setResult(RESULT_OK);
        finish();
    }

    public void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initializePresenter() {

    }
}
