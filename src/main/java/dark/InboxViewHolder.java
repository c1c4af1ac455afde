/*
 * Abstract RecyclerView row holder whose subclasses fill their itemView from a HistoryListItem in
 * bind.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InboxViewHolder extends RecyclerView.ViewHolder {
    public InboxViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(HistoryListItem item);
}
