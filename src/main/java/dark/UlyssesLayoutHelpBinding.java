package dark;

import android.view.LayoutInflater;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the pooled order's help page (layout ulysses_layout_help): its toolbar and the
 * list of the orders it can help with.
 */
public final class UlyssesLayoutHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView orderList;

    private UlyssesLayoutHelpBinding(ConstraintLayout rootView, Toolbar toolbar, RecyclerView orderList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.orderList = orderList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static UlyssesLayoutHelpBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.ulysses_layout_help, null, false);
        return new UlyssesLayoutHelpBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.orderList));
    }
}
