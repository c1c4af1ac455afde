package dark

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

/**
 * A bottom card over the activity's content holding the given view: show() raises it to its peek
 * height (the given height, else half the screen), hide() and dismiss() let it drop. A cancelable
 * card can also be dragged away.
 */
class SnapCard(activity: Activity, private val view: View, height: Int? = null, cancelable: Boolean = false,
               applyTopPadding: Boolean = false) {

    private val cardView = SnapCardView(activity, height, cancelable, applyTopPadding)

    var listener: SnapCardCallback? = null
        set(value) {
            field = value
            cardView.setCallback(value)
        }

    val state: BottomSheetState
        get() = cardView.state

    fun show() {
        if (view.parent == null) {
            val sheet = cardView.findCachedView(DesignComponentResources.Id2.LL_TOP_LAYOUT) as LinearLayout
            sheet.addView(view)
            cardView.attach(sheet)
        }
        cardView.collapse {}
    }

    fun hide() {
        cardView.hide(null)
    }

    fun dismiss() = hide()
}
