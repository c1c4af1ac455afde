/*
 * Holds typed references to one instruction step row: an image view and two BaseTextView fields
 * for the step's description and number, under a ConstraintLayout root. inflate builds the row
 * from a layout id held in AppResources4 and passes it to bind. bind resolves the three ids in
 * order and returns the holder, or throws NullPointerException naming the first missing one.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InstructionStepBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivStepImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseTextView tvStepDescription;

    @NonNull
    public final BaseTextView tvStepNumber;

    private InstructionStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivStepImage, @NonNull BaseTextView tvStepDescription, @NonNull BaseTextView tvStepNumber) {
        this.rootView = rootView;
        this.ivStepImage = ivStepImage;
        this.tvStepDescription = tvStepDescription;
        this.tvStepNumber = tvStepNumber;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static InstructionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this three-argument form exists; attaching is done by hand below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources4.Layouts.instructionStepLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static InstructionStepBinding bind(@NonNull View rootView) {
        String str;
        // The generic findViewById infers the target type from the variable, so a mismatched
        // widget throws ClassCastException at this assignment instead of being reported as a
        // missing id.
        AppCompatImageView ivStepImage = rootView.findViewById(AppResources4.Ids.ivStepImage);

        if (ivStepImage == null) {
            str = "ivStepImage";
        } else {
            BaseTextView tvStepDescription = rootView.findViewById(AppResources4.Ids.tvStepDescription);

            if (tvStepDescription == null) {
                str = "tvStepDescription";
            } else {
                BaseTextView tvStepNumber = rootView.findViewById(AppResources4.Ids.tvStepNumber);

                if (tvStepNumber == null) {
                    str = "tvStepNumber";
                } else {
                    return new InstructionStepBinding((ConstraintLayout) rootView, ivStepImage, tvStepDescription, tvStepNumber);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
