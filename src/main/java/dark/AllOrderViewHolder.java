/*
 * Holds the text view of one all-orders row and writes a section's name into it on each bind.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AllOrderViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public AllOrderViewHolder(View view) {
        super(view);
        // The view is looked up once here so bind does no lookup; a layout without this id fails
        // at once on the null check below.
        View findViewById = view.findViewById(R.id.all_order_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.all_order_text)");
        this.textView = (TextView) findViewById;
    }

    public final void bind(SectionName sectionName) {
        this.textView.setText(sectionName.getName());
    }
}
