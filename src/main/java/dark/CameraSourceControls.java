package dark;

import android.hardware.Camera;

import com.google.android.gms.vision.CameraSource;

import java.lang.reflect.Field;

/**
 * Flash and focus modes of the camera that a Play services CameraSource opens. The source keeps
 * that camera in a private field from start() to release(); without it (no source, not started)
 * the modes read as null and setting them does nothing.
 */
public final class CameraSourceControls {

    private CameraSourceControls() {
    }

    public static String getFlashMode(CameraSource source) {
        Camera camera = camera(source);
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    public static void setFlashMode(CameraSource source, String mode) {
        Camera camera = camera(source);
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public static String getFocusMode(CameraSource source) {
        Camera camera = camera(source);
        return camera == null ? null : camera.getParameters().getFocusMode();
    }

    public static void setFocusMode(CameraSource source, String mode) {
        Camera camera = camera(source);
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    private static Camera camera(CameraSource source) {
        if (source == null) {
            return null;
        }
        for (Field field : CameraSource.class.getDeclaredFields()) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    return (Camera) field.get(source);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
