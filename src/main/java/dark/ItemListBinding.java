/*
 * Inflates or binds the item_list layout and holds its four text views and a nested note binding,
 * each found by id through required; the root is cast to LinearLayout.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for item_list.xml: a pooled order's details: one item with its quantity, prices and note. */
public final class ItemListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemName;

    public final TextView itemQuantity;

    public final TextView itemQuantityCost;

    public final TextView itemTotalCost;

    /**
     * The notes view found by id is handed to NoteBinding.bind, so callers reach the note's views
     * through that binding.
     */
    public final NoteBinding notesContainer;

    private ItemListBinding(LinearLayout rootView, TextView itemName, TextView itemQuantity, TextView itemQuantityCost, TextView itemTotalCost, NoteBinding notesContainer) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
        this.itemQuantityCost = itemQuantityCost;
        this.itemTotalCost = itemTotalCost;
        this.notesContainer = notesContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind sees the layout's own root; a true attachToParent then
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static ItemListBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the error names the first missing id in the
        // order itemName, itemQuantity, itemQuantityCost, itemTotalCost, notesContainer.
        return new ItemListBinding((LinearLayout) rootView, required(rootView, R.id.itemName, "itemName"), required(rootView, R.id.itemQuantity, "itemQuantity"), required(rootView, R.id.itemQuantityCost, "itemQuantityCost"), required(rootView, R.id.itemTotalCost, "itemTotalCost"), NoteBinding.bind(required(rootView, R.id.notesContainer, "notesContainer")));
    }

    /**
     * The generic return lets each call site take a TextView or View without a cast; a view of the
     * wrong type fails with ClassCastException where it is used.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
