/*
 * Fills the combined paths of sibling shape contents with an animated linear or radial gradient,
 * as one drawing step of a Lottie layer. The constructor turns the fill's color, opacity, start
 * point and end point into keyframe animations registered with the layer. Each animation reports
 * changes through onValueChanged, which invalidates the drawable. reconcile collects the path
 * providers, and draw merges their paths under the parent matrix and paints them with a gradient
 * shader. Shaders are looked up by a progress-bucket key, so frames that round to the same buckets
 * reuse one gradient object. addValueCallback can attach a color filter animation, which draw then
 * applies.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.content.DrawingContent;
import androidx.collection.LongSparseArray;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, PhoneWidgetContract {
    private final BaseKeyframeAnimation<Integer, Integer> opacity;
    private final BaseKeyframeAnimation<PointF, PointF> startPoint;
    private final BaseKeyframeAnimation<PointF, PointF> endPoint;
    private final int cacheSteps;
    private final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColors;
    /**
     * Null until a color filter callback is added, and set back to null when that callback is
     * removed. draw sets the paint's filter only while this is non-null.
     */
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final Matrix matrix;
    private final GradientType gradientType;
    /**
     * A scratch path that every draw and getBounds call rebuilds from the children, so whatever it
     * holds between calls is not meaningful.
     */
    private final Path path;
    private final Paint paint;
    private final RectF bounds;
    /**
     * Path providers gathered in reconcile. Their paths are merged in list order.
     */
    private final List<ShapePathProvider> contents;
    private final String name;
    private final LottieDrawable drawable;
    private final BaseLayer animationHost;

    /**
     * Gradients keyed by computeCacheKey, with one map per gradient type, so a key built for one
     * type never returns a shader of the other type.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache;
    private final LongSparseArray<RadialGradient> radialGradientCache;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, PathFillContent fillContent) {
        this.linearGradientCache = new LongSparseArray<>();
        this.radialGradientCache = new LongSparseArray<>();

        this.matrix = new Matrix();

        this.path = new Path();

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the edges of the filled path are smoothed.
        this.paint = new Paint(1);

        this.bounds = new RectF();

        this.contents = new ArrayList<>();

        this.animationHost = layer;

        this.name = fillContent.getName();

        this.drawable = lottieDrawable;

        this.gradientType = fillContent.getParent();

        this.path.setFillType(fillContent.getFillType());

        // There is one cache step per 32 ms: a 320 ms composition gives 10 steps, so each
        // progress rounds to one of 11 values, 0 to 10.
        this.cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32.0f);
        // Each animated property goes through the same three steps. Its keyframe animation is
        // built, this content listens for changes so the drawable is redrawn, and the animation is
        // registered with the layer so its progress follows the layer.
        this.gradientColors = fillContent.getColor().createAnimation();

        this.gradientColors.addUpdateListener(this);

        layer.addAnimation(this.gradientColors);

        this.opacity = fillContent.getOpacity().createAnimation();

        this.opacity.addUpdateListener(this);

        layer.addAnimation(this.opacity);

        this.startPoint = fillContent.getStartPoint().createAnimation();

        this.startPoint.addUpdateListener(this);

        layer.addAnimation(this.startPoint);

        this.endPoint = fillContent.getEndPoint().createAnimation();

        this.endPoint.addUpdateListener(this);

        layer.addAnimation(this.endPoint);
    }

    @Override
    public void onValueChanged() {
        // Any registered animation calls this when its value changes. Invalidating the drawable
        // schedules a new draw, which picks the shader for the new progress.
        this.drawable.invalidateSelf();
    }

    @Override
    public void reconcile(List<TreeNode> list, List<TreeNode> list2) {
        // Only the second list is scanned, and only ShapePathProvider entries are kept. Entries
        // are appended to the list, never replaced.
        for (int i = 0; i < list2.size(); i++) {
            TreeNode content = list2.get(i);
            if (content instanceof ShapePathProvider) {
                this.contents.add((ShapePathProvider)content);
            }
        }

    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Trace.beginSection("GradientFillContent#draw");
        this.path.reset();

        for (int i = 0; i < this.contents.size(); i++) {
            // Each child path is copied in already transformed by parentMatrix, so the merged path
            // is in canvas coordinates.
            this.path.addPath(contents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(this.bounds, false);
        Shader shader;
        if (gradientType == GradientType.Linear) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }

        // Cached gradients are built in untransformed coordinates, and the parent matrix is
        // applied through the shader's local matrix on each draw. For this reason the cache key
        // can ignore the transform.
        this.matrix.set(parentMatrix);
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }

        float opacityFactor = (float)parentAlpha / 255.0F;
        // Opacity runs 0-100 and is scaled by the parent alpha. For example, parentAlpha 255 and
        // opacity 50 give 1 * 50 / 100 * 255 = 127.5, which truncates to 127. The clamp holds the
        // result within 0-255.
        int alpha = (int)(opacityFactor * (float)(Integer)this.opacity.getValue() / 100.0F * 255.0F);
        this.paint.setAlpha(KeyPathResolver.clamp(alpha, 0, 255));
        canvas.drawPath(this.path, this.paint);
        Trace.endSection("GradientFillContent#draw");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        // This reuses the shared scratch path, which does no harm because draw rebuilds it.
        this.path.reset();

        for(int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(outBounds, false);
        // The bounds grow by one unit on each side, so left 10 and right 20 become 9 and 21.
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    private LinearGradient createLinearGradient() {
        int gradientHash = this.computeCacheKey();
        // On a cache hit, the stored gradient is returned without reading the animated values. Any
        // progress that rounds to the same buckets therefore draws the same gradient.
        LinearGradient gradient = (LinearGradient)this.linearGradientCache.get((long)gradientHash);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF)this.startPoint.getValue();
            PointF endPoint = (PointF)this.endPoint.getValue();
            GradientColor gradientColor = (GradientColor)this.gradientColors.getValue();
            // Colors and positions come directly from the animated GradientColor. CLAMP extends
            // the end colors beyond the start and end points.
            gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, gradientColor.getColors(), gradientColor.getPositions(), Shader.TileMode.CLAMP);
            this.linearGradientCache.put((long)gradientHash, gradient);
            return gradient;
        }
    }

    private RadialGradient createRadialGradient() {
        int gradientHash = this.computeCacheKey();
        RadialGradient gradient = (RadialGradient)this.radialGradientCache.get((long)gradientHash);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF)this.startPoint.getValue();
            PointF endPoint = (PointF)this.endPoint.getValue();
            GradientColor gradientColor = (GradientColor)this.gradientColors.getValue();
            int[] colors = gradientColor.getColors();
            float[] positions = gradientColor.getPositions();
            float x0 = startPoint.x;
            float y0 = startPoint.y;
            float dx = endPoint.x - startPoint.x;
            float dy = endPoint.y - startPoint.y;
            // The radius is the distance from start to end, and the gradient is centered on the
            // start point. For example, start (0, 0) and end (3, 4) give hypot(3, 4) = 5.
            float r = (float)Math.hypot(dx, dy);
            gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put((long)gradientHash, gradient);
            return gradient;
        }
    }

    /**
     * Each progress is rounded to cacheSteps buckets and folded into one int. With 10 steps, start
     * 0.5, end 0 and color 0.25 give 5, 0 and 3 (2.5 rounds up), so the key is
     * ((17*31+5)*31+0)*31+3 = 511255. Each bucket keeps its own position in the key.
     */
    private int computeCacheKey() {
        // With cacheSteps 0 (a composition shorter than 32 ms), every progress rounds to 0. The
        // key is then always 17 * 31^3 = 506447, and the first gradient built is reused for the
        // whole animation.
        int startPointProgress = Math.round(this.startPoint.getProgress() * (float)this.cacheSteps);
        int endPointProgress = Math.round(this.endPoint.getProgress() * (float)this.cacheSteps);
        int colorProgress = Math.round(this.gradientColors.getProgress() * (float)this.cacheSteps);
        int hash = 17;
        hash = hash * 31 + startPointProgress;

        hash = hash * 31 + endPointProgress;

        hash = hash * 31 + colorProgress;

        return hash;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matching against the key path is handed to KeyPathResolver, with this content passed as
        // the candidate.
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the layer before it is replaced, so
            // the layer does not keep driving an animation this content no longer reads.
            if (this.colorFilterAnimation != null) {
                this.animationHost.removeAnimation(this.colorFilterAnimation);
            }
            // A null callback removes the color filter animation and leaves none in its place.
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation((LottieValueCallback)callback);
                this.colorFilterAnimation.addUpdateListener(this);
                this.animationHost.addAnimation(this.colorFilterAnimation);
            }
        }

    }
}
