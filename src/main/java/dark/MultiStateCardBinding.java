/*
 * Binds a layout whose root is a CardView with a single required MultiStateView child. inflate
 * builds the tree and defers to bind, which finds that child by ID and throws a
 * NullPointerException naming multiStateView if it is absent.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MultiStateCardBinding implements ViewBinding {
    private final CardView rootView;

    public final MultiStateView multiStateView;

    private MultiStateCardBinding(CardView rootView, MultiStateView multiStateView) {
        this.rootView = rootView;
        this.multiStateView = multiStateView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public CardView getRootView() {
        return rootView;
    }

    public static MultiStateCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; because addView is called on it, it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131559345, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiStateCardBinding bind(View rootView) {
        int id = R.id.multiStateView;
        MultiStateView multiStateView = rootView.findViewById(id);
        if (multiStateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("multiStateView"));
        }

        // The root must be a CardView, or this cast throws ClassCastException.
        CardView view = (CardView) rootView;
        return new MultiStateCardBinding(view, multiStateView);
    }
}
