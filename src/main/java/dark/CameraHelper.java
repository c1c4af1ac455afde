package dark;

import android.hardware.Camera;

/**
 * Finds the device's cameras by the side they face.
 */
public final class CameraHelper {

    public static final CameraHelper INSTANCE = new CameraHelper();

    private CameraHelper() {
    }

    public final int getFrontFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public final int getBackFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /** The id that findCameraIdByFacing gives when no camera faces that side. */
    public final int getInvalidId() {
        return -1;
    }

    public final int findCameraIdByFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int cameraId = 0; cameraId < Camera.getNumberOfCameras(); cameraId++) {
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == facing) {
                return cameraId;
            }
        }
        return getInvalidId();
    }
}
