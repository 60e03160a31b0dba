package engage.gowork.visitormanagement.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving bitmaps to files.
 */
public class BitmapUtils {

    /** Writes the bitmap as PNG (lossless, so quality is only a hint) and throws when it cannot. */
    public static void writeBitmapToFile(Bitmap bitmap, File file, int quality) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, quality, out)) {
                throw new IOException("Could not write " + file);
            }
        }
    }
}
