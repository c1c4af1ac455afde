/*
 * Keeps one crop rectangle sized from a CameraPreviewController's preview and a target image
 * ratio, then moves it into the preview's rotated coordinates, mirrored as well for the front
 * camera. updateCropRect rebuilds the rect from scratch and then rotates it. applyRotation only
 * transforms the current rect, so calling it twice rotates it twice.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class CropBounds {
   private final BoundingBox cropRect;
   private final CameraPreviewController frame;
   
   public final BoundingBox getCropRect() {
      return this.cropRect;
   }
   
   public final void updateCropRect(PreviewScale scale, float imageRatio) {
      int width = this.frame.getPreviewSize().getWidth();
      int height = this.frame.getPreviewSize().getHeight();
      // For 90 and 270 the sizes are swapped, so the rect is built upright before it is rotated
      // back.
      if(this.frame.getRotation() == 90 || this.frame.getRotation() == 270) {
         int tmp = height;
         height = width;
         width = tmp;
      }

      // Example: a 640x480 preview at 90 gives width 480 and height 640, and fit with ratio 0.75
      // gives min(640, 640) = 640, so the rect is 0, 0, 480, 640. Any other scale keeps the old
      // bounds but still rotates them.
      if(Intrinsics.areEqual(scale, PreviewScale.FitScale.INSTANCE)) {
         this.cropRect.setBounds(0, 0, width, Math.min(height, (int)(width / imageRatio)));
      } else if(Intrinsics.areEqual(scale, PreviewScale.FillScale.INSTANCE)) {
         this.cropRect.setBounds(0, 0, Math.min(width, (int)(height * imageRatio)), height);
      }

      this.applyRotation();
   }
   
   public final void applyRotation() {
      CameraPreviewController controller = this.frame;
      this.cropRect.rotate(controller.getPreviewSize().getWidth(), controller.getPreviewSize().getHeight(), controller.getRotation());
      if(Intrinsics.areEqual(controller.getCameraConfig().getFacing(), CameraFacing.FrontCamera.INSTANCE)) {
         this.cropRect.rotateInverse(controller.getPreviewSize().getWidth(), controller.getPreviewSize().getHeight(), controller.getRotation());
      }

   }
   
   public CropBounds(CameraPreviewController frame) {
      this.frame = frame;
      this.cropRect = new BoundingBox(0, 0, 0, 0);
   }
}
