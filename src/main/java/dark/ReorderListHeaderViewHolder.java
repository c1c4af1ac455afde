/*
 * View holder for a section header in the reorder list, showing a title and an optional
 * description.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderListHeaderViewHolder extends RecyclerView.ViewHolder {
    private TextView descriptionText;
    private TextView titleText;

    /**
     * Default-argument bridge: when bit 1 of the mask is set (value 2), no description was given,
     * so null is passed and the description is hidden.
     */
    public static void bind$default(ReorderListHeaderViewHolder reorderListHeaderViewHolder, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        reorderListHeaderViewHolder.bind(str, str2);
    }

    public final void bind(String str, String str2) {
        this.titleText.setText((CharSequence) str);
        // Null and empty descriptions both hide the view with GONE (8). Any other text first sets
        // it back to VISIBLE (0), since a recycled holder may have hidden it.
        if (str2 == null || str2.length() == 0) {
            this.descriptionText.setVisibility(8);
        } else {
            this.descriptionText.setVisibility(0);
            this.descriptionText.setText((CharSequence) str2);
        }
    }

    public ReorderListHeaderViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.reorder_list_title);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "itemView.findViewById(R.id.reorder_list_title)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.reorder_list_description);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById2, "itemView.findViewById(R.…reorder_list_description)");
        this.descriptionText = (TextView) findViewById2;
    }
}
