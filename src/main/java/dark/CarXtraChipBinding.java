package dark;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a CarXtra drop-off card: the Xtra chip and the padding below it.
 */
public final class CarXtraChipBinding implements ViewBinding {
    private final View rootView;
    public final GoCarXtraChipBinding xtraChip;
    public final Space chipBottomPadding;

    public CarXtraChipBinding(View rootView, GoCarXtraChipBinding xtraChip, Space chipBottomPadding) {
        this.rootView = rootView;
        this.xtraChip = xtraChip;
        this.chipBottomPadding = chipBottomPadding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
