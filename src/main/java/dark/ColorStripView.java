/*
 * Draws a solid horizontal strip whose colour is the view background. Width follows the parent's
 * measure spec, but height is fixed to stripHeight. The XML constructors read stripColor and
 * stripHeight, falling back to colorAccent and defaultHeight. setColor and setColorRes repaint it
 * later.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;

public final class ColorStripView extends View {
    /**
     * Fallback height from ViewUtils3.getDpToPixels with 1; every constructor sets it before
     * readAttributes uses it.
     */
    private float defaultHeight;
    private int stripHeight;
    private int backgroundColor;

    public ColorStripView(Context context) {
        super(context);
        this.defaultHeight = ViewUtils3.getDpToPixels(this, 1);
        this.stripHeight = (int) this.defaultHeight;
    }

    public ColorStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultHeight = ViewUtils3.getDpToPixels(this, 1);
        if (!this.isInEditMode()) {
            readAttributes(attrs);
        }

    }

    public ColorStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultHeight = ViewUtils3.getDpToPixels(this, 1);
        if (!this.isInEditMode()) {
            readAttributes(attrs);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width super computed but ignores heightMeasureSpec, so the strip is always
        // stripHeight pixels tall.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.stripHeight);
    }

    private final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(
            attrs,
            R.styleable.ColorStripView);

        this.backgroundColor = typedArray.getColor(R.styleable.ColorStripView_stripColor, ContextCompat.getColor(this.getContext(), R.color.colorAccent));
        // getDimension returns float pixels and the cast truncates, so 2.75 becomes 2.
        this.stripHeight = (int) typedArray.getDimension(R.styleable.ColorStripView_stripHeight, this.defaultHeight);
        this.setBackgroundColor(this.backgroundColor);
        // Recycled only after both values are read; the TypedArray must not be touched afterwards.
        typedArray.recycle();
    }

    public final void setColor(int color) {
        this.setBackgroundColor(color);
        this.invalidate();
    }

    public final void setColorRes(int colorRes) {
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), colorRes));
        this.invalidate();
    }
}
