/*
 * Wraps the root FrameLayout of the camera-progress layout so an activity can inflate it and use
 * it as its content; the root is all this binding exposes.
 */
package dark;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for activity_image_capture.xml: the progress shown while the camera is open. */
public final class ImageCaptureBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ImageCaptureBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes apply only once something adds it
     * to one.
     */
    public static ImageCaptureBinding inflate(LayoutInflater inflater) {
        return new ImageCaptureBinding((FrameLayout) inflater.inflate(R.layout.activity_image_capture, null, false));
    }
}
