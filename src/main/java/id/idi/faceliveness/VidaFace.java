/*
 * Loads the face image that the liveness step saved as Base64, optionally shrinks it to fit a
 * configured size, and passes it inside the request to Vida.verifyUserBiometric, whose result it
 * returns. Invalid parameters and a missing image are reported to the listener and also thrown as
 * VIDAException. The size limits are static fields refreshed from EnvConstant on every call.
 */
package id.idi.faceliveness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import id.idi.ekyc.Vida;
import id.idi.ekyc.dto.VerifyUserBiometricRequestDTO;
import id.idi.ekyc.listeners.VerifyUserBiometricStatusListener;
import id.idi.ekyc.services.LogService;
import id.idi.ekyc.utils.EnvConstant;
import id.idi.ekyc.utils.VIDAException;
import id.idi.faceliveness.utils.LivenessMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class VidaFace {
    /**
     * Bounding box for scaling, reloaded by initInternal on every verifyUserBiometric call.
     */
    private static int MAX_WIDTH = 480;
    private static int MAX_HEIGHT = 640;

    private static byte[] compressImage(Bitmap imageToSave) {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // Quality 100 means this step only re-encodes; the size reduction comes from resize.
        imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, outstr);
        return outstr.toByteArray();
    }

    private static void initInternal(Context appContext){
        try {
            MAX_WIDTH = EnvConstant.getScaleImageWidth(appContext);
            MAX_HEIGHT = EnvConstant.getScaleImageHeight(appContext);
        } catch (Exception e) {
            MAX_WIDTH = 480;
            MAX_HEIGHT = 640;
        }
    }

    /**
     * Fits the image inside MAX_WIDTH by MAX_HEIGHT and keeps its aspect ratio: one side is set to
     * its limit and the other is derived. For 1080x1920 in a 480x640 box, ratioBitmap 0.5625 is
     * below ratioMax 0.75, so the height stays 640 and the width becomes 360. On any exception it
     * logs and returns the original bitmap.
     */
    private static Bitmap resize(Bitmap bitmapImage) {
        try {
            int width = MAX_WIDTH;
            int height = MAX_HEIGHT;
            LogService.internal("actual bitmap size " + bitmapImage.getWidth() + "  " + bitmapImage.getHeight());
            float ratioBitmap = (float) bitmapImage.getWidth() / (float) bitmapImage.getHeight();
            float ratioMax = (float) width / (float) height;

            int finalWidth = width;
            int finalHeight = height;

            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) height * ratioBitmap);
            } else {
                finalHeight = (int) ((float) width / ratioBitmap);
            }

            LogService.internal("final width and height " + finalWidth + " " + finalHeight);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapImage, finalWidth, finalHeight, true);
            LogService.internal("scaled bitmap size " + scaledBitmap.getWidth() + "  " + scaledBitmap.getHeight());

            return scaledBitmap;
        } catch (Exception e) {
            LogService.error(e);
        }
        return bitmapImage;
    }

    public static String verifyUserBiometric(Context applicationContext, VerifyUserBiometricRequestDTO verifyUserBiometric, VerifyUserBiometricStatusListener bioFaceMatchListner) throws VIDAException{

        // Either null argument gives code 5004; the listener hears onError before the throw only
        // when it is not null itself.
        if (verifyUserBiometric == null || bioFaceMatchListner == null) {
            if (bioFaceMatchListner != null) {
                bioFaceMatchListner.onError(5004, "invalid parameter");
            }
            throw new VIDAException(5004, "invalid parameter");
        } else {
            initInternal(applicationContext);

            // The path comes from LivenessMapper.getImageFile, the same file VidaSilentLiveness
            // writes the Base64 face image to after detection.
            File file = new File(LivenessMapper.getImageFile(applicationContext));
            if (file.exists()) {
            } else {
                bioFaceMatchListner.onError(5005, "Image not found");
                throw new VIDAException(5005, "Image not found");
            }
            String faceData = LivenessMapper.readImageFile(applicationContext, file);
            if (faceData != null) {
                // Scaling happens only when EnvConstant enables it and the decoded image exceeds
                // either limit; otherwise the stored Base64 text goes into the request unchanged.
                if (EnvConstant.isScalingEnabled(applicationContext)
                ) {
                    byte[] decodedString = android.util.Base64.decode(faceData, android.util.Base64.NO_WRAP);
                    Bitmap bitmapImage = BitmapFactory.decodeByteArray(decodedString, 0,
                            decodedString.length);
                    if (bitmapImage.getHeight() > MAX_HEIGHT || bitmapImage.getWidth() > MAX_WIDTH) {
                        // Encoding flag 0 is Base64.DEFAULT, which, unlike the NO_WRAP decode
                        // above, wraps the output with line breaks.
                        faceData = android.util.Base64.encodeToString(compressImage(resize(bitmapImage)), 0);
                        verifyUserBiometric.setFaceData(faceData);
                    } else {
                        verifyUserBiometric.setFaceData(faceData);
                    }
                } else {
                    verifyUserBiometric.setFaceData(faceData);
                }
            } else {
                bioFaceMatchListner.onError(5005, "Image not found");
                throw new VIDAException(5005, "Image not found");
            }
            return Vida.verifyUserBiometric(applicationContext, verifyUserBiometric, bioFaceMatchListner);
        }
    }
}
