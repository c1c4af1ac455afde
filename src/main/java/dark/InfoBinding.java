package dark;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the shared info block that status, help and item rows include; its root is all its callers use. */
public final class InfoBinding implements ViewBinding {
    private final View rootView;

    private InfoBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InfoBinding(rootView);
    }
}
