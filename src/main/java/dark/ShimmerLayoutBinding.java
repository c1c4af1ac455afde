/*
 * Binds a layout whose root is a ConstraintLayout holding an error view, a form container and a
 * shimmer card. inflate builds the view tree and hands it to bind. bind looks up the three
 * children by ID and wraps the two nested layouts in their own bindings. It fails at once, naming
 * the first child it cannot find.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ErrorViewBinding errorView;

    @NonNull
    public final FrameLayout formContainer;

    @NonNull
    public final SnapCardBinding shimmer;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.getRootLayout();
    }

    private ShimmerLayoutBinding(ConstraintLayout rootLayout, ErrorViewBinding errorView, FrameLayout formContainer, SnapCardBinding shimmer) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.formContainer = formContainer;
        this.shimmer = shimmer;
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Always inflates without attaching and adds the view by hand afterwards; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131559235, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }


        return bind(root);

    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View view) {
        String missingport;
        // Children are checked in a fixed order (error view, form container, shimmer), so the
        // exception names only the first one missing.
        View found = view.findViewById(2131362883);
        if (found != null) {
            ErrorViewBinding errorView = ErrorViewBinding.bind(found);

            FrameLayout formContainer = (FrameLayout)view.findViewById(2131363026);
            if (formContainer != null) {
                found = view.findViewById(2131364759);
                if (found != null) {

                    SnapCardBinding shimmer = SnapCardBinding.bind(found);
                    // The root itself is cast to ConstraintLayout, so binding a view of another
                    // type throws ClassCastException.
                    return new ShimmerLayoutBinding((ConstraintLayout)view, errorView, formContainer, shimmer);
                }

                missingport = "shimmer";
            } else {
                missingport = "formContainer";
            }
        } else {
            missingport = "errorView";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingport));
    }
}
