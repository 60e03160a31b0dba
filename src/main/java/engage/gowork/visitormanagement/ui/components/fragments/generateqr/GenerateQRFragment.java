/*
 * Builds a visitor badge from stored visitor preferences (name, host, the current date and time,
 * the photo, and a QR code of the appointment id) and prints it on a Bluetooth label printer.
 * initViews runs once per fragment instance and fills the bound layout. print() captures qrLayout
 * to a PNG in the public Pictures folder. A background thread then sends that file to the printer
 * at the MAC address given in the fragment arguments. Whatever the result, the main thread shows a
 * toast, clears the preferences and returns to HomeFragment with a settings fetch requested.
 */
package engage.gowork.visitormanagement.ui.components.fragments.generateqr;

import android.bluetooth.BluetoothAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.media.ExifInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brother.ptouch.sdk.LabelInfo;
import com.brother.ptouch.sdk.Printer;
import com.brother.ptouch.sdk.PrinterInfo;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.databinding.FragmentGenerateQrBinding;
import engage.gowork.visitormanagement.databinding.ToolBarBinding;
import engage.gowork.visitormanagement.ui.base.BaseFragment;
import engage.gowork.visitormanagement.ui.components.fragments.home.HomeFragment;
import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.AppUtils;
import engage.gowork.visitormanagement.utils.BitmapUtils;
import engage.gowork.visitormanagement.utils.DateUtils;
import engage.gowork.visitormanagement.utils.SharedPrefsUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Implementing AppConstants lets the fragment use PRINTER_MAC_ADDRESS, QR_DELIMITER, APP_TAG,
 * VisitorPrefs and DateFormatterConstants without qualification.
 */
public class GenerateQRFragment extends BaseFragment implements GenerateQRContract.View, AppConstants {

    private File mediaStorageDir;
    /**
     * Read from the fragment arguments in initViews; it stays null when there are no arguments and
     * is passed as it is to the printer settings.
     */
    private String printerMacAddress;
    /**
     * Set in print() before the printer thread starts, and read by that thread as the file to
     * send.
     */
    private String printImageFilePath;
    private Bitmap printImageBitmap;
    private View rootView;
    private ToolBarBinding toolBarBinding;
    private HomeActivity activity;
    private FragmentGenerateQrBinding binding;
    private SharedPrefsUtils sharedPrefsUtils;
    private Bundle bundle;
    private String visitorImage;
    /**
     * The decoded local photo; ImageRotate rotates this field and uses its path argument only for
     * the EXIF orientation.
     */
    private Bitmap visitorBitmap;
    private BitMatrix bitMatrix;

    private GenerateQRPresenter qrPresenter;

    @Override
    protected void initializePresenter() {
        qrPresenter = new GenerateQRPresenter();
        qrPresenter.setView(this);
        setBasePresenter(qrPresenter);
    }

