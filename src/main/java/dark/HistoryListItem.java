/*
 * Base type for rows shown by the chat history adapter.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HistoryListItem {
    public HistoryListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private HistoryListItem() {
    }
}
