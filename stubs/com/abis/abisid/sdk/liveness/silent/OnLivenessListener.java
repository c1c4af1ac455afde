// Stand-in for com.abis.abisid.sdk.liveness.silent.OnLivenessListener, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent;

import android.graphics.Rect;
import com.abis.abisid.sdk.liveness.silent.common.type.ResultCode;
import com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion;
import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onError(ResultCode code);

    void onStatusUpdate(int status, FaceOcclusion occlusion, int faceDistanceRate);

    void onDetectOver(ResultCode code, byte[] metaInfo, List<byte[]> images, Rect faceRect);
}
