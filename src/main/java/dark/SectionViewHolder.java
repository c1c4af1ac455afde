/*
 * RecyclerView view holder that shows a section title in its item view's TextView.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        // The view is looked up once, at construction; a layout without that id fails here with
        // NullPointerException rather than when binding.
        View findViewById = itemView.findViewById(R.id.section_title_last_order);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…section_title_last_order)");
        this.titleView = (TextView) findViewById;
    }

    public final void bind(SectionName sectionName) {
        // A null sectionName throws NullPointerException here.
        this.titleView.setText((CharSequence) sectionName.getName());
    }
}
