/*
 * Holds a badge-list section header row and shows the header's localized title in its single text
 * view.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after super(itemView), so itemView is already set when this lookup
     * happens.
     */
    private final TextView headerTextView = ((TextView) this.itemView.findViewById(R.id.tvHeader));

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The title is resolved through the given Context on each bind.
     */
    public final void bind(Context context, BadgeListHeaderItem header) {
        TextView textView = this.headerTextView;
        textView.setText(header.getTitle(context));
    }
}
