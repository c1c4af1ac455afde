/*
 * Plain holder for spacer rows; it keeps no binding because nothing is bound.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
