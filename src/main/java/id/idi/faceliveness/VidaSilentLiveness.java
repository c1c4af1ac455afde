/*
 * Static facade over the SDK's SilentLivenessApi. init checks its arguments and stores the
 * listener and face-image flag in LivenessIntegrationService. It then waits for
 * MobileSecurityService to report ready before copying the model and license files into internal
 * storage and starting the SDK with them. SDK callbacks are turned into this package's result
 * codes and occlusion types and delivered to the stored listener. Captured images and result data
 * are written to files that LivenessMapper locates. The other methods pass start, stop, frames and
 * settings straight through to the SDK.
 */
package id.idi.faceliveness;

import android.content.Context;
import android.graphics.Rect;
import android.util.Base64;

import com.abis.abisid.sdk.liveness.silent.OnLivenessListener;
import com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion;

import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.faceliveness.utils.LivenessMapper;
import id.idi.faceliveness.utils.LivenessStatus;
import id.idi.faceliveness.utils.PixelFormat;

import java.util.ArrayList;
import java.util.List;
import com.abis.abisid.sdk.liveness.silent.SilentLivenessApi;
import com.abis.abisid.sdk.liveness.silent.common.type.ResultCode;
import com.abis.abisid.sdk.liveness.silent.common.util.FileUtil;

public final class VidaSilentLiveness {

    /**
     * Initialize liveness detection.
     *
     * @param context application context
     */

    public static void init(Context context,VidaLivenessListener listener,String API_key,String licting_key,boolean setFaceImageEnabled){
        // Uses a detectTimeout of 1000 and a frameInterval of 4.
        init(context,listener,API_key,licting_key,setFaceImageEnabled,1000, 4);
    }

    public static void init(final Context appContext, final VidaLivenessListener listener,String API_key,String licting_key,boolean setFaceImageEnabled,final int detectTimeout,final int frameInterval) {

        // A negative timing value or any null argument ends setup here. The listener receives
        // STID_E_INVALID_PARAMETER only when it is not null. Zero values pass this check.
        if(detectTimeout < 0 || frameInterval < 0 || appContext == null || listener == null || API_key == null || licting_key == null){
            if (listener != null) {
                listener.onFailure(id.idi.faceliveness.utils.ResultCode.STID_E_INVALID_PARAMETER,null,null,null);
            }
            return;
        }

        // The listener and flag go into the shared singleton because every SDK callback looks them
        // up there; a later init replaces them for all callbacks.
        LivenessIntegrationService livenessIntegrationService = LivenessIntegrationService.getInstance(appContext);
        livenessIntegrationService.setListener(listener);
        livenessIntegrationService.setfaceDetect(setFaceImageEnabled);

        MobileSecurityService mobileSecurityService = MobileSecurityService.getInstance(appContext);

        // SDK setup waits for the security service; on failure it logs and reports
        // STID_E_GENERAL_ERROR, and the SDK is never initialized.
        mobileSecurityService.makeReady(new MobileSecurityService.VIDASecurityListener() {
            @Override
            public void onSuccess() {
                init_internal(appContext,API_key,licting_key,detectTimeout,frameInterval);
            }

            @Override
            public void onFailed() {
                LogService.debug("Secure engine init failed");
                listener.onFailure(id.idi.faceliveness.utils.ResultCode.STID_E_GENERAL_ERROR,null,null,null);
            }
        });
    }


