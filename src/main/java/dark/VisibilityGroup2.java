package dark;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public class VisibilityGroup2 extends ViewGroupBase {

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
        initialized = false;
    }

    /**
     * Copies this view's visibility to each referenced view found in the container. Ids with no
     * matching view are skipped.
     */
    @Override
    public void updateVisibility(ConstraintLayout container) {
        int visibility = getVisibility();
        float elevation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? getElevation() : 0;
        for (int i = 0; i < referencedIdCount; i++) {
            int id = referencedIds[i];
            View view = container.findView(id);
            if (view != null) {
                view.setVisibility(visibility);
                // Elevation is copied only when positive, and only on API 21+, where getElevation
                // and setElevation exist.
                if (elevation > 0
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.setElevation(elevation);
                }
            }
        }
    }

    @Override
    public void applyConstraints(ConstraintLayout container) {
		// The cast requires this view's layout params to be ContainerView.HostLayoutParams.
		ConstraintLayout.HostLayoutParams params = (ConstraintLayout.HostLayoutParams) getLayoutParams();
		// Clears this view's own top and bottom offsets.
		params.constraints.setTopOffset(0);
		params.constraints.setBottomOffset(0);
    }
}