    @Override
    protected void initializeToolBar() {
        // The cast ties this fragment to HomeActivity; any other host activity throws
        // ClassCastException here.
        activity = (HomeActivity) getActivity();
        /*Setting up Toolbar*/
        toolBarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        activity.replaceToolBar(toolBarBinding.toolbar, false);
        toolBarBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.alabaster));
        toolBarBinding.toolbarLeftImageView.setVisibility(View.GONE);
    }

    @Override
    protected View onPrepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflation and initViews run only once per
        // fragment instance and a returning view keeps its earlier content.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_qr, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        binding.setGenerateqrfragment(this);
        bundle = getArguments();
        if (bundle != null) {
            printerMacAddress = bundle.getString(PRINTER_MAC_ADDRESS);
        }
        sharedPrefsUtils = SharedPrefsUtils.loginProvider();
        visitorImage = SharedPrefsUtils.loginProvider().getStringPreference(VisitorPrefs.VISITOR_PHOTO_URL);
        binding.visitorName.setText(sharedPrefsUtils.getStringPreference(VisitorPrefs.VISITOR_FULL_NAME));
        binding.hostName.setText(String.format("Host: %1$s", sharedPrefsUtils.getStringPreference(VisitorPrefs.HOST_NAME)));
        // Both halves format the same current moment, first as a date and then as a time, joined
        // by a dash.
        binding.checkinDateTime.setText(String.format("%1$s - %2$s", DateUtils.convertMillisToStringFormat(System.currentTimeMillis(), DateFormatterConstants.MMM_DD_YYYY),
                DateUtils.convertMillisToStringFormat(System.currentTimeMillis(), DateFormatterConstants.HH_MM_A)));
        String hardCodedString = "1".concat(QR_DELIMITER);
        bitMatrix = AppUtils.generateQrBitMatrix(hardCodedString);
        if (!TextUtils.isEmpty(visitorImage)) {
            // The photo value is either a URL, which Picasso loads asynchronously, or a local file
            // path, which is decoded, rotated and scaled here.
            if (AppUtils.urlValidation(visitorImage)) {
                Picasso.get().load(visitorImage).into(binding.visitorImg);
            } else {
                visitorBitmap = BitmapFactory.decodeFile(visitorImage);
                // The decode above must come first, because ImageRotate reads the visitorBitmap
                // field for its pixels.
                visitorBitmap = ImageRotate(visitorImage);
                // Scales so the longer side becomes 1280 pixels, up or down: a 2560×1920 photo
                // gives dev 2.0 and 1280×960, and a 640×480 photo gives dev 0.5 and also 1280×960.
                float dev = (float) Math.max(visitorBitmap.getWidth(), visitorBitmap.getHeight()) / 1280;
                visitorBitmap = Bitmap.createScaledBitmap(visitorBitmap, (int) (visitorBitmap.getWidth() / dev), (int) (visitorBitmap.getHeight() / dev), true);
                binding.visitorImg.setImageBitmap(visitorBitmap);
            }
        }
        // The QR payload is the stored appointmentId followed by QR_DELIMITER. This matrix
        // replaces the one built above.
        bitMatrix = AppUtils.generateQrBitMatrix(sharedPrefsUtils.getStringPreference(VisitorPrefs.APPOINTMENT_ID).concat(QR_DELIMITER));
        //convert bitMatrix to Bitmap
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        // One pixel per matrix cell, so a 100×100 matrix gives a 100×100 bitmap; RGB_565 has no
        // alpha channel, which black and white pixels don't need.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        binding.qrImage.setImageBitmap(bmp);
    }

    /*This method is to print the qr*/
    public void print() {
        AppUtils.shortToast(getActivity(), "Printing initialized..");
        binding.qrLayout.setDrawingCacheEnabled(true);
        // Copies the drawing cache of qrLayout, so the printed label is the whole badge layout as
        // it is shown, not only the QR bitmap.
        printImageBitmap = Bitmap.createBitmap(binding.qrLayout.getDrawingCache());
        /*Writing the bitmap to file created*/
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), APP_TAG);
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs shows an error but does not return, so the file write below still
            // runs and any exception from it goes to the catch.
            if (!mediaStorageDir.mkdirs()) {
                showErrorMessage("failed to create directory");
            }
        }
        printImageFilePath = mediaStorageDir.getPath() + File.separator + "VMIMG_PQRI_" + DateUtils.convertDateToOtherFormat(new Date(),
                DateFormatterConstants.PHOTO_CAPTURED_DATE_TIME) + ".png";
        try {
            BitmapUtils.writeBitmapToFile(printImageBitmap, new File(printImageFilePath), 90);
            // Printer communication runs on a new thread, off the UI thread; the catch below sees
            // only exceptions from the file write, because anything thrown inside run() happens on
            // that other thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Printer printer = new Printer();
                    PrinterInfo printerInfo = new PrinterInfo();
                    printerInfo.printerModel = PrinterInfo.Model.QL_820NWB;
                    printerInfo.port = PrinterInfo.Port.BLUETOOTH;
                    /*Copy the bluetooth connected printer MacAddress*/
                    printerInfo.macAddress = printerMacAddress;
                    printerInfo.printMode = PrinterInfo.PrintMode.FIT_TO_PAGE;
                    printerInfo.numberOfCopies = 1;
                    // The SDK takes the label as an index: the ordinal of the W62RB entry of
                    // LabelInfo.QL700.
                    printerInfo.labelNameIndex = LabelInfo.QL700.W62RB.ordinal();
                    printerInfo.orientation = PrinterInfo.Orientation.PORTRAIT;
                    printerInfo.isAutoCut = true;
                    printerInfo.isCutAtEnd = true;
                    printer.setPrinterInfo(printerInfo);
                    printer.setBluetooth(BluetoothAdapter.getDefaultAdapter());
                    printer.startCommunication();
                    // Only the errorCode of the returned status is checked; any value other than
                    // ERROR_NONE is reported with its name in the toast.
                    final PrinterInfo.ErrorCode errorCode = printer.printFile(printImageFilePath).errorCode;
                    if (errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
                        // Toasts and fragment replacement must run on the main thread, so both
                        // outcomes are posted to the main looper. Both end in redirectToHome, so
                        // the screen goes home even after a printer error.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.shortToast(getActivity(), "Printer error : " + String.valueOf(errorCode));
                                redirectToHome();
                            }
                        });
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.shortToast(getActivity(), "Please collect your badge.");
                                redirectToHome();
                            }
                        });
                    }
                    // Runs on the printer thread right after posting, so it does not wait for the
                    // posted toast and navigation.
                    printer.endCommunication();
                }
            }).start();
        } catch (Exception e) {
            showErrorMessage(e.getMessage());
        }
    }

    /**
     * Rotates visitorBitmap according to the EXIF orientation stored in the file at photo_path.
     * Returns visitorBitmap unchanged when the EXIF data can't be read, for an upright photo and
     * for orientations not listed below.
     */
    private Bitmap ImageRotate(String photo_path) {
        Bitmap original = visitorBitmap;
        try {
            ExifInterface ei = new ExifInterface(photo_path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    original = rotateImage(visitorBitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    original = rotateImage(visitorBitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    // A rotation of -180 degrees is the same as one of 180 degrees.
                    original = rotateImage(visitorBitmap, -180);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    original = visitorBitmap;
                    break;
                default:
                    original = visitorBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return original;
    }

    /**
     * Builds a new rotated, filtered bitmap; at 90 or 270 degrees the width and height swap, so a
     * 4000×3000 source becomes 3000×4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }


    /**
     * Clears preferences through AppUtils.clearPrefs, then opens HomeFragment with
     * CALL_SETTINGS_API set to true, which makes it fetch the location settings again.
     */
    private void redirectToHome() {
        /*Redirecting to home*/
        AppUtils.clearPrefs(sharedPrefsUtils);
        Bundle bundle = new Bundle();
        bundle.putBoolean(CALL_SETTINGS_API, true);
        replaceFragment(new HomeFragment(), false, bundle);
    }
}
