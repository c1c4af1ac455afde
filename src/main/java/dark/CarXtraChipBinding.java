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

    /** Binds the chip and the space under it in the drop-off card whose root is given. */
    public static CarXtraChipBinding bind(View rootView) {
        return new CarXtraChipBinding(rootView, GoCarXtraChipBinding.bind(rootView.findViewById(R.id.goCarXtraChip)),
                (Space) rootView.findViewById(R.id.chipBottomPadding));
    }
}
