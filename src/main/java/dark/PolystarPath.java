/*
 * Builds an Android Path for an animated star or regular polygon from Lottie keyframe animations.
 * The constructor turns each shape property into an animation, registers it with the owning layer
 * so it advances with the timeline, and subscribes to its updates; an update only marks the cached
 * path stale and asks the drawable to redraw. getPath rebuilds the path lazily on its next call by
 * tracing vertices around a circle, offsetting by position, and then applying the simultaneous
 * trim group found in reconcile. setValueCallback lets callers override any animated property at
 * runtime.
 */
package dark;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public class PolystarPath implements ShapePathProvider, BaseKeyframeAnimation.AnimationListener, PhoneWidgetContract {
    private final String name;
    private final LottieDrawable drawable;
    /**
     * One Path object is reset and refilled on every rebuild, so each getPath call returns the
     * same instance, and its contents change after the next invalidation.
     */
    private final Path path = new Path();
    private final BaseKeyframeAnimation<?, Float> outerRadius;
    /**
     * Inner radius and inner roundedness exist only for stars and are null for polygons; each use
     * is guarded by the shape type or a null check.
     */
    private final BaseKeyframeAnimation<?, Float> innerRadius;
    private final BaseKeyframeAnimation<?, PointF> position;
    private final BaseKeyframeAnimation<?, Float> innerRoundedness;
    private final BaseKeyframeAnimation<?, Float> outerRoundedness;
    private final BaseKeyframeAnimation<?, Float> rotation;
    private final BaseKeyframeAnimation<?, Float> points;

    private final PolystarShape.Type type;

    /**
     * False until the first getPath and again after any animation update; true means path already
     * matches the current values.
     */
    private boolean pathValid;
    /**
     * Trim group picked up by reconcile; stays null when none matched.
     */
    private AnimatorGroup trimPath;

    public PolystarPath(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.drawable = lottieDrawable;
        name = polystarShape.getName();
        type = polystarShape.getType();

        points = polystarShape.getPoints().createAnimation();
        position = polystarShape.getPosition().createAnimation();
        rotation = polystarShape.getRotation().createAnimation();
        outerRadius = polystarShape.getOuterRadius().createAnimation();
        outerRoundedness = polystarShape.getOuterRoundedness().createAnimation();
        if (type == PolystarShape.Type.Star) {
            innerRadius = polystarShape.getInnerRadius().createAnimation();
            innerRoundedness = polystarShape.getInnerRoundedness().createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        // Adding each animation to the layer lets the layer drive its progress; the listeners
        // registered next turn each progress change into an invalidation.
        layer.addAnimation(this.points);
        layer.addAnimation(this.position);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.outerRadius);
        layer.addAnimation(this.outerRoundedness);
        if (type == PolystarShape.Type.Star) {
            layer.addAnimation(this.innerRadius);
            layer.addAnimation(this.innerRoundedness);
        }

        this.points.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundedness.addUpdateListener(this);
        if (type == PolystarShape.Type.Star) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundedness.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    /**
     * Only flags the cache; the rebuild waits for the next getPath, so several properties changing
     * in one frame cost a single rebuild.
     */
    private void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void reconcile(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only the contents before this shape are scanned, and only trims of type Simultaneously
        // are kept; if several match, the last becomes trimPath, though this object is registered
        // as a listener on each of them.
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof AnimatorGroup && ((AnimatorGroup) content).getConfig() == ShapeTrimPath.Type.Simultaneously) {
                AnimatorGroup trimPath = (AnimatorGroup) content;
                this.trimPath = trimPath;
                this.trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        switch (type) {
            case Star:
                createStarPath();
                break;
            case Polygon:
                createPolygonPath();
                break;
        }

        // Both builders already close the path; the trim group, possibly null, is then handed to
        // Utils3.applyTrimPath before the result is cached.
        path.close();
        Utils3.applyTrimPath(path, trimPath);
        pathValid = true;
        return path;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Walks 2 × ceil(points) vertices, alternating between the inner and outer radius, with half a
     * point's angle between them. A fractional count adds one partial point: for 5.5 points,
     * anglePerPoint is 2π/5.5 ≈ 1.142 rad, the start angle advances by 0.5 × 0.571 ≈ 0.286 rad,
     * and the path starts on a radius between inner and outer, which is 75 for outer 100 and inner
     * 50.
     */
    private void createStarPath() {
        float points = this.points.getValue();

        // Angles start 90 degrees back so that a rotation of zero points upwards.
        double currentAngle = rotation == null ? 0 : this.rotation.getValue();
        currentAngle -= 90;
        currentAngle = Math.toRadians(currentAngle);

        float anglePerPoint = (float) (2 * Math.PI / points);
        float halfAnglePerPoint = anglePerPoint / 2f;

        // Fraction of a point, e.g. 5.5 gives 0.5; whole counts give 0 and take the simpler start
        // below.
        float partialPointAmount = points - (int) points;
        if (partialPointAmount != 0) {
            currentAngle += (1 - partialPointAmount) * halfAnglePerPoint;
        }
        float outerRadius = this.outerRadius.getValue();
        float innerRadius = this.innerRadius.getValue();
        float innerRoundedness = 0f;
        // Roundedness is given in percent and scaled to 0..1, e.g. 50 becomes 0.5.
        if (this.innerRoundedness != null) {
            innerRoundedness = this.innerRoundedness.getValue() / 100f;
        }
        float outerRoundedness = 0f;
        if (this.outerRoundedness != null) {
            outerRoundedness = this.outerRoundedness.getValue() / 100f;
        }
        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0;
        // A partial point starts on the partial radius and steps only a fraction of the half
        // angle; a whole count starts on an outer vertex, so the first segment drawn goes inward.
        if (partialPointAmount != 0) {
            partialPointRadius = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
        }

        // True means the line will go to outer radius. False means inner radius.
        boolean longSegment = false;
        // Two vertices per point, with a partial point counted as whole: 5.5 gives 12 iterations
        // and 5 gives 10.
        double numPoints = Math.ceil(points) * 2;
        for (int i = 0; i < numPoints; i++) {
            float radius = longSegment ? outerRadius : innerRadius;
            float dTheta = halfAnglePerPoint;
            // With a partial point, the angle step after vertex numPoints - 2 is shortened and the
            // last vertex lands back on the partial radius, closing onto the starting vertex; for
            // 5.5 points these are i = 10 and i = 11.
            if (partialPointRadius != 0 && (i == numPoints - 2)) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && (i == numPoints - 1)) {
                radius = partialPointRadius;
            }
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Each handle runs along the tangent at its vertex, the vertex angle minus 90
                // degrees, so a rounded corner meets the segment along the circle rather than
                // toward the center.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The first control point belongs to the previous vertex, the second to the current one.
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Radius = longSegment ? outerRadius : innerRadius;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;

                // Handle length is radius × roundedness × a fixed factor; e.g. radius 100 at
                // roundedness 0.5 gives about 23.9.
                float cp1x = (cp1Radius * cp1Roundedness * 0.47829f * cp1Dx);
                float cp1y = (cp1Radius * cp1Roundedness * 0.47829f * cp1Dy);
                float cp2x = (cp2Radius * cp2Roundedness * 0.47829f * cp2Dx);
                float cp2y = (cp2Radius * cp2Roundedness * 0.47829f * cp2Dy);

                // The two handles touching the partial point, at the start of the first segment
                // and the end of the last, shrink by the same fraction as the point itself.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPoints - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                // Subtracting the first handle and adding the second makes both point along the
                // segment: forward from the previous vertex and backward from the current one.
                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += dTheta;
            longSegment = !longSegment;
        }

        // Finally, apply the position of the shape.
        PointF position = this.position.getValue();
        // Vertices are computed around the origin; the animated position moves the finished
        // outline into place.
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Draws floor(points) equal edges around one circle; e.g. 5.7 points gives a pentagon with
     * 72-degree steps. Only outer radius and outer roundedness apply, and the handles use a
     * smaller fixed factor than the star's: radius 100 at roundedness 0.5 gives 12.5.
     */
    private void createPolygonPath() {
        int points = (int) Math.floor(this.points.getValue());

        // Angles start 90 degrees back so that a rotation of zero points upwards.
        float rotation = this.rotation == null ? 0 : this.rotation.getValue();
        double currentAngle = Math.toRadians(rotation - 90.0);
        float anglePerPoint = (float) (2.0 * Math.PI / points);
        float polystarRoundedness = this.outerRoundedness.getValue() / 100f;
        float radius = outerRadius.getValue();

        float x;
        float y;
        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += anglePerPoint;

        float previousX;
        float previousY;
        // Math.ceil of an int leaves it unchanged, so the loop runs exactly points times and its
        // last edge returns to the starting vertex.
        for (int i = 0; i < Math.ceil(points); i++) {
            previousX = x;
            previousY = y;

            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (polystarRoundedness != 0f) {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                float cp1x = (radius * polystarRoundedness * 0.25f * cp1Dx);
                float cp1y = (radius * polystarRoundedness * 0.25f * cp1Dy);
                float cp2x = (radius * polystarRoundedness * 0.25f * cp2Dx);
                float cp2y = (radius * polystarRoundedness * 0.25f * cp2Dy);

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }

            currentAngle += anglePerPoint;
        }

        // Finally, apply the position of the shape.
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is delegated, with this object passed as the content to match and
        // collect.
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void setValueCallback(T property, LottieValueCallback<T> callback) {
        // Each LottieProperty constant maps to one animation, and the unchecked casts hold only
        // when the callback's type matches that constant's value type. Inner radius and inner
        // roundedness callbacks are dropped for polygons, where those animations are null.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            points.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_POSITION) {
            position.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
            innerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }
}
