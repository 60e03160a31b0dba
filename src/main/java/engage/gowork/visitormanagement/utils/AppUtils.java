/*
 * Static helpers shared across screens: toast and snackbar feedback, keyboard hiding, connectivity
 * and screen-size checks, email and URL validation, MAC address lookup, QR matrix generation,
 * random codes, app restart, preference reset and printer key reordering. The class has no mutable
 * static fields, so the methods keep no state between calls. clearPrefs and getMacAddress fall
 * back to constants inherited from AppConstants. setupItem binds a LibraryObject to a list item
 * layout.
 */
package engage.gowork.visitormanagement.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import engage.gowork.visitormanagement.R;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Module for Utils used multiple at different places.
 */

public class AppUtils implements AppConstants {

    /**
     * Passed to the QR encoder as both width and height, so generated matrices are 500 by 500.
     */
    private static final int WIDTH = 500;

    public static void shortToast(Context context, String toast_text) {
        Toast toast = Toast.makeText(context, toast_text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showSnackBar(View parentView, String errorMessage) {
        // Duration given in milliseconds
        final Snackbar snackBar = Snackbar.make(parentView, errorMessage, 2000);
        // The local is final so the click listener below can dismiss this same instance. The
        // duration is a raw 2000 rather than Snackbar.LENGTH_SHORT or LENGTH_LONG.
        snackBar.setActionTextColor(Color.WHITE);
        snackBar.setAction("dismiss", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view's window token selects which window's keyboard to hide, and flags 0 means the
        // HIDE_IMPLICIT_ONLY restriction does not apply.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Tries Wi-Fi, then mobile, then the active network, and stops at the first one that reports
     * connected. Each lookup can be null on a device that lacks that network type, hence the null
     * checks. Returns false only when all three are absent or disconnected.
     */
    public static boolean checkInternetConnection(Context context) {
        boolean isNetworkConnected = false;
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            isNetworkConnected = true;
        } else {
            final android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnected()) {
                isNetworkConnected = true;
            } else {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    isNetworkConnected = true;
                }
            }
        }
        return isNetworkConnected;
    }

    public static boolean isValidEmail(String email) {
        // TextUtils.isEmpty is true for both null and "", so either returns false without reaching
        // the pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Looks for the interface named wlan0 in any case and returns its hardware address as bare
     * uppercase hex. For example, bytes 0x0A and 0xFF give "0A:FF:", then "0A:FF", then "0AFF". A
     * null address returns an empty string. No matching interface, or any exception, falls through
     * to the fixed string at the end.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X pads each byte to two digits, and a negative byte such as -1 prints as
                    // FF because the formatter adds 256 to negative Byte values.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().replaceAll(":", "");
            }
        } catch (Exception ignored) {
        }
        return "020000000000";
    }

    public static boolean isTablet(Context context) {
        // Masks screenLayout down to its size bits. Only LARGE and XLARGE count as a tablet, so
        // SMALL, NORMAL and UNDEFINED return false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Expects v to contain txt_item and img_item, filled with the title and the drawable resource
     * id from the LibraryObject.
     */
    public static void setupItem(View v, LibraryObject object) {
        TextView txt = v.findViewById(R.id.txt_item);
        txt.setText(object.getTitle());

        ImageView img = v.findViewById(R.id.img_item);
        img.setImageResource(object.getRes());
    }

    public static BitMatrix generateQrBitMatrix(String input) {
        try {
            Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // Margin 0 removes the quiet-zone border the encoder would otherwise add, so the
            // code's modules fill the whole matrix.
            hintMap.put(EncodeHintType.MARGIN, 0);
            MultiFormatWriter writer = new MultiFormatWriter();
            return writer.encode(input, BarcodeFormat.QR_CODE, WIDTH, WIDTH, hintMap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getRandomString(int length) {
        char[] chars = "ABCDEFGHJKLMNPQRSTUVWXYZ2345689".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean urlValidation(String reference) {
        // The scheme must be http, https, ftp or file and must follow a word boundary. The final
        // character cannot be ? . , ; : or !, so trailing punctuation is left out of the match.
        Pattern p = Pattern.compile("\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]",
                Pattern.CASE_INSENSITIVE);
        return p.matcher(reference).find();
    }

    public static void triggerRebirth(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        // makeRestartActivityTask clears the existing task and starts the launcher activity fresh.
        // The intent is started before the exit so that the system relaunches the app once this
        // process ends.
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Wipes every preference except the location id and the device registration. Both are read
     * before the clear. If one was never stored, its read returns DEFAULT_VALUE and that -99 is
     * written back, so both keys exist after this call.
     */
    public static void clearPrefs(SharedPrefsUtils prefsUtils) {
        int locationId = prefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE);
        int deviceReg = prefsUtils.getIntegerPreference(VisitorPrefs.DEVICE_REG, DEFAULT_VALUE);
        prefsUtils.clear();
        prefsUtils.setIntegerPreference(VisitorPrefs.LOCATION_ID, locationId);
        prefsUtils.setIntegerPreference(VisitorPrefs.DEVICE_REG, deviceReg);
    }

    // Rearranges the characters of the key by a fixed position map
    public static String convertBaseKeyToStringKey(String printerKey) {
        // The array is one longer than the key. For a 32-character key it has 33 slots: the cases
        // below fill slots 1 to 32 once each, and slot 0 is never written. Keys shorter than 32
        // characters throw ArrayIndexOutOfBoundsException. Longer keys leave their extra slots as
        // '\0' in the result.
        char[] charArray = new char[printerKey.length() + 1];
        for (int i = 0; i < printerKey.length(); i++) {
            switch (i) {
                case 0:
                    // Example: key character 0 goes to slot 11, which becomes character 10 of the
                    // returned string once slot 0 is dropped.
                    charArray[11] = printerKey.charAt(i);
                    break;
                case 1:
                    charArray[3] = printerKey.charAt(i);
                    break;
                case 2:
                    charArray[2] = printerKey.charAt(i);
                    break;
                case 3:
                    charArray[7] = printerKey.charAt(i);
                    break;
                case 4:
                    charArray[12] = printerKey.charAt(i);
                    break;
                case 5:
                    charArray[17] = printerKey.charAt(i);
                    break;
                case 6:
                    charArray[28] = printerKey.charAt(i);
                    break;
                case 7:
                    charArray[25] = printerKey.charAt(i);
                    break;
                case 8:
                    charArray[29] = printerKey.charAt(i);
                    break;
                case 9:
                    charArray[31] = printerKey.charAt(i);
                    break;
                case 10:
                    charArray[21] = printerKey.charAt(i);
                    break;
                case 11:
                    charArray[26] = printerKey.charAt(i);
                    break;
                case 12:
                    charArray[27] = printerKey.charAt(i);
                    break;
                case 13:
                    charArray[14] = printerKey.charAt(i);
                    break;
                case 14:
                    charArray[23] = printerKey.charAt(i);
                    break;
                case 15:
                    charArray[16] = printerKey.charAt(i);
                    break;
                case 16:
                    charArray[30] = printerKey.charAt(i);
                    break;
                case 17:
                    charArray[13] = printerKey.charAt(i);
                    break;
                case 18:
                    charArray[22] = printerKey.charAt(i);
                    break;
                case 19:
                    charArray[1] = printerKey.charAt(i);
                    break;
                case 20:
                    charArray[10] = printerKey.charAt(i);
                    break;
                case 21:
                    charArray[15] = printerKey.charAt(i);
                    break;
                case 22:
                    charArray[20] = printerKey.charAt(i);
                    break;
                case 23:
                    charArray[6] = printerKey.charAt(i);
                    break;
                case 24:
                    charArray[9] = printerKey.charAt(i);
                    break;
                case 25:
                    charArray[19] = printerKey.charAt(i);
                    break;
                case 26:
                    charArray[24] = printerKey.charAt(i);
                    break;
                case 27:
                    charArray[5] = printerKey.charAt(i);
                    break;
                case 28:
                    charArray[18] = printerKey.charAt(i);
                    break;
                case 29:
                    charArray[4] = printerKey.charAt(i);
                    break;
                case 30:
                    charArray[32] = printerKey.charAt(i);
                    break;
                case 31:
                    charArray[8] = printerKey.charAt(i);
                    break;
            }
        }
        // Drops the unused slot 0, so a 32-character key gives a 32-character result.
        return String.valueOf(charArray).substring(1, charArray.length);
    }

    /**
     * Pairs a drawable resource id with a title, for use by setupItem.
     */
    public static class LibraryObject {

        private int mRes;
        private String mTitle;

        public LibraryObject(int resId, String title) {
            mRes = resId;
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public int getRes() {
            return mRes;
        }

        public void setRes(int res) {
            this.mRes = res;
        }
    }
}
