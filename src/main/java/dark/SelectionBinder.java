/*
 * Binds a schema-described list of choices to a selection view. The items come from the enum names
 * or enum values, the title comes from the schema, and the enabled state comes from the UI
 * properties. The current selection is held as an index into the enum values. The constructor
 * works out the starting index, and bind then pushes everything to the view in a fixed order.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionBinder {
    private final SelectionView view;
    private final JsonSchemaProperties source;
    private final UISchemaProperties state;
    private final String selectedValue;
    /**
     * Index into the source's enum values. It is null when the schema has no enum values or after
     * clearSelection, and -1 when the starting value was not found.
     */
    private Integer selectedIndex;

    public SelectionBinder(
            SelectionView view,
            JsonSchemaProperties source,
            UISchemaProperties state,
            String selectedValue,
            String initialValue) {
        this.view = view;
        this.source = source;
        this.state = state;
        this.selectedValue = selectedValue;
        // A null initialValue falls back to the UI state's default value, which is used only when
        // it is a String.
        this.selectedIndex = indexOfItem(
                initialValue == null ? readStateValue() : initialValue);
    }

    public final void bind() {
        bindTitle();
        bindItems();
        bindSelectionState();
        // The selection is applied after bindItems so that the index refers to items already
        // inserted; a -1 from a failed lookup is passed on to setSelection as well.
        applySelectedIndex(selectedIndex);
        view.render();
    }

    public final Object getSelectedItem() {
        Integer index = selectedIndex;
        if (index == null) {
            return null;
        }
        List<Object> items = source.getEnumValues();
        // getOrNull returns null for any index outside the list, so a stored -1 or a stale index
        // gives null instead of throwing.
        return items == null ? null : CollectionsKt.getOrNull(items, index);
    }

    public final void setSelectedIndex(int index) {
        // Only stores the index and notifies the view; the view's own selection is not set here.
        selectedIndex = index;
        view.notifyChanged();
    }

    public final void clearSelection() {
        selectedIndex = null;
        view.setSelection(-1);
    }

    private final void bindTitle() {
        String title = source.getTitle();
        if (title != null) {
            view.setTitle(title);
        } else {
            view.clearTitle();
        }
    }

    private final void bindSelectionState() {
        view.setEnabled(state.isWritable());
    }

    private final void bindItems() {
        List<String> labels = source.getEnumNames();
        // Labels prefer the enum names when present and non-empty; otherwise each enum value's
        // toString is shown, and with neither nothing is inserted.
        if (labels != null && !labels.isEmpty()) {
            int i = 0;
            for (Object object : source.getEnumNames()) {
                int i2 = i + 1;
                // Throws if the counter has wrapped past Integer.MAX_VALUE into negative numbers.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                view.insertItem(i, (String) object);
                i = i2;
            }
        } else {
            List<Object> items = source.getEnumValues();
            if (items != null) {
                int i = 0;
                for (Object object : items) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    view.insertItem(i, object.toString());
                    i = i2;
                }
            }
        }
    }

    /**
     * Linear search comparing each enum value to the string with equals: for values ["a","b"], "b"
     * gives 1 and "c" gives -1. Integer or other boxed values never equal a String.
     */
    private final Integer indexOfItem(String value) {
        List<Object> items = source.getEnumValues();
        if (items == null) {
            return null;
        }
        Iterator<Object> it = items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(it.next(), value)) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    private final void applySelectedIndex(Integer index) {
        if (index != null) {
            view.setSelection(index);
        }
    }

    private final String readStateValue() {
        Object value = state.getDefaultValue();
        return value instanceof String ? (String) value : null;
    }
}
