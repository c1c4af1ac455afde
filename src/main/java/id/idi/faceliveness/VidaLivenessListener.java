/*
 * Callbacks of a liveness session. They report readiness, then face status with occlusion and a
 * distance rate while tracking. The session ends with success, carrying a LivenessStatus and
 * frames, or with failure, carrying a ResultCode, metadata bytes, frames and face areas.
 */
package id.idi.faceliveness;

import android.graphics.Rect;

import id.idi.faceliveness.face.FaceOcclusion;
import id.idi.faceliveness.utils.LivenessStatus;
import id.idi.faceliveness.utils.ResultCode;

import java.util.List;

/**
 * Receives the results of VidaSilentLiveness; faces are the captured frames.
 */
public interface VidaLivenessListener {

    void onInitialized();

    void onSuccess(LivenessStatus status, List<byte[]> faces);

    void onFaceStatusChanged(int status, FaceOcclusion occlusion, int faceDistanceRate);

    void onFailure(ResultCode errorCode, byte[] metaInfo, List<byte[]> faces, List<Rect> validFaceArea);
}
