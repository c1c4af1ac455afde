/*
 * A view group made GONE in every constructor, whose onLayout places nothing, so it never lays out
 * or shows its children. Its layout params read ConstraintSet XML attributes into float fields at
 * inflation. getVisibilityHelper hands out one ConstraintSet kept per instance.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public class HiddenViewGroup extends ViewGroup {

    ConstraintSet helper;

    public HiddenViewGroup(Context context) {
        super(context);
        // The view starts GONE and takes no space until its visibility is changed elsewhere.
        super.setVisibility(View.GONE);
    }

    public HiddenViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public HiddenViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    /**
     * Inflated children get the extended params, which parse the XML attributes. Default params
     * use WRAP_CONTENT for both sizes and keep the field defaults.
     */
    public HiddenViewGroupLayoutParams createLayoutParams(AttributeSet attrs) {
        return new HiddenViewGroupLayoutParams(getContext(), attrs);
    }

    protected HiddenViewGroupLayoutParams createDefaultLayoutParams() {
        return new HiddenViewGroupLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override protected LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }


    /**
     * Params copied from another type become plain ConstraintLayout.LayoutParams, without the extra fields.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new ConstraintLayout.LayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Do nothing
    }

    /**
     * Creates the ConstraintSet on the first call and keeps it in helper, but calls attachTo on
     * every call, so each caller gets the same object re-attached to this view.
     */
    public ConstraintSet getVisibilityHelper() {
        if(helper == null) {
            helper = new ConstraintSet();
        }
        helper.attachTo(this);
        return helper;
    }

    public static class HiddenViewGroupLayoutParams extends ConstraintLayout.LayoutParams {

        /**
         * Defaults hold when an attribute is absent: scale, scaleX and scaleY start at 1, the rest
         * at 0. hasWeight stays false unless elevation is present.
         */
        public float scale = 1.0f;
        public boolean hasWeight = false;
        public float weight = 0;

        public float translationX = 0;

        public float translationY = 0;

        public float rotation = 0;

        public float scaleX = 1.0f;

        public float scaleY = 1.0f;

        public float pivotX = 0;

        public float pivotY = 0;

        public float alpha = 0;

        public float transitionX = 0;

        public float transitionY = 0;

        public HiddenViewGroupLayoutParams(int width, int height) {
            super(width, height);
        }

        public HiddenViewGroupLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintSet);
            // getIndexCount covers only attributes actually set in the XML, so no default is
            // overwritten by an attribute that was not given. Each getFloat passes the current
            // field as its fallback.
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // Fields are filled by the attribute in the branch, not by their names: alpha goes
                // to scale, elevation to weight, rotationX to translationY and rotation to
                // translationX. translationX, translationY and translationZ go to alpha,
                // transitionX and transitionY.
                if (attr == R.styleable.ConstraintSet_android_alpha) {
                    scale = a.getFloat(attr, scale);
                } else if (attr == R.styleable.ConstraintSet_android_elevation) {
                    weight = a.getFloat(attr, weight);
                    hasWeight = true;
                } else if(attr == R.styleable.ConstraintSet_android_rotationX) {
                    translationY = a.getFloat(attr, translationY);
                } else if(attr == R.styleable.ConstraintSet_android_rotationY) {
                    rotation = a.getFloat(attr, rotation);
                } else if(attr == R.styleable.ConstraintSet_android_rotation) {
                    translationX = a.getFloat(attr, translationX);
                } else if(attr == R.styleable.ConstraintSet_android_scaleX) {
                    scaleX = a.getFloat(attr, scaleX);
                } else if(attr == R.styleable.ConstraintSet_android_scaleY) {
                    scaleY = a.getFloat(attr, scaleY);
                } else if(attr == R.styleable.ConstraintSet_android_transformPivotX) {
                    pivotX = a.getFloat(attr, pivotX);
                } else if(attr == R.styleable.ConstraintSet_android_transformPivotY) {
                    pivotY = a.getFloat(attr, pivotY);
                } else if(attr == R.styleable.ConstraintSet_android_translationX) {
                    alpha = a.getFloat(attr, alpha);
                } else if(attr == R.styleable.ConstraintSet_android_translationY) {
                    transitionX = a.getFloat(attr, transitionX);
                } else if(attr == R.styleable.ConstraintSet_android_translationZ) {
                    transitionY = a.getFloat(attr, transitionY);
                }
            }
            // Recycling returns the TypedArray to the framework pool, so a must not be read after
            // this.
            a.recycle();

        }

    }
}
