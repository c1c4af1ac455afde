/*
 * ConstraintLayout helper that takes no space itself and passes its own visibility, and any
 * positive elevation, to each view it references before layout.
 */
package dark;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class VisibilityGroup2 extends ConstraintHelper {

    public VisibilityGroup2(Context context) {
        super(context);
    }

    public VisibilityGroup2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityGroup2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Turns off normal view measuring, so the helper measures as zero size.
        mUseViewMeasure = false;
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        int visibility = getVisibility();
        // Elevation exists from Lollipop on; below that it counts as 0 and is never copied.
        float elevation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? getElevation() : 0;
        // mIds holds the referenced ids; an id with no view in the container is skipped.
        for (int i = 0; i < mCount; i++) {
            int id = mIds[i];
            View view = container.getViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
                // Only a positive elevation is copied, so referenced views keep their own
                // elevation when the helper has none.
                if (elevation > 0
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.setElevation(elevation);
                }
            }
        }
    }

    @Override
    public void updatePostLayout(ConstraintLayout container) {
		// The cast requires this view's layout params to be ConstraintLayout.LayoutParams.
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
		// Gives this view no size of its own in the layout.
		params.getConstraintWidget().setWidth(0);
		params.getConstraintWidget().setHeight(0);
    }
}
