/*
 * Item decoration that puts a top gap before every row except the first; the gap size comes from a
 * dimension resource read lazily on first use and then reused.
 */
package dark;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TopMarginDecoration extends RecyclerView.ItemDecoration {

    private final Lazy topMargin;

    public TopMarginDecoration(Context context) {
        topMargin = LazyKt.lazy((Function0) new TopMarginDimension(context));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The float is truncated to whole pixels, e.g. 12.75 becomes 12; only adapter position 0
        // gets no gap.
        rect.top = isFirstItem(view, recyclerView) ? 0 : (int) getTopMargin();
    }

    private final boolean isFirstItem(View view, RecyclerView recyclerView) {
        return recyclerView.getChildAdapterPosition(view) == 0;
    }

    private final float getTopMargin() {
        return ((Number) this.topMargin.getValue()).floatValue();
    }
}
