/*
 * A view that takes up measured space but draws nothing: it starts invisible, sizes itself from
 * its suggested minimum within the parent's constraints, and skips all drawing.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

@Deprecated
public class InvisibleView extends View {
    @Deprecated
    public InvisibleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only VISIBLE is changed, so GONE set through XML attributes stays GONE.
        if(getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    @Deprecated
    public InvisibleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    public InvisibleView(Context context) {
        this(context, null);
    }

    /**
     * AT_MOST caps the desired size, EXACTLY uses the spec size, and UNSPECIFIED keeps the desired
     * size; e.g. desired 40 with AT_MOST 30 gives 30, and with EXACTLY 30 also gives 30.
     */
    private static int measureDimension(int desiredSize, int measureSpec) {
        int result = desiredSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, specSize);
        } else if (specMode != MeasureSpec.UNSPECIFIED && specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    @Deprecated
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minw = getSuggestedMinimumWidth() ;
        minw = measureDimension(minw, widthMeasureSpec);
        int minh = getSuggestedMinimumHeight();
        minh = measureDimension(minh, heightMeasureSpec);
        setMeasuredDimension(minw, minh);
    }
    /**
     * The body is empty and super is not called, so neither content nor background is ever drawn.
     */
    @Deprecated
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {

    }
}
