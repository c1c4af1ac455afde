/*
 * Maps view type ints to a layout and a view holder. Only HISTORY_MESSAGE is supported, and both
 * methods throw IllegalStateException for any other value, so layout and holder choice stay in
 * step.
 */
package dark;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryViewHolderFactory {
    public final InboxViewHolder createViewHolder(int itemViewType, View itemView, Function1<? super String, Unit> onItemClick, HistoryAdapter.HistoryDependencies dependencies) {
        if (itemViewType != HistoryViewType.HISTORY_MESSAGE.getValue()) {
            throw new IllegalStateException("View type not supported");
        }
        return new HistoryMessageViewHolder(itemView, onItemClick, dependencies);
    }

    public final int getLayoutId(int itemViewType) {
        if (itemViewType == HistoryViewType.HISTORY_MESSAGE.getValue()) {
            return HistoryMessageViewHolder.Companion.getLayoutResId();
        }
        throw new IllegalStateException("View type not supported");
    }
}
