package id.idi.ekyc.listeners;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Answer of the liveliness screen: the captured face, an error, or the user going back.
 */
public interface LivelinessDetectionListener {

    void onSuccess(byte[] faceData);

    /**
     * A face captured as a bitmap goes on as JPEG bytes, unless the listener takes the bitmap.
     */
    default void onSuccess(Bitmap faceData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        faceData.compress(Bitmap.CompressFormat.JPEG, 100, out);
        onSuccess(out.toByteArray());
    }

    void onError(int errorCode, String errorMessage);

    void onBack();
}
