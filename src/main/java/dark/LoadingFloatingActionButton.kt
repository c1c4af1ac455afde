/*
 * Turns a FloatingActionButton into a loading toggle: showLoading adds a custom drawable state,
 * takes the first layer of the current state-list entry and animates its level together with a
 * background tint from startColor to endColor, and hideLoading drops the state and tints back. The
 * loading attribute can start it in loading mode during inflation. setOnline and setOffline only
 * flip the selected state.
 */
package dark

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

class LoadingFloatingActionButton(
        context: Context, attrs: AttributeSet
) : FloatingActionButton(context, attrs) {

    private var isLoading: Boolean = false
    /**
     * Tint endpoints read from attributes, defaulting to the surface and overlay colors;
     * hideLoading animates them in reverse order.
     */
    private var startColor: Int = 0
    private var endColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableLoadingButton)
        isLoading = array.getBoolean(AppResourceIds.StyleableIds.loadingAttr, false)
        startColor = array.getColor(
                AppResourceIds.StyleableIds.startColorAttr,
                ContextCompat.getColor(context, AppResourceIds.ColorIds.colorSurface)
        )
        endColor = array.getColor(
                AppResourceIds.StyleableIds.endColorAttr,
                ContextCompat.getColor(context, AppResourceIds.ColorIds.colorOverlay)
        )

        // The array is recycled in finally, so it is freed even if showLoading throws.
        try {
            if (isLoading) {
                showLoading()
            }
        } finally {
            array.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so the state merged while loading has room in the returned
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isLoading) {
            View.mergeDrawableStates(
                    drawableState,
                    StyleAttrs.getStyleAttrs()
            )
        }

        return drawableState
    }

    fun showLoading() {
        isLoading = true
        // Clicks are blocked until hideLoading.
        isClickable = false
        refreshDrawableState()

        // The image must be a StateListDrawable whose current entry, after refreshDrawableState,
        // is a LayerDrawable; otherwise these casts throw ClassCastException.
        val stateDrawable = drawable as StateListDrawable
        val currentFrame = stateDrawable.current as LayerDrawable
        val loadingDrawable = currentFrame.getDrawable(0)
        // Level runs from 0 to 10000, the full Drawable level range, repeating forever at a linear
        // pace.
        val drawableAnimator = ObjectAnimator.ofInt(loadingDrawable.current, "level", 0, 10000)
        drawableAnimator.repeatCount = ValueAnimator.INFINITE
        drawableAnimator.interpolator = LinearInterpolator()
        val colorAnimator = createBackgroundTintAnimator(startColor, endColor)
        val animatorSet = AnimatorSet()
        // The 400 ms set duration applies to both children, so each level cycle and the single
        // tint change take 400 ms.
        animatorSet.duration = 400
        animatorSet.playTogether(colorAnimator, drawableAnimator)
        startAnimatorSetOnDestroy(animatorSet, this.lifecycleScopeOf())
    }

    fun hideLoading() {
        isLoading = false
        isClickable = true
        refreshDrawableState()

        val colorAnimator = createBackgroundTintAnimator(endColor, startColor)
        colorAnimator.duration = 400
        startAnimatorOnDestroy(colorAnimator, this.lifecycleScopeOf())
    }

    /** The power button shows the driver online: its selected state picks the online art. */
    fun setOnline() {
        isSelected = true
    }

    fun setOffline() {
        isSelected = false
    }
}
