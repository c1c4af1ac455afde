/*
 * Wraps the inflated pickup item layout: inflate builds the view tree with no parent, and bind
 * looks up the required list and keeps it beside the root, failing at once when the list view is
 * absent.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvaria.driver.R;

/** View binding for mart_items.xml: the GoMart pickup card's item list. */
public final class MartItemsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView martItemsRecyclerView;

    private MartItemsBinding(FrameLayout rootView, RecyclerView martItemsRecyclerView) {
        this.rootView = rootView;
        this.martItemsRecyclerView = martItemsRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MartItemsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and false gives the root no parent layout params; the
        // caller attaches the root itself.
        return bind(inflater.inflate(R.layout.mart_items, null, false));
    }

    public static MartItemsBinding bind(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.martItemsRecyclerView);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: martItemsRecyclerView");
        }
        return new MartItemsBinding((FrameLayout) rootView, list);
    }
}
