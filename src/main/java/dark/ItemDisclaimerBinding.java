/*
 * Binds a LinearLayout row holding one LoadingButton, so callers get the button as a field and the
 * row through getRoot().
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDisclaimerBinding implements ViewBinding {
    public final LoadingButton btnDisclaimer;
    private final LinearLayout rootView;

    private ItemDisclaimerBinding(LinearLayout linearLayout, LoadingButton loadingButton) {
        this.rootView = linearLayout;
        this.btnDisclaimer = loadingButton;
    }

    /**
     * Inflates without attaching, then adds the row to viewGroup only when z is true, so viewGroup
     * must be non-null in that case.
     */
    public static ItemDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558847, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Throws a NullPointerException naming btnDisclaimer when the button is absent; the root view
     * itself is cast to LinearLayout.
     */
    public static ItemDisclaimerBinding bind(View view) {
        LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362126);
        if (loadingButton != null) {
            return new ItemDisclaimerBinding((LinearLayout) view, loadingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("btnDisclaimer"));
    }

    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return getRootLayout();
    }
}
