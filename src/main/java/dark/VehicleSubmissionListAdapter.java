/*
 * RecyclerView list adapter for submission entries. A DiffUtil callback decides which rows change
 * when a new list is submitted. Each row is inflated from one layout into a VehicleViewHolder, and
 * binding passes the SubmissionEntity at that position to the holder. All holders share the
 * adapter's listener, vehicle data and image resources.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class VehicleSubmissionListAdapter extends ListAdapter {
    private final ItemActionListener listener;
    private final VehicleResources imageLoader;
    private final AssociatedVehicleData2 vehicleSubmission;

    /**
     * Callback from a row, carrying the SubmissionEntity that was acted on along with a flag.
     */
    public interface ItemActionListener {
        void onItemAction(SubmissionEntity submissionEntity, boolean z);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a VehicleViewHolder for every view
        // type.
        onBindItemViewHolder((VehicleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) onCreateItemViewHolder(parent, viewType);
    }

    public VehicleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils3.inflate(parent, 2131559442, parent, false);
        return new VehicleViewHolder(inflate, this.vehicleSubmission, this.listener, this.imageLoader);
    }

    public void onBindItemViewHolder(VehicleViewHolder viewHolder, int position) {
        Object item = getItem(position);
        // getItem reads from the last submitted list; a null entry fails here with
        // NullPointerException before the cast.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind((SubmissionEntity) item);
    }

    public VehicleSubmissionListAdapter(ItemActionListener listener, AssociatedVehicleData2 vehicleSubmission, VehicleResources imageLoader) {
        super((DiffUtil.ItemCallback) new VehicleSubmissionDiffCallback());
        this.listener = listener;
        this.vehicleSubmission = vehicleSubmission;
        this.imageLoader = imageLoader;
    }
}
