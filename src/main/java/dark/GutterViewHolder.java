package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the inflated gutter row view and looks up no child views.
 */
public final class GutterViewHolder extends RecyclerView.ViewHolder {
    public GutterViewHolder(View view) {
        super(view);
    }
}
