/*
 * Draws a count badge near the top-right corner of a target view and installs itself over that
 * view: a circle for empty or one-character text, a pill for longer text. attachTo wraps the
 * target in a BadgeLayout, which measures the badge to the target's exact size and lays both out
 * at the origin, so badge coordinates are relative to the target. setCount turns the count into
 * text, then measureText sizes that text and createBitmap pre-renders the background. onDraw later
 * reads those shared bounds, plus the width stored by onSizeChanged, to place and paint the badge.
 * Since text starts null, nothing appears until setCount runs.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.view.View.MeasureSpec;

public class CountBadgeView extends View implements Badgeable{

    /**
     * Pre-rendered background shape, rebuilt by createBitmap on each setCount and drawn only on
     * the drawable path.
     */
    protected Bitmap bitmap;
    /**
     * offsetX is the gap between the badge's right side and the view's right edge (20dp), and
     * offsetY is the gap from the top (1dp), both converted to pixels in init.
     */
    protected float offsetX;
    protected float offsetY;
    protected TextPaint textPaint;
    protected PointF center;
    /**
     * Background rectangle left by the last drawBadge; computeRadius reads its height for
     * multi-character text, so that radius comes from the previous draw.
     */
    protected RectF bounds;
    protected Paint.FontMetrics fontMetrics;
    protected Paint backgroundPaint;

    protected int backgroundColor;
    protected int textColor;
    protected float textSize;
    protected float padding;
    /**
     * Raw value as passed to setCount; text holds the clamped form that is displayed.
     */
    protected int count;
    /**
     * Null means nothing is drawn; empty means a plain dot of radius padding.
     */
    protected String text;
    protected ViewGroup rootGroup;
    /**
     * Text size anchored at 0,0: width is the advance width and height is descent minus ascent,
     * both zero for null or empty text.
     */
    protected RectF textBounds;

    protected Drawable backgroundDrawable;

    protected View target;

    /**
     * View size from onSizeChanged; computeCenter anchors the badge to width.
     */
    protected int width;
    protected int height;

    public CountBadgeView(Context context) {
        this(context,null);
    }

    private CountBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private CountBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    /**
     * Sizes come from dp so the badge scales with screen density; count starts at 0 but text stays
     * null, so nothing draws until setCount.
     */
    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        textBounds = new RectF();
        bounds = new RectF();
        center = new PointF();
        textPaint = new TextPaint();
        backgroundPaint = new Paint();
        textColor = Color.WHITE;
        backgroundColor = Color.RED;
        textSize = DimensionUtils.dpToPx(getContext(), 11);
        padding = DimensionUtils.dpToPx(getContext(), 3);
        count = 0;
        offsetX = DimensionUtils.dpToPx(getContext(), 20);
        offsetY = DimensionUtils.dpToPx(getContext(),1);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, a large translationZ lifts the badge above siblings with
            // lower Z.
            setTranslationZ(1000);
        }
    }

    /**
     * Stores the target's root as rootGroup, and walks up through findParentRoot only if that
     * lookup yields null.
     */
    private void findRootView(View target) {
        rootGroup = (ViewGroup) target.getRootView();
        if (rootGroup == null) {
            findParentRoot(target);
        }
    }

    /**
     * Recurses to the topmost ancestor that is a View and keeps it only if it is a ViewGroup;
     * otherwise rootGroup stays null.
     */
    private void findParentRoot(View target) {
        if (target.getParent() != null && (target.getParent()instanceof View)) {
            findParentRoot((View) target.getParent());
        } else if (target instanceof ViewGroup) {
            rootGroup = (ViewGroup) target;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null text (count 0) draws nothing; paints, radius and center are recomputed on every
        // frame.
        if (text != null) {
            setupPaints();
            float radius = computeRadius();
            computeCenter();
            drawBadge(canvas, center, radius);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // target must already be set; attachTo sets it before adding this view to any parent.
        if (rootGroup == null) {
            findRootView(target);
        }
    }

    private void setupPaints() {
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * For one character, the radius is half the larger text side plus half the padding: a glyph
     * 7px wide and 13px tall with 3px padding gives 6.5 + 1.5 = 8. Empty text gives just padding,
     * a small dot. Longer text reads bounds, which drawBadge fills on its pill path without using
     * this radius.
     */
    private float computeRadius() {
        float radius;
        if (text.isEmpty()) {
            radius = padding;
        } else if (text.length() != 1){
            radius = bounds.height() / 2f;
        } else {
            radius = textBounds.height() > textBounds.width()?textBounds.height() / 2f + padding * 0.5f : textBounds.width() / 2f + padding * 0.5f;
        }
        return radius;
    }

    /**
     * Centers a square whose side is max(text width, height) so its right edge sits offsetX plus
     * padding from the right edge. With width 100, offsetX 20, padding 3 and side 13, center.x =
     * 100 - (20 + 3 + 6.5) = 70.5, and center.y is offsetY + padding + half the text height.
     */
    private void computeCenter() {
        float w = textBounds.height() > textBounds.width() ? textBounds.height():textBounds.width();
        center.x = width - (offsetX + padding + w / 2);
        center.y = offsetY + padding + textBounds.height() / 2f;
    }
    private void drawBadge(Canvas canvas, PointF centerPoint, float radius){
        if (centerPoint.x == -1000f && centerPoint.y == -1000f) return;
        if (text.isEmpty() || text.length() == 1) {
            // Truncating the radius keeps the circle bounds the same size as the square bitmap,
            // whose side is (int) radius * 2: radius 8.7 gives 16 for both.
            float wholeRadius = (int) radius;
            bounds.left = centerPoint.x - wholeRadius;
            bounds.top = centerPoint.y - wholeRadius;
            bounds.right = centerPoint.x + wholeRadius;
            bounds.bottom = centerPoint.y + wholeRadius;
            if (backgroundDrawable != null) {
                drawDrawableBadge(canvas);
            } else {
                canvas.drawCircle(centerPoint.x, centerPoint.y, radius, backgroundPaint);
            }
        }else {
            // The pill matches the pill bitmap from createBitmap: text width plus two paddings
            // wide, text height plus one padding tall, with end radius half the height.
            bounds.left = (centerPoint.x - (textBounds.width() / 2f + padding));
            bounds.top = (centerPoint.y - (textBounds.height() / 2f + padding * .5f));
            bounds.right = (centerPoint.x + (textBounds.width() / 2f + padding));
            bounds.bottom = (centerPoint.y + (textBounds.height() / 2f + padding * .5f));
            float aroundRadius = bounds.height() / 2f;
            if (backgroundDrawable != null) {
                drawDrawableBadge(canvas);
            } else {
                canvas.drawRoundRect(bounds, aroundRadius, aroundRadius, backgroundPaint);
            }
        }
        if (!text.isEmpty()) {
            // This baseline puts the middle of the font's top-to-bottom box at the middle of
            // bounds. fontMetrics is always set here, because text is non-empty and measureText
            // stores metrics for any non-empty text.
            canvas.drawText(text, centerPoint.x, (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2f, textPaint);
        }
    }
    /**
     * Paints the drawable, then the cached bitmap, then the paint's shape, all over the same
     * integer-truncated bounds.
     */
    private void drawDrawableBadge(Canvas canvas) {
        backgroundPaint.setShadowLayer(0, 0, 0, 0);
        int left = (int) bounds.left;
        int top = (int) bounds.top;
        int right = (int) bounds.right;
        int bottom = (int) bounds.bottom;
        backgroundDrawable.setBounds(left, top, right, bottom);
        backgroundDrawable.draw(canvas);
        canvas.drawBitmap(bitmap, left, top, backgroundPaint);
        canvas.restore();
        if (text.isEmpty() || text.length() == 1) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, backgroundPaint);
        } else {
            float radius = bounds.height() / 2f;
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        }
    }
    /**
     * Maps the count to text: below 0 becomes empty (a dot), 1 to 99 become digits, above 99
     * becomes "99+" (so 150 shows 99+), and 0 becomes null so nothing draws. The text is
     * remeasured and the bitmap rebuilt before invalidate schedules onDraw.
     */
    public Badgeable setCount(int count) {
        this.count = count;
        if (count < 0) {
            this.text = "";
        } else if (count > 99) {
            this.text = "99+";
        } else if (count > 0 && count <= 99) {
            this.text = String.valueOf(count);
        } else if (this.count == 0) {
            this.text = null;
        }
        measureText();
        invalidate();
        return this;
    }
    /**
     * Removing the badge from any current parent first keeps it from sitting in two groups. If the
     * target is already inside a BadgeLayout, the badge is added beside it. Otherwise the target
     * is replaced, at its own index and with its own layout params, by a new BadgeLayout holding
     * the target and then the badge.
     */
    public Badgeable attachTo(View target) {
        if (target == null) throw new IllegalStateException("target view can not be null");
        if (getParent() != null) ((ViewGroup)getParent()).removeView(this);
        ViewParent parent = target.getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new IllegalStateException("target view must have a parent");
        } else {
            this.target = target;
            if (parent instanceof BadgeLayout) {
                ((BadgeLayout)parent).addView(this);
            } else {
                ViewGroup group = (ViewGroup)parent;
                int index = group.indexOfChild(target);
                ViewGroup.LayoutParams lps = target.getLayoutParams();
                group.removeView(target);
                BadgeLayout badgeLayout = new BadgeLayout(getContext());
                // Inside a RelativeLayout, the wrapper takes the target's id so sibling rules that
                // name that id resolve to the wrapper.
                if (group instanceof RelativeLayout)
                    badgeLayout.setId(target.getId());
                group.addView(badgeLayout, index, lps);
                badgeLayout.addView(target);
                badgeLayout.addView(this);
            }
            return this;
        }
    }

    /**
     * Null and empty text both measure as 0x0 and leave the earlier fontMetrics in place.
     */
    private void measureText(){
        textBounds.left = 0;
        textBounds.top = 0;
        if (TextUtils.isEmpty(text)){
            textBounds.right = 0;
            textBounds.bottom = 0;
        } else {
            textPaint.setTextSize(textSize);
            textBounds.right = textPaint.measureText(text);
            fontMetrics = textPaint.getFontMetrics();
            textBounds.bottom = fontMetrics.descent - fontMetrics.ascent;
        }
        createBitmap();
    }
    private void createBitmap(){
        // The previous bitmap is recycled first, even when text is null and no new bitmap is made.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (text == null) return;
        float radius = computeRadius();
        if (text.isEmpty() || text.length() == 1) {
            // The cast binds before the multiply, so radius 8.7 gives a 16x16 square.
            bitmap = Bitmap.createBitmap((int) radius * 2, (int) radius * 2, Bitmap.Config.ARGB_4444);
            Canvas bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawCircle(bitmapCanvas.getWidth() / 2f, bitmapCanvas.getHeight() / 2f, bitmapCanvas.getWidth() / 2f, backgroundPaint);
        } else {
            bitmap = Bitmap.createBitmap((int) (textBounds.width() + padding * 2), (int) (textBounds.height() + padding), Bitmap.Config.ARGB_4444);
            Canvas bitmapCanvas = new Canvas(bitmap);
            // The four-float drawRoundRect overload exists only from Lollipop; older versions pass
            // a RectF.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) bitmapCanvas.drawRoundRect(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight(), bitmapCanvas.getHeight() / 2f, bitmapCanvas.getHeight() / 2f, backgroundPaint);
            else
                bitmapCanvas.drawRoundRect(new RectF(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight()), bitmapCanvas.getHeight() / 2f, bitmapCanvas.getHeight() / 2f, backgroundPaint);
        }
    }

    /**
     * Wrapper that stacks the target and its badge at the same origin.
     */
    class BadgeLayout extends ViewGroup {

        public BadgeLayout(Context context) {
            super(context);
        }

        @Override
        protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
            // Child state is not restored when hosted in a RelativeLayout
            if (getParent() instanceof RelativeLayout) {
                return;
            }
            super.dispatchRestoreInstanceState(container);
        }

        @Override
        protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
            // Each child is laid out at 0,0 with its measured size, so the badge's drawing
            // coordinates line up with the target's.
            for (int cc = 0; cc < getChildCount(); cc++) {
                View child = getChildAt(cc);
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = null, badge = null;
            for (int cc = 0; cc < getChildCount(); cc++) {
                View child = getChildAt(cc);
                // Any child that is not a CountBadgeView counts as the target; if there are several,
                // the last one wins.
                if (!(child instanceof CountBadgeView)) {
                    target = child;
                } else {
                    badge = child;
                }
            }
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // The badge covers exactly the target's measured area
                target.measure(widthMeasureSpec, heightMeasureSpec);
                if (badge != null)
                    badge.measure(MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(target.getMeasuredHeight(), MeasureSpec.EXACTLY));
                setMeasuredDimension(target.getMeasuredWidth(), target.getMeasuredHeight());
            }
        }
    }
}
