/*
 * Combines a circular progress view and a circular image drawn over it into one clickable frame,
 * configured from styled XML attributes. Construction reads the attributes, creates both children
 * from those values and adds them progress first, so the image is drawn on top. A square oval
 * centered in the padded area is recomputed at construction and on every size change. On API 21
 * and later it shapes a round outline, and the frame gets a state list animator on translation Z.
 */
package dark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A frame that stacks a circular progress view behind a circular image view.
 */
public final class CircularProgressFrame extends FrameLayout {

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Padding in pixels around the image. 12 is the fallback when the attribute is absent, because
     * each constructor sets it before initAttributes reads the dimension with it as the default.
     */
    private int imagePadding;

    private int progress;

    private int progressColor;

    private Drawable imageDrawable;

    private CircularProgressView progressView;

    private CircleImageView circleImageView;
    /**
     * Square bounds shared with RoundOutlineProvider. updateBounds overwrites this one instance in
     * place, so the provider reads the latest size.
     */
    private final RectF ovalBounds = new RectF();

    /**
     * Gives the inner outline provider the frame's live bounds object.
     */
    public static final RectF getOvalBounds(CircularProgressFrame frame) {
        return frame.ovalBounds;
    }

    public CircularProgressFrame(Context context) {
        super(context);
        this.imagePadding = 12;
        initAttributes(context, null);
    }

    public CircularProgressFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imagePadding = 12;
        initAttributes(context, attrs);
    }

    public CircularProgressFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.imagePadding = 12;
        initAttributes(context, attrs);
    }

    /**
     * Reads every attribute before creating the children, because the progress view takes
     * progressColor and progress, and the image view takes imagePadding and imageDrawable, at
     * creation. Progress defaults to 0 and the color to the primary color. setupViews runs here
     * while the size is still 0, which gives empty bounds until onSizeChanged.
     */
    private final void initAttributes(Context context, AttributeSet attrs){
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableCircularFrame, 0, 0);
        this.progressColor = attributes.getColor(AppResourceIds.StyleableIds.circularFrameProgressColor, ContextCompat.getColor(context, AppResourceIds.ColorIds.colorPrimary));
        this.imagePadding = (int)attributes.getDimension(AppResourceIds.StyleableIds.circularFrameImagePadding, this.imagePadding);
        this.progress = attributes.getInt(AppResourceIds.StyleableIds.circularFrameProgress, this.progress);
        this.imageDrawable = attributes.getDrawable(AppResourceIds.StyleableIds.circularFrameImageDrawable);
        attributes.recycle();

        addView(createProgressView(context));
        addView(createCircleImageView(context));

        setupViews();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupViews();
    }

    /**
     * Throws a NullPointerException if the progress view is absent. It passes true here, unlike
     * the false used when the view is first created.
     */
    public final void setProgress(int progress) {
        CircularProgressView progressView = this.progressView;
        if (progressView == null) {
            Intrinsics.throwNpe();
        }

        progressView.setProgress(progress, true);
    }

    public final void setProgressColor(int color) {
        CircularProgressView progressView = this.progressView;
        if (progressView == null) {
            Intrinsics.throwNpe();
        }

        progressView.setColor(color);
    }

    public final CircleImageView getCircleImageView() {
        CircleImageView imageView = this.circleImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleImageView");
        }

        return imageView;
    }

    /**
     * Installs a new outline provider and state list animator on each call, so every size change
     * replaces both.
     */
    private final void setupViews() {
        this.updateBounds();
        this.setClickable(true);
        this.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            this.setOutlineProvider((ViewOutlineProvider)(new RoundOutlineProvider()));
            this.setupStateAnimator();
        }

    }

    /**
     * An empty state set matches any state, and StateListAnimator picks the first matching entry,
     * so the empty entry must come last to act as the fallback.
     */
    private void setupStateAnimator() {
        StateListAnimator stateListAnimator = new StateListAnimator();
        Animator animator1 = this.createElevationAnimator(0);
        stateListAnimator.addState(new int[]{16842919}, animator1);
        Animator animator2 = this.createElevationAnimator(0.0F);
        stateListAnimator.addState(new int[0], animator2);
        this.setStateListAnimator(stateListAnimator);
    }

    /**
     * Animates translation Z to the given value over 100 ms with a fast-out-slow-in curve.
     */
    private Animator createElevationAnimator(float z) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, new float[]{z});
        Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "objectAnimator");
        objectAnimator.setInterpolator((TimeInterpolator)(new FastOutSlowInInterpolator()));
        objectAnimator.setDuration(100L);
        return (Animator)objectAnimator;
    }
    final class RoundOutlineProvider extends ViewOutlineProvider {
        public RoundOutlineProvider() {
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            CircularProgressFrame.getOvalBounds(CircularProgressFrame.this).roundOut(rect);
            float radius = (float)rect.width() / 2.0F;
            outline.setRoundRect(rect, radius);

        }
    }

    /**
     * Fits the largest square into the padded area and centers it along the longer axis. For a 200
     * by 100 view with 10 padding on every side, width is 180, height is 80 and size is 80, so the
     * bounds run from 60,10 to 140,90.
     */
    private void updateBounds() {
        int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int size = Math.min(width, height);
        float startX = (float)this.getPaddingLeft() + (float)(width - size) / 2.0F;
        float startY = (float)this.getPaddingTop() + (float)(height - size) / 2.0F;
        float endX = startX + (float)size;
        float endY = startY + (float)size;
        this.ovalBounds.set(new RectF(startX, startY, endX, endY));
    }

    private final CircularProgressView createProgressView(Context context) {

        CircularProgressView view = new CircularProgressView(context, null);
        // -1 is match parent in both directions, so the progress view fills the whole frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        view.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        view.setColor(this.progressColor);
        view.setProgress(this.progress, false);
        this.progressView = view;
        return view;
    }

    private final CircleImageView createCircleImageView(Context context) {
        this.circleImageView = new CircleImageView(context);
        // The image gets 40 percent more than the configured padding, truncated to an int, so 12
        // becomes 12 + 4 = 16. This leaves a ring of the progress view visible around it.
        int padding = this.imagePadding;
        int outerPadding = padding + (int)(padding * 0.4);
        CircleImageView imageView = this.circleImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleImageView");
        }

        imageView.setPadding(outerPadding, outerPadding, outerPadding, outerPadding);
        imageView = this.circleImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleImageView");
        }

        imageView.setImageDrawable(this.imageDrawable);
        imageView = this.circleImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleImageView");
        }

        return imageView;
    }

}
