package id.idi.ekyc.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Compresses the captured face images to the JPEG bytes that the requests carry. */
public class ImageUtil {
    private static ImageUtil instance;

    public static synchronized ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    public byte[] compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
