/*
 * WebView whose measured size is fixed by its constructor arguments rather than by its layout
 * parameters. Each axis is either a dp value converted to pixels or, when that dp value is 0, a
 * percentage of the display's size in pixels. Scroll bars, fading edges and over-scroll are turned
 * off, and the background is transparent.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

@SuppressLint("ViewConstructor")
class FixedSizeWebView extends WebView {

    private int widthDp;
    private int heightDp;
    private int widthPercent;
    private int heightPercent;

    /**
     * Reused on every measure pass; computeSize writes both axes before onMeasure reads them.
     */
    final Point size = new Point();

    @SuppressLint("ResourceType")
    public FixedSizeWebView(Context context, int widthDp, int heightDp, int widthPercent, int heightPercent) {
        super(context);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setBackgroundColor(Color.TRANSPARENT);
        setId(188293);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs go to super, but its result is then replaced, so wrap_content
        // or match_parent on this view does not change its size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeSize();
        setMeasuredDimension(size.x, size.y);
    }

    void computeSize() {
        // A dp value of 0 selects percent mode. For example, widthPercent 80 on a 1080-pixel-wide
        // display gives (int)(1080 * 80 / 100f) = 864.
        if (widthDp != 0) {
            // applyDimension scales dp by the display density, so 200 dp at density 2.0 gives 400
            // pixels; the int cast truncates any fraction.
            size.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            size.x = (int) (displayMetrics.widthPixels * widthPercent / 100f);
        }
        if (heightDp != 0) {
            size.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            size.y = (int) (displayMetrics.heightPixels * heightPercent / 100f);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
