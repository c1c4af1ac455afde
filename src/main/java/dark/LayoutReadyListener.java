/*
 * Defers a presenter call from ModuleListFragment until the watched view has a real size, using
 * the fragment's package accessors to reach its presenter and item tag.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

// Reports the first item tag once the list has been measured, then stops listening.
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ModuleListFragment fragment;
    final View view;

    public LayoutReadyListener(View view, ModuleListFragment moduleListFragment) {
        this.view = view;
        this.fragment = moduleListFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes that leave either dimension at zero are ignored, and the listener stays
        // registered for the next pass.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // API 16 added removeOnGlobalLayoutListener; earlier levels only have
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            ModuleListFragment.access$getPresenter(this.fragment).trackTopicViewed(ModuleListFragment.access$getItemTag$p(this.fragment));
        }
    }
}
