/*
 * Sizes the top and bottom guidelines of the share container relative to the all-achieved section,
 * once layout has given the container a real size. The fragment registers it from
 * showAllAchievedBadges. Each callback checks the measured size. The first callback with both
 * dimensions positive unregisters the listener and applies the percentages, so the work happens
 * once.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

// Positions the guidelines once the share container has been measured
public final class GuidelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Fragment whose cached views supply the section, the container and both guidelines.
     */
    final ProfileBadgeShareFragment fragment;

    /**
     * View whose measured size gates the work and whose tree observer holds this listener; the
     * fragment passes the share container.
     */
    final View view;

    public GuidelineLayoutListener(View view, ProfileBadgeShareFragment profileBadgeShareFragment) {
        this.view = view;
        this.fragment = profileBadgeShareFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Early layout passes can report a zero size; skipping them keeps the listener registered
        // until a pass gives a real measurement.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // removeOnGlobalLayoutListener exists from API 16; older releases only offer the
            // removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            View allAchievedView = this.fragment.findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
            int measuredHeight = allAchievedView.getMeasuredHeight();
            ConstraintLayout containerView = (ConstraintLayout) this.fragment.findCachedViewById(ViewIdHolder.Ids.RECOG_ULYSSES_LAYOUT_BADGE_SHARE_CONTAINER);
            float containerHeight = (float) containerView.getMeasuredHeight();
            float allAchievedHeight = (float) measuredHeight;
            ConstraintLayout containerView2 = (ConstraintLayout) this.fragment.findCachedViewById(ViewIdHolder.Ids.RECOG_ULYSSES_LAYOUT_BADGE_SHARE_CONTAINER);
            double containerHeightValue = (double) containerView2.getMeasuredHeight();
            Double.isNaN(containerHeightValue);
            double allAchievedHeightValue = (double) allAchievedHeight;
            Double.isNaN(allAchievedHeightValue);
            Guideline guidelineView = (Guideline) this.fragment.findCachedViewById(ViewIdHolder.Ids.GUIDELINE_TOP);
            // The top guideline percent is container height over all-achieved height; for example,
            // a 1000 px container and a 2000 px section give 0.5.
            guidelineView.setGuidelinePercent(containerHeight / allAchievedHeight);
            Guideline guidelineView2 = (Guideline) this.fragment.findCachedViewById(ViewIdHolder.Ids.GUIDELINE_BOTTOM);
            // The bottom guideline is 46% of the container height over the section height; with
            // the same 1000 and 2000 px this is 460 / 2000 = 0.23.
            guidelineView2.setGuidelinePercent((float) (((containerHeightValue * 46.0d) / 100.0d) / allAchievedHeightValue));
        }
    }

}
