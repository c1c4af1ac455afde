/*
 * RecyclerView ListAdapter for chat history rows, with changes computed by HistoryDiffCallback.
 * HistoryViewHolderFactory picks the layout and holder class for each view type. Every holder
 * receives the click callback and the dependencies and is bound to the HistoryListItem at its
 * position.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class HistoryAdapter extends ListAdapter {
    private final HistoryDependencies dependencies;
    private final Function1<String, Unit> onItemClick;
    private final HistoryViewHolderFactory factory;

    public HistoryAdapter(HistoryDependencies dependencies, Function1<? super String, Unit> onItemClick) {
        super(new HistoryDiffCallback());
        this.dependencies = dependencies;
        // The callback accepts any String, so viewing it as a Function1 of String to Unit is
        // enough for passing it to holders.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.factory = new HistoryViewHolderFactory();
    }

    public InboxViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attach set to false because RecyclerView attaches the row
        // itself. Any unsupported view type throws IllegalStateException from the factory.
        return this.factory.createViewHolder(viewType, ViewUtils3.inflate(parent, this.factory.getLayoutId(viewType), parent, false), this.onItemClick, this.dependencies);
    }

    public void bindHistoryViewHolder(InboxViewHolder holder, int position) {
        Object itemObject = getItem(position);
        Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(position)");
        // The cast requires the submitted list to hold HistoryListItem values; anything else
        // throws ClassCastException at bind time.
        holder.bind((HistoryListItem) itemObject);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHistoryViewHolder((InboxViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) createHistoryViewHolder(viewGroup, i);
    }

    public interface HistoryDependencies {
        VehicleTypeHelper getHistoryDataSource();
    }
}
