// Stand-in for com.abis.abisid.sdk.liveness.silent.SilentLivenessApi, whose library the registry doesn't serve: the native liveness
// engine and its licence can't be had, so init reports an error and no detection ever runs.
package com.abis.abisid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;
import com.abis.abisid.sdk.liveness.silent.common.type.PixelFormat;
import com.abis.abisid.sdk.liveness.silent.common.type.ResultCode;
import com.abis.abisid.sdk.liveness.silent.common.type.Size;

public final class SilentLivenessApi {
    private SilentLivenessApi() {
    }

    public static void init(Context context, String licensePath, String detectionModelPath, String alignmentModelPath,
                            String frameSelectorModelPath, String antiSpoofingModelPath, int detectTimeout,
                            int frameInterval, OnLivenessListener listener) {
        listener.onError(ResultCode.STID_E_GENERAL_ERROR);
    }

    public static void inputData(byte[] data, PixelFormat format, Size size, Rect region, boolean flip, int skip) {
    }

    public static void start() {
    }

    public static void stop() {
    }

    public static void release() {
    }

    public static void setDetectTimeout(int millis) {
    }

    public static void setBrowOcclusion(boolean enable) {
    }

    public static void setFaceDistanceRate(float smallRate, float bigRate) {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static String getLibraryVersion() {
        return "stand-in";
    }
}
