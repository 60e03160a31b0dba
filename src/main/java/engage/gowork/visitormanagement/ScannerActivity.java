package engage.gowork.visitormanagement;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.Result;

import engage.gowork.visitormanagement.databinding.ActivityScannerBinding;
import engage.gowork.visitormanagement.ui.base.BaseActivity;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Shows a QR scanner over the whole screen. A recognised code is stored in shared preferences and
 * the screen is closed.
 */
public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    //variables
    private ActivityScannerBinding scannerBinding;
    private View rootView;
    private ZXingScannerView zXingScannerView;
    private ViewDataBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The binding is created and given this activity before init runs. init then replaces the
        // content view.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        scannerBinding = (ActivityScannerBinding) binding;
        scannerBinding.setScanneractivity(this);
        rootView = binding.getRoot();
        init();
    }

    /**
     * Used to initialize variables
     */
    private void init() {

        zXingScannerView = new ZXingScannerView(this);
        // This replaces the data-bound layout from onCreateView as the content. From here on, only
        // the scanner view and the text overlay below are on screen.
        setContentView(zXingScannerView);
        zXingScannerView.setResultHandler(this);
        zXingScannerView.setAutoFocus(true);
        // android.R.id.content is the frame holding the content view, so FrameLayout.LayoutParams
        // apply. The text is added after the scanner and draws on top of it.
        ViewGroup contentFrameLayout = findViewById(android.R.id.content);
        TextView hintText = new TextView(this);
        hintText.setText("Please scan your QR");
        hintText.setTextColor(Color.WHITE);
        hintText.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Layout margins are in pixels, so this offset is not scaled for screen density.
        layoutParams.topMargin = 150;
        contentFrameLayout.addView(hintText, layoutParams);
    }

    @Override
    public void handleResult(Result result) {
        // Valid codes carry the stored value before the visitor marker
        if (result.getText().contains(QR_DELIMITER)) {
            // split takes a regular expression, but the marker holds only underscores, letters and
            // digits, so it matches literally, just as contains does. text[0] is the part before
            // the first marker; if the code starts with the marker, it is empty and an empty
            // string is stored. The limit of -1 keeps empty parts, so the marker alone gives [""].
            String text[] = result.getText().split(QR_DELIMITER, -1);
            // Stored under "qrScannedValue", the key the caller must read after this screen
            // closes.
            SharedPrefsUtils.loginProvider().setStringPreference(VisitorPrefs.QR_SCANNED_VALUE, text[0]);
            // Leaves the scanner once a value has been stored.
            onBackPressed();
        } else {
            showErrorMessage(getString(R.string.invalid_qr));
            // The scanner view stops its preview before handing over a result, so it is resumed
            // to read the next code.
            zXingScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the camera with index 1, again after each pause has released it.
        zXingScannerView.startCamera(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground.
        zXingScannerView.stopCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void initializePresenter() {

    }
}
