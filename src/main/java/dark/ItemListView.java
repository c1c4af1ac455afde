/*
 * Contract for a view that holds an OnBoardingItem list: it accepts the items and reports whether
 * it is empty.
 */
package dark;

import java.util.List;

public interface ItemListView {
    boolean isEmpty();

    void setItems(List<OnBoardingItem> list);
}
