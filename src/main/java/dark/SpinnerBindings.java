/*
 * Static helpers for binding an AdapterView's selection. One sets the selected position only when
 * it changes, and the other installs or clears an ItemSelectedHandler. On both selection events
 * the handler calls refresh on its Refreshable listener when one is present.
 */
package dark;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerBindings {

    /**
     * Changes the selection only if it differs from the currently selected position.
     */
    public static void setSelectionIfChanged(AdapterView spinner, int position) {
        // With position 2 selected, a request for 2 makes no setSelection call, while a request
        // for 3 calls setSelection(3).
        if (spinner.getSelectedItemPosition() != position) {
            spinner.setSelection(position);
        }
    }

    /**
     * Sets an item selection listener, or clears it when no listener is given.
     */
    public static void setItemSelectedListener(AdapterView spinner,
                                               final NothingSelectedListener nothingSelectedListener,
                                               final SelectionListener selectionListener,
                                               final Refreshable previousSelectedItemListener) {
        // The listener is cleared only when all three arguments are null. Any single non-null
        // argument installs a handler that holds all three, nulls included.
        if (nothingSelectedListener == null &&
                selectionListener == null &&
                previousSelectedItemListener == null) {
            spinner.setOnItemSelectedListener(null);
        } else {
            spinner.setOnItemSelectedListener(new ItemSelectedHandler(nothingSelectedListener, selectionListener, previousSelectedItemListener));
        }
    }

    /**
     * Marker interface with no methods.
     */
    public interface NothingSelectedListener {
    }

    /**
     * Marker interface with no methods.
     */
    public interface SelectionListener {
    }

    /**
     * Refreshes the previous-selection listener on both selection callbacks.
     */
    public static class ItemSelectedHandler implements AdapterView.OnItemSelectedListener {
        private final NothingSelectedListener nothingSelectedListener;
        private final SelectionListener selectionListener;
        private final Refreshable previousSelectedItemListener;

        public ItemSelectedHandler(NothingSelectedListener nothingSelectedListener,
                                   SelectionListener selectionListener, Refreshable previousSelectedItemListener) {
            this.nothingSelectedListener = nothingSelectedListener;
            this.selectionListener = selectionListener;
            this.previousSelectedItemListener = previousSelectedItemListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The null check is needed because a handler can be built with only the other two
            // listeners set.
            if (previousSelectedItemListener != null) {
                previousSelectedItemListener.refresh();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            if (previousSelectedItemListener != null) {
                previousSelectedItemListener.refresh();
            }
        }
    }
}
