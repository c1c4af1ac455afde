/*
 * Handles spacer rows. onCreateViewHolder inflates a view using the number getViewType returns
 * into a SpacerViewHolder. onBindViewHolder has nothing to fill, so it returns at once for a
 * SpacerItemModel paired with a SpacerViewHolder.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerDelegate
extends AdapterDelegate {
    @Override
    public int getViewType() {
        return 2131559377;
    }

    @Override
    public void onBindViewHolder(Countable countable, RecyclerView.ViewHolder viewHolder) {
        if (countable instanceof SpacerItemModel && viewHolder instanceof SpacerViewHolder) return;
        // Any other pairing falls through and throws IllegalArgumentException naming both simple
        // class names.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Can't bind ");
        stringBuilder.append(countable.getClass().getSimpleName());
        stringBuilder.append(" to ");
        stringBuilder.append(viewHolder.getClass().getSimpleName());
        CharSequence charSequence = (CharSequence)stringBuilder.toString();
        throw new IllegalArgumentException(charSequence.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new SpacerViewHolder(ViewUtils3.inflate(viewGroup, 2131559377, viewGroup, false));
    }
}
