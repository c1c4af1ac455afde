/*
 * Custom View that fills a path in the outer color and then strokes a circle in the ring color
 * with the ring thickness as its width. Two paints and the path come from lazy holders whose
 * factories are obtained by reflection in the constructor, which also reads the three style values
 * once from styled attributes. The three public getters call invalidate before returning, and
 * onDraw reads its values through them. measureDimension resolves each axis from padding, the
 * suggested minimum size and the parent's measure spec.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RingProgressView extends View
{
    // Rolling counters stepped on each call; some parities deliberately fault.
    private static int sIndex = 1;
    private static int sCounter;
    private static char[] keyChars;
    private static long keyMask;
    /**
     * Created on first getValue, so the paint first exists at the first draw; onDraw uses it to
     * fill the path with the outer color.
     */
    private final Lazy ringPaint;
    /**
     * Used for the circle, with the ring color as its color and the ring thickness as its stroke
     * width.
     */
    private final Lazy outerPaint;
    /**
     * Yields the Path drawn first in onDraw; its factory is built with this view as its
     * constructor argument.
     */
    private final Lazy ringPathHolder;
    /**
     * The color and thickness fields default to 0 when their attribute is absent: a transparent
     * color and no thickness.
     */
    private int outerColor;
    private int ringColor;
    private int ringThickness;
    
    static {
        RingProgressView.keyChars = new char[] { 'c', '\u5444', '\ua838', '\ufcf5', '\u50c9', '\ua4af', '\uf976' };
        RingProgressView.keyMask = 4353128593251324971L;
    }
    
    // Default-argument constructor: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public RingProgressView(final Context context, final AttributeSet set, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? defaultAttributeSet() : set, (mask & 4) != 0 ? defaultStyleAttr() : defStyleAttr);
    }
    
    /**
     * Main constructor: the paint and path holders must be assigned here, before any draw, and the
     * style values are read only once; after this they change only through the setters.
     */
    public RingProgressView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        decryptString('\0', 0, 7).intern();
        try {
            // paint and path factories are resolved reflectively
            this.ringPaint = LazyValues.create((Function0)((Class)RingClassLookup.lookup(10, '\u371d', 0)).getField("\u0131").get(null));
            this.outerPaint = LazyValues.create((Function0)((Class)RingClassLookup.lookup(11, '\0', 20)).getField("\u0131").get(null));
            Object pathFactory;
            try {
                Object[] args = { this };
                pathFactory = ((Class)RingClassLookup.lookup(10, '\0', 10)).getDeclaredConstructor(RingProgressView.class).newInstance(args);
            }
            catch (Throwable e) {
                // Reflection wraps an exception thrown by the constructor, for example as
                // InvocationTargetException; its cause is rethrown so the original error appears
                // instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.ringPathHolder = LazyValues.create((Function0)pathFactory);
            // Combines the XML attribute set with defStyleAttr; defStyleRes 0 means no fallback
            // style resource.
            TypedArray array = context.obtainStyledAttributes(set,
                    (int[])((Class)ResourceClassLookup.lookup(225, 10, '\0')).getField("\u0192").get(null), defStyleAttr, 0);
            this.outerColor = array.getColor(((Class)ResourceClassLookup.lookup(225, 10, '\0')).getField("\u0585").getInt(null), 0);
            this.ringColor = array.getColor(((Class)ResourceClassLookup.lookup(225, 10, '\0')).getField("\u0131\u0196").getInt(null), 0);
            this.ringThickness = array.getDimensionPixelSize(((Class)ResourceClassLookup.lookup(225, 10, '\0')).getField("\u01ad").getInt(null), 0);
            // Recycled after the last read; the values were already copied into fields.
            array.recycle();
        }
        catch (Throwable undeclared) {
            // Lets checked exceptions from reflection leave a constructor that declares none,
            // neither wrapped nor changed.
            throw rethrow(undeclared);
        }
    }
    
    public RingProgressView(final Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute take their
        // defaults.
        this(context, null, 0, 6, null);
    }
    
    public RingProgressView(final Context context, final AttributeSet set) {
        // Mask 4 keeps the given attribute set and replaces only the style attribute with its
        // default.
        this(context, set, 0, 4, null);
    }
    
    private static AttributeSet defaultAttributeSet() {
        int step = sCounter + 45;
        sIndex = step % 128;
        if (step % 2 == 0) {
            ((RingProgressView)null).superHashCode();
        }
        return null;
    }
    
    /**
     * A style attribute of 0 means no default style attribute is looked up.
     */
    private static int defaultStyleAttr() {
        int step = sCounter + 35;
        sIndex = step % 128;
        return 0;
    }
    
    /**
     * Stores the color without invalidate; the new value appears at the next draw.
     */
    public final void setOuterColor(final int outerColor) {
        int step = sCounter + 31;
        sIndex = step % 128;
        this.outerColor = outerColor;
        step = sIndex + 43;
        sCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[])null).length;
    }
    
    /**
     * Reading the color schedules a redraw through invalidate before the value is returned.
     */
    public final int getOuterColor() {
        int step = sIndex + 89;
        sCounter = step % 128;
        this.invalidate();
        int color = this.outerColor;
        step = sCounter + 39;
        sIndex = step % 128;
        return color;
    }
    
    public final void setRingColor(final int ringColor) {
        int step = sCounter + 121;
        sIndex = step % 128;
        this.ringColor = ringColor;
        step = sCounter + 69;
        sIndex = step % 128;
    }
    
    public final int getRingColor() {
        int step = sIndex + 39;
        sCounter = step % 128;
        this.invalidate();
        int color = this.ringColor;
        step = sCounter + 7;
        sIndex = step % 128;
        if (step % 2 != 0) {
            return color;
        }
        ((RingProgressView)null).superHashCode();
        return color;
    }
    
    public final void setRingThickness(final int ringThickness) {
        int step = sCounter + 47;
        sIndex = step % 128;
        this.ringThickness = ringThickness;
        step = sCounter + 73;
        sIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }
    
    public final int getRingThickness() {
        int step = sCounter + 99;
        sIndex = step % 128;
        int thickness;
        if (step % 2 == 0) {
            this.invalidate();
            thickness = this.ringThickness;
            int quotient = 61 / 0;
        }
        else {
            this.invalidate();
            thickness = this.ringThickness;
        }
        step = sIndex + 67;
        sCounter = step % 128;
        if (step % 2 == 0) {
            return thickness;
        }
        int quotient = 51 / 0;
        return thickness;
    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int step = sCounter + 27;
        sIndex = step % 128;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The desired size is the suggested minimum plus padding on both sides; for example, a
        // minimum width of 100 with padding of 8 on the left and 8 on the right gives 116.
        final int desiredWidth = this.getSuggestedMinimumWidth() + this.getPaddingLeft() + this.getPaddingRight();
        final int desiredHeight = this.getSuggestedMinimumHeight() + this.getPaddingTop() + this.getPaddingBottom();
        // Width and height are resolved separately, each against its own spec.
        this.setMeasuredDimension(this.measureDimension(desiredWidth, widthMeasureSpec), this.measureDimension(desiredHeight, heightMeasureSpec));
        step = sCounter + 119;
        sIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[])null).length;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        int step = sCounter + 45;
        sIndex = step % 128;
        if (step % 2 != 0) {
            super.onDraw(canvas);
            this.getRingPaint().setColor(this.getOuterColor());
            if (canvas != null) {
                canvas.drawPath(this.getRingPath(), this.getRingPaint());
            }
        }
        else {
            super.onDraw(canvas);
            this.getRingPaint().setColor(this.getOuterColor());
            int length = ((Object[])null).length;
            if (canvas != null) {
                canvas.drawPath(this.getRingPath(), this.getRingPaint());
            }
        }
        // The circle is drawn after the path, so it lies on top of it.
        this.getOuterPaint().setColor(this.getRingColor());
        this.getOuterPaint().setStrokeWidth(this.getRingThickness());
        if (canvas != null) {
            step = sIndex + 33;
            sCounter = step % 128;
            // The radius is half the width minus half the thickness; with width 200 and thickness
            // 20 the center x is 100 and the radius 90, so a 20-wide stroke centered on that
            // radius reaches the edge; the height only sets the center y.
            canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, this.getWidth() / 2.0f - this.getRingThickness() / 2.0f, this.getOuterPaint());
        }
    }
    
    // AT_MOST caps the desired size, EXACTLY takes the spec size, anything else keeps the desired size
    private final int measureDimension(int desired, final int measureSpec) {
        int step = sCounter + 45;
        sIndex = step % 128;
        final int mode = View.MeasureSpec.getMode(measureSpec);
        final int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == Integer.MIN_VALUE) {
            desired = Math.min(desired, size);
            return desired;
        }
        if (mode != 1073741824) {
            return desired;
        }
        step = sIndex + 37;
        sCounter = step % 128;
        desired = size;
        return desired;
    }
    
    private static String decryptString(final char key, final int offset, final int length) {
        final char[] array = new char[length];
        int i = 0;
        while (i < length) {
            int step = sIndex + 3;
            sCounter = step % 128;
            if (step % 2 == 0) {
                array[i] = (char)(int)(keyChars[offset + i] ^ i * keyMask ^ key);
                i++;
            }
            else {
                array[i] = (char)(int)(keyChars[offset + i] & i + keyMask ^ key);
                i += 23;
            }
            step = sIndex + 23;
            sCounter = step % 128;
        }
        return new String(array);
    }
    
    /**
     * The lazy holder builds the path on first access and returns the same instance after that.
     */
    private final Path getRingPath() {
        int step = sCounter + 25;
        sIndex = step % 128;
        final Path path = (Path)this.ringPathHolder.getValue();
        step = sCounter + 3;
        sIndex = step % 128;
        return path;
    }
    
    private final Paint getRingPaint() {
        int step = sIndex + 61;
        sCounter = step % 128;
        final Paint paint = (Paint)this.ringPaint.getValue();
        step = sCounter + 25;
        sIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
        return paint;
    }
    
    private final Paint getOuterPaint() {
        int step = sCounter + 117;
        sIndex = step % 128;
        final Paint paint = (Paint)this.outerPaint.getValue();
        step = sIndex + 21;
        sCounter = step % 128;
        if (step % 2 == 0) {
            return paint;
        }
        int length = ((Object[])null).length;
        return paint;
    }
    
    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw, while
     * at runtime the original Throwable, checked or not, is thrown as it is; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
