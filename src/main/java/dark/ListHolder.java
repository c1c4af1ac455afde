/*
 * Holds a list reference as given; isEmpty delegates to it, so a null list throws.
 */
package dark;

import java.util.List;

public class ListHolder<T> {

    private final List<T> items;

    public ListHolder(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return getItems().isEmpty();
    }
}
