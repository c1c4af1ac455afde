package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_settings_layout.xml: the settings screen's top bar and section list. */
public final class UlyssesSettingsLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView settingsList;

    public final UlyssesToolbarBinding toolbarLayout;

    private UlyssesSettingsLayoutBinding(LinearLayout rootView, RecyclerView settingsList, UlyssesToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.settingsList = settingsList;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesSettingsLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.ulysses_settings_layout, null, false);
        return new UlyssesSettingsLayoutBinding((LinearLayout) root, root.findViewById(R.id.settingsList),
                UlyssesToolbarBinding.bind(root.findViewById(R.id.toolbarLayout)));
    }
}
