/*
 * Maps a badge view type index to its layout id and to a view holder.
 */
package dark;

import android.view.View;

public interface BadgeViewFactory {
    BadgeViewHolder<?> createViewHolder(int i, View view);

    int getLayoutId(int i);
}
