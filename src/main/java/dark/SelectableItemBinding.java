/*
 * Gives typed access to the selectable-file layout. It has two LoadingButton children and a nested
 * InfoBinding. inflate creates the tree and bind finds the children by ID, wraps the info
 * container and stores the results with the ConstraintLayout root. Any missing child stops bind
 * with a NullPointerException naming it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SelectableItemBinding implements ViewBinding {
    public final LoadingButton deleteBtn;

    /**
     * Nested binding over the included info view, built in bind from the view found by the
     * infoContainer ID.
     */
    public final InfoBinding infoContainer;

    private final ConstraintLayout rootView;

    public final LoadingButton selectBtn;

    private SelectableItemBinding(ConstraintLayout containerView, LoadingButton loadingButton, InfoBinding infoBinding, LoadingButton loadingButton2) {
        this.rootView = containerView;
        this.deleteBtn = loadingButton;
        this.infoContainer = infoBinding;
        this.selectBtn = loadingButton2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SelectableItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectableItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the layout root is returned. A true z attaches it to
        // viewGroup explicitly, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_selectable_file_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SelectableItemBinding bind(View view) {
        String str;
        LoadingButton loadingButton = (LoadingButton) view.findViewById(R.id.deleteBtn);
        if (loadingButton != null) {
            View findViewById = view.findViewById(R.id.infoContainer);
            if (findViewById != null) {
                // Called only once the container view is non-null. Any failure inside the nested
                // bind happens before selectBtn is looked up.
                InfoBinding bind = InfoBinding.bind(findViewById);
                LoadingButton loadingButton2 = (LoadingButton) view.findViewById(R.id.selectBtn);
                if (loadingButton2 != null) {
                    // The given view is cast to ConstraintLayout to serve as the root. deleteBtn
                    // and selectBtn share a type, so their argument order matters.
                    return new SelectableItemBinding((ConstraintLayout) view, loadingButton, bind, loadingButton2);
                }
                str = "selectBtn";
            } else {
                str = "infoContainer";
            }
        } else {
            str = "deleteBtn";
        }
        // Names the first missing ID in the order deleteBtn, infoContainer, selectBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
