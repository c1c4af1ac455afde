/*
 * Connects the liveness SDK and the app. It converts SDK pixel formats, result codes and occlusion
 * data into the app's own types, and prepares the private directory that holds the SDK's files.
 * copyFilesFromAssetsToInternalFolder clears earlier image and result files and copies the four
 * model files there. extractLicense decodes and decrypts the bundled license asset and writes it
 * beside them. Each path helper recomputes the directory through getFilesPath, which also caches
 * it in FILES_PATH, and removeLicense reads that cached value.
 */
package id.idi.faceliveness.utils;

import android.content.Context;
import android.util.Base64;


import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.faceliveness.face.FaceOcclusion;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import com.abis.abisid.sdk.liveness.silent.common.util.FileUtil;

public class LivenessMapper {
    private static final String TAG = "LivenessMapper";

    public static final String LICENSE_FILE_NAME = "Vida_Face_Liveness.lic";
    public static final String DETECTION_MODEL_FILE_NAME = "M_Detect_Hunter_SmallFace.model";
    public static final String ALIGNMENT_MODEL_FILE_NAME = "M_Align_occlusion.model";
    public static final String FRAME_SELECTOR_MODEL_FILE_NAME = "M_Liveness_Cnn_half.model";
    public static final String ANTI_SPOOFING_MODEL_FILE_NAME = "M_Liveness_Antispoofing.model";


    /**
     * Empty until getFilesPath runs. After that it holds the private directory path with a
     * trailing slash, and file names are appended to it directly.
     */
    private static String FILES_PATH = "";
    private static String FILE_IMAGE_INTERNAL = "silent_liveness/silent_liveness_image";
    private static String FILE_POTOBUF_RESULT_INTERNAL = "silent_liveness/silentLivenessResult";

    /**
     * Maps the app's codes 0 to 5 onto the SDK enum in this order. Any other code falls back to
     * NV21, so code 3 and an unknown code 9 both yield NV21.
     */
    public static com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat getPixellFormatObject(PixelFormat pixelFormat) {
        switch (pixelFormat.getCode()) {
            case 0:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.GRAY8;
            case 1:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.YUV420P;
            case 2:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.NV12;
            case 3:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.NV21;
            case 4:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.BGRA8888;
            case 5:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.BGR888;
            default:
                return com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat.NV21;
        }
    }

    public static FaceOcclusion ConvertToVidaFaceOcclusion(com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion faceOcclusion) {
        return new FaceOcclusion(faceOcclusion);
    }

    /**
     * Matches constants by name, not by ordinal, so the two enums only need to share names. A name
     * missing from the app's enum makes valueOf throw, and the method returns
     * STID_E_GENERAL_ERROR.
     */
    public static ResultCode ConvertToVidaFaceResultCode(com.abis.abisid.sdk.liveness.silent.common.type.ResultCode resultCode) {
        String name = resultCode.name();
        ResultCode resultCode2;
        try {
            resultCode2 = ResultCode.valueOf(name);
        } catch (IllegalArgumentException e) {
            resultCode2 = ResultCode.STID_E_GENERAL_ERROR;
        }
        return resultCode2;
    }

    public static String getFilesPath(Context context) {
        // getDir creates the directory when it is absent. The trailing slash lets callers
        // concatenate file names onto the path.
        FILES_PATH = context.getDir("vidaData", Context.MODE_PRIVATE).getPath() + "/";
        LogService.internal("getFilesPath: " + FILES_PATH);
        return FILES_PATH;
    }


    public static void copyFilesFromAssetsToInternalFolder(Context context) {
        FILES_PATH = getFilesPath(context);

        String imageFile = getImageFile(context);
        String resultFile = getProtoBufResultFile(context);

        File dirFiles = new File(FILES_PATH);
        if (!dirFiles.exists()) {
            dirFiles.mkdirs();

        }

        // Removes any result file and image file left by an earlier run before the models are
        // copied.
        File fileResult = new File(resultFile);
        if (fileResult.exists()) {
            fileResult.delete();
        }

        File fileImage = new File(imageFile);
        if (fileImage.exists()) {
            fileImage.delete();
        }

        // Copies each model asset into the directory under its own name. The license is not copied
        // here; extractLicense writes it.
        FileUtil.copyAssetsToFile(context, DETECTION_MODEL_FILE_NAME, FILES_PATH + DETECTION_MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(context, ALIGNMENT_MODEL_FILE_NAME, FILES_PATH + ALIGNMENT_MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(context, FRAME_SELECTOR_MODEL_FILE_NAME, FILES_PATH + FRAME_SELECTOR_MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(context, ANTI_SPOOFING_MODEL_FILE_NAME, FILES_PATH + ANTI_SPOOFING_MODEL_FILE_NAME);
    }

    public static String getImageFile(Context context) {
        String imageFile = getFilesPath(context) + FILE_IMAGE_INTERNAL;
        LogService.internal("getImageFile: " + imageFile);
        return imageFile;
    }

    public static String getProtoBufResultFile(Context context) {
        String resultFile = getFilesPath(context) + FILE_POTOBUF_RESULT_INTERNAL;
        LogService.internal("getProtoBufResultFile: " + resultFile);
        return resultFile;
    }

    /**
     * Any failure, such as a missing asset, is printed and swallowed, so callers get no signal
     * that the license file was not written.
     */
    public static void extractLicense(Context context) {
        try {
            decryptAndSaveLicense(context, context.getAssets().open(LICENSE_FILE_NAME));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The asset holds Base64 text. It is read byte by byte into memory, decoded, and decrypted by
     * MobileSecurityService into a string that is itself Base64; that string is decoded again and
     * saved as the license file. The buffer is closed on both success and failure, and a failure
     * while closing is attached as suppressed to the original error.
     */
    private static void decryptAndSaveLicense(Context context, InputStream inputStream) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                int r;
                r = inputStream.read();

                while (r > -1) {
                    outputStream.write(r);
                    r = inputStream.read();
                }
                outputStream.flush();
                byte[] decodedVaue = Base64.decode(outputStream.toByteArray(), 0);
                String decrytedString = MobileSecurityService.getInstance(context).DecryptResponse(decodedVaue);
                byte[] data = Base64.decode(decrytedString.getBytes(), Base64.DEFAULT);
                FileUtil.saveDataToFile(data, getFilesPath(context) + LICENSE_FILE_NAME);
                outputStream.close();
            } catch (Throwable th) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins every line of the file with its line terminators dropped. If opening or reading fails,
     * it logs the error and returns null.
     */
    public static String readImageFile(Context context, File imagefile){
        String result = null;
        try (FileInputStream fIn = new FileInputStream(imagefile);
             InputStreamReader isr = new InputStreamReader(fIn);
             BufferedReader bufferedReader = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            LogService.error(e);
        }
        return result;
    }

    /**
     * Uses FILES_PATH as set by getFilesPath or by a helper that calls it.
     */
    public static void removeLicense() {
        FileUtil.deleteResultDir(FILES_PATH + LICENSE_FILE_NAME);
    }
}