    private static void init_internal(final Context appContext,String API_key,String licting_key,final int detectTimeout,final int frameInterval){
        // The asset files and the extracted license must be on disk before SilentLivenessApi.init
        // opens them; each path is getFilesPath joined by plain concatenation with the file name.
        LivenessMapper.copyFilesFromAssetsToInternalFolder(appContext);
        LivenessMapper.extractLicense(appContext);

        SilentLivenessApi.init(appContext,
                LivenessMapper.getFilesPath(appContext) + "Vida_Face_Liveness.lic",
                LivenessMapper.getFilesPath(appContext) + "M_Detect_Hunter_SmallFace.model",
                LivenessMapper.getFilesPath(appContext) + "M_Align_occlusion.model",
                LivenessMapper.getFilesPath(appContext) + "M_Liveness_Cnn_half.model",
                LivenessMapper.getFilesPath(appContext) + "M_Liveness_Antispoofing.model",
                detectTimeout, frameInterval,
                new OnLivenessListener() {
                    @Override
                    public void onInitialized() {
                        // removeLicense is called before the listener is notified, pairing with
                        // the extractLicense call made before init.
                        LivenessMapper.removeLicense();
                        LivenessIntegrationService.getInstance(appContext).getListener().onInitialized();
                    }

                    @Override
                    public void onError(ResultCode code) {
                        // SDK codes are mapped to this package's ResultCode, and the data
                        // arguments are passed as null because initialization produces none.
                        id.idi.faceliveness.utils.ResultCode vResultCode = LivenessMapper.ConvertToVidaFaceResultCode(code);
                        LivenessIntegrationService.getInstance(appContext).getListener().onFailure(vResultCode, null, null, null);
                    }

                    @Override
                    public void onStatusUpdate(int status, FaceOcclusion occlusion, int faceDistanceRate) {

                        // Occlusion details are converted only when the SDK reports an actual
                        // occlusion; otherwise the listener gets null together with the status and
                        // distance rate.
                        id.idi.faceliveness.face.FaceOcclusion vOcclusions = null;
                        if(occlusion != null && occlusion.isOcclusion()){
                            vOcclusions = LivenessMapper.ConvertToVidaFaceOcclusion(occlusion);
                        }

                        LivenessIntegrationService.getInstance(appContext).getListener().onFaceStatusChanged(status, vOcclusions, faceDistanceRate);
                    }

                    @Override
                    public void onDetectOver(ResultCode code, byte[] metaInfo, List<byte[]> bmpInfo, Rect screenRect) {
                        // A non-OK result still counts as success when face-image capture was
                        // enabled at init and at least one image arrived. The first image is saved
                        // as Base64 and FACE_CAPTURE_SUCCESS is sent. Otherwise the listener gets
                        // the mapped failure with the raw data and the screen rectangle, wrapped
                        // in a one-element list, or null.
                        if (code != ResultCode.OK) {
                            List<Rect> rect = null;
                            if(screenRect != null) {
                                rect = new ArrayList<>();
                                rect.add(screenRect);
                            }

                            boolean setFaceImageEnabled = LivenessIntegrationService.getInstance(appContext).isfaceDetect();

                            if(bmpInfo != null && !bmpInfo.isEmpty() && setFaceImageEnabled) {
                                byte[] data = android.util.Base64.encode(bmpInfo.get(0), android.util.Base64.NO_WRAP);
                                FileUtil.saveDataToFile(data, LivenessMapper.getImageFile(appContext));
                                LivenessIntegrationService.getInstance(appContext).getListener().onSuccess(LivenessStatus.FACE_CAPTURE_SUCCESS, bmpInfo);
                            }else{
                                LivenessIntegrationService.getInstance(appContext).getListener().onFailure(LivenessMapper.ConvertToVidaFaceResultCode(code), metaInfo, bmpInfo, rect);
                            }
                        } else{
                            // On an OK result, non-empty metadata is saved to the file named by
                            // getProtoBufResultFile.
                            if(metaInfo != null && metaInfo.length > 0){
                                FileUtil.saveDataToFile(metaInfo, LivenessMapper.getProtoBufResultFile(appContext));
                            }

                            // The first image is saved as Base64 without line breaks, where
                            // VidaFace later reads it. LIVENESS_DETECTION_SUCCESS is sent either
                            // way, so the listener may receive a null or empty image list.
                            if(bmpInfo != null && !bmpInfo.isEmpty()){
                                byte[] data = android.util.Base64.encode(bmpInfo.get(0), android.util.Base64.NO_WRAP);
                                FileUtil.saveDataToFile(data, LivenessMapper.getImageFile(appContext));
                                LivenessIntegrationService.getInstance(appContext).getListener().onSuccess(LivenessStatus.LIVENESS_DETECTION_SUCCESS, bmpInfo);
                            }else{
                                LivenessIntegrationService.getInstance(appContext).getListener().onSuccess(LivenessStatus.LIVENESS_DETECTION_SUCCESS, bmpInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Release liveness detection resources.
     */
    public static void release() {
        SilentLivenessApi.release();
    }

    /**
     * Get library version.
     *
     * @return version
     */
    public static String getLibraryVersion(){
        return SilentLivenessApi.getLibraryVersion();
    }

    /**
     * Get liveness detection SDK version.
     *
     * @return version
     */
    public static String getSdkVersion(){
        return SilentLivenessApi.getVersion();
    }

    /**
     * Set occlusion setting.
     *
     * @param bEnable true: enable, false: disable
     */
    public static void setBrowOcclusionEnable(boolean bEnable){
        SilentLivenessApi.setBrowOcclusion(bEnable);
    }

    public static boolean getBrowOcclusionEnable(){
        return getBrowOcclusionEnable();
    }

    /**
     * Start liveness detection.
     */
    public static void start(){
        SilentLivenessApi.start();
    }

    /**
     * Stop liveness detection.
     */
    public static void stop(){
        SilentLivenessApi.stop();
    }

    /**
     * Set face size rates.
     *
     * @param smallRate face size in ratio of input image width or height
     * @param bigRate   face size in ratio of input image width or height
     */
    public static void setFaceDistanceRate(float smallRate, float bigRate){
        SilentLivenessApi.setFaceDistanceRate(smallRate, bigRate);
    }

    /**
     * Input frame to process liveness detection.
     *
     * @param data         frame data
     * @param pixelFormat  pixel format
     * @param size         image size
     * @param rect         region of the frame
     * @param flip         image flip
     * @param skip         skip frame count
     */
    public static void inputData(byte[] data, PixelFormat pixelFormat, id.idi.faceliveness.utils.Size size,
                                 Rect rect, boolean flip, int skip){
        // Frames are handed to the SDK after mapping this package's pixel format and size to the
        // SDK's own types.
        SilentLivenessApi.inputData(data, LivenessMapper.getPixellFormatObject(pixelFormat),
                convertToAbisIdSize(size), rect, flip, skip);
    }

    /**
     * Set detection timeout.
     *
     * @param millisecond milliseconds
     */
    public static void setDetectTimeout(int millisecond){
        SilentLivenessApi.setDetectTimeout(millisecond);
    }

    /**
     * Copies width and height into a new SDK Size object.
     */
    private static com.abis.abisid.sdk.liveness.silent.common.type.Size convertToAbisIdSize(id.idi.faceliveness.utils.Size vSize){
        return new com.abis.abisid.sdk.liveness.silent.common.type.Size(vSize.getWidth(), vSize.getHeight());
    }
}
