/*
 * Chooses preview and picture sizes, a preview frame-rate range and rotation settings for the
 * legacy android.hardware.Camera API. findBestSize uses getSizePairs to pair each preview size
 * with picture sizes of the same aspect ratio, then keeps the smallest pair that still covers the
 * requested dimensions. getBestFpsRange and setCameraOrientation each read the camera's parameters
 * or info on their own, so they can be called in any order. setCameraOrientation writes its
 * rotation into the Parameters object passed in, which only takes effect once the caller sets
 * those parameters on the camera.
 */
package dark

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager

object CameraSetupUtils {
    /**
     * Lets camera sizes be stored in SizePair as CameraSize values.
     */
    fun Camera.Size.toSize(): CameraSize {
        return CameraSize(width, height)
    }

    @JvmStatic
    fun findBestSize(camera: Camera, width: Int, height: Int): SizePair? {
        val validPreviewSizes = getSizePairs(camera)
        var selectedPair: SizePair? = null
        var smallestDiff = Int.MAX_VALUE
        // Only pairs whose preview is at least width by height are kept, and the smallest total
        // overshoot wins; for a 1280x720 request, 1920x1080 scores 640+360=1000 and beats
        // 1920x1440 at 1640. The result is null when no preview size is large enough.
        for (sizePair in validPreviewSizes) {
            if (sizePair.first.width >= width && sizePair.first.height >= height) {
                val previewSize = sizePair.first
                val diff = Math.abs(previewSize.width - width) + Math.abs(previewSize.height - height)
                // Strict less-than keeps the first of equally close pairs.
                if (diff < smallestDiff) {
                    selectedPair = sizePair
                    smallestDiff = diff
                }
            }
        }
        return selectedPair
    }

    /**
     * The same preview size can appear several times here, once for each picture size with a
     * matching ratio.
     */
    private fun getSizePairs(camera: Camera): List<SizePair> {
        val cameraParameters = camera.parameters
        val previewSizes = cameraParameters.supportedPreviewSizes
        val pictureSizes = cameraParameters.supportedPictureSizes
        val validPreviewSizes = mutableListOf<SizePair>()
        for (previewSize in previewSizes) {
            val previewAspectRatio = previewSize.width.toFloat() / previewSize.height.toFloat()

            for (pictureSize in pictureSizes) {
                val pictureAspectRatio = pictureSize.width.toFloat() / pictureSize.height.toFloat()
                // Ratios within 0.01 count as equal, so 1920x1080 (about 1.778) pairs with
                // 1280x720 but not with 1600x1200 (1.333).
                if (Math.abs(previewAspectRatio - pictureAspectRatio) < 0.01f) {
                    validPreviewSizes.add(SizePair(previewSize.toSize(), pictureSize.toSize()))
                }
            }
        }
        // If no ratios match, each preview size is returned with a null picture size, so
        // findBestSize still has candidates.
        if (validPreviewSizes.isEmpty()) {
            for (previewSize in previewSizes) {
                validPreviewSizes.add(SizePair(previewSize.toSize(), null))
            }
        }
        return validPreviewSizes
    }

    @JvmStatic
    fun getBestFpsRange(camera: Camera, desiredFps: Float): IntArray? {
        // Supported FPS ranges are scaled by 1000, so a request for 30f becomes 30000 to match
        // them.
        val desiredFpsRounded = (desiredFps * 1000f).toInt()

        var selectedFpsRange: IntArray? = null
        var minDiff = Integer.MAX_VALUE
        val camParam = camera.parameters
        val previewFpsRanges = camParam.supportedPreviewFpsRange
        for (range in previewFpsRanges) {
            val deltaMin = desiredFpsRounded - range[0]
            val deltaMax = desiredFpsRounded - range[1]
            // The score is the distance of both ends of the range from the target; for 30000,
            // [15000,30000] scores 15000 and [30000,30000] scores 0.
            val diff = Math.abs(deltaMin) + Math.abs(deltaMax)
            if (diff < minDiff) {
                selectedFpsRange = range
                minDiff = diff
            }
        }
        return selectedFpsRange
    }

    @JvmStatic
    fun setCameraOrientation(camera: Camera, context: Context, parameters: Camera.Parameters, cameraId: Int): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Any rotation value outside the four constants is treated as 0 degrees.
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation: Int
        val orientation: Int
        // Front camera: the display angle is added to the sensor angle, and the display
        // orientation is the inverse. A 270 sensor at display 90 gives rotation 0 and orientation
        // 0; at display 0 it gives rotation 270 and orientation 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (info.orientation + degrees) % 360
            orientation = (360 - rotation) % 360
        } else {
            // Back camera: the display angle is subtracted, and 360 is added first so the result
            // is never negative; a 90 sensor at display 270 gives (90-270+360)%360 = 180.
            rotation = (info.orientation - degrees + 360) % 360
            orientation = rotation
        }
        camera.setDisplayOrientation(orientation)
        parameters.setRotation(rotation)
        return rotation
    }
}
