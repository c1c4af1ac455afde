/*
 * Binds the photo picker layout, whose root is a LinearLayout, to its single FrameLayout that
 * holds the photo forms. inflate inflates the layout detached, optionally adds the root to the
 * parent, then calls bind, which checks that the frame exists before building the binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the vehicle photo picker: the frame that holds the photo form.
 */
public final class UlyssesFragmentVehicleSubmissionPhotoPickerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flPhotoPickerForms;

    private UlyssesFragmentVehicleSubmissionPhotoPickerBinding(LinearLayout rootView, FrameLayout flPhotoPickerForms) {
        this.rootView = rootView;
        this.flPhotoPickerForms = flPhotoPickerForms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesFragmentVehicleSubmissionPhotoPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesFragmentVehicleSubmissionPhotoPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the returned view the layout root for bind; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.ulysses_fragment_vehicle_submission_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UlyssesFragmentVehicleSubmissionPhotoPickerBinding bind(View rootView) {
        // The resource id is snake_case, while the field and the error message use the camel-case
        // name flPhotoPickerForms.
        FrameLayout flPhotoPickerForms = rootView.findViewById(R.id.fl_photo_picker_forms);
        if (flPhotoPickerForms == null) {
            throw new NullPointerException("Missing required view with ID: flPhotoPickerForms");
        }
        return new UlyssesFragmentVehicleSubmissionPhotoPickerBinding((LinearLayout) rootView, flPhotoPickerForms);
    }
}
