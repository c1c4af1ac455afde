/*
 * Holder for one badge item: bind looks up the label and icon views inside the item view and fills
 * them from a SimpleBadge.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SimpleBadgeViewHolder extends RecyclerView.ViewHolder {
    private final View itemView;

    public SimpleBadgeViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    /**
     * Views are looked up on every bind rather than cached; the icon is a drawable resource id
     * resolved through the item view's context.
     */
    public final void bind(Badge3.SimpleBadge simpleBadge) {
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(R.id.simpleBadgeLabel);
        Intrinsics.checkNotNullExpressionValue(textView, "simpleBadgeLabel");
        textView.setText(simpleBadge.getTitle());
        ((ImageView) view.findViewById(R.id.simpleBadgeIcon)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), simpleBadge.getIcon()));
    }
}
