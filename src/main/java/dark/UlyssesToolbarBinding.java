package dark;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_toolbar.xml: the screens' top bar. */
public final class UlyssesToolbarBinding implements ViewBinding {
    public final AppToolbar toolbar;

    private UlyssesToolbarBinding(AppToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public AppToolbar getRoot() {
        return toolbar;
    }

    public static UlyssesToolbarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ulysses_toolbar, null, false));
    }

    public static UlyssesToolbarBinding bind(View rootView) {
        return new UlyssesToolbarBinding((AppToolbar) rootView);
    }
}
