/*
 * Handles gestures for a floating bubble that can be dragged onto a trash target. positionHelper
 * (a BubbleView) reports gestures back through this GestureCallbacks instance, and bubbleView (a
 * TrashView) is the target. The target is hidden when a gesture starts and shown again when it
 * ends, and a fling marks it active or inactive by overlap. On a touch move over the visible
 * target, the device vibrates, onTapCallback runs and both views are removed. The scroll position
 * is saved to widgetPreferences, and each gesture start sends a "Bubble Shortcut Click" analytics
 * event.
 */
package dark

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import kotlin.Unit

class FloatingBubbleManager(
    private val context: Context,
    private val onTapCallback: () -> Unit,
    settingsStore: ConversationViewModel,
    private val analytics: CompositeAnalyticsTracker,
    private val preferenceProvider: FeatureToggles,
    private val sessionManager: DriverSessionRepository
) : GestureCallbacks {

    /**
     * This must be declared before positionHelper, because property initializers run in order and
     * positionHelper's constructor receives it.
     */
    private var widgetPreferences =
        DriverPreferences.getInstance(ClientBuilder(context, "floating_widget_preferences"), settingsStore)

    private var positionHelper =
        BubbleView(context, this, widgetPreferences, preferenceProvider)
    private var bubbleView = TrashView(context)

    override fun onTouchMove(x: Int, y: Int): Boolean {
        return if (isOverlapping()) {
            vibrate()
            onTapCallback()
            // Both overlay views are removed after the callback, so the bubble does not stay on
            // screen after it has been dropped.
            resetState()
            true
        } else {
            bubbleView.hideAnimated()
            false
        }
    }

    override fun onGestureScroll(x: Int, y: Int) {
        // Each scroll step writes the current x and y, so the last dragged position is what gets
        // stored.
        widgetPreferences.saveState(x, y)
    }

    override fun onGestureEnd() {
        bubbleView.showAnimated()
    }

    override fun onGestureStart() {
        sendBubbleShortcutEvent()
        bubbleView.hide()
    }

    override fun onGestureFling(velocityX: Float, velocityY: Float) {
        if (isOverlapping()) {
            // The target state only reflects overlap at fling time; ACTIVE when the rectangles
            // intersect and the target is visible.
            bubbleView.setState(TrashView.TrashState.ACTIVE)
        } else {
            bubbleView.setState(TrashView.TrashState.INACTIVE)
        }
    }

    fun resetState() {
        positionHelper.removeView()
        bubbleView.removeView()
    }

    private fun isOverlapping(): Boolean {
        // A hidden target can never count as overlapping, whatever the coordinates.
        return if (bubbleView.isVisible()) {
            val bubbleLocation = positionHelper.getLocation()
            val trashLocation = bubbleView.getTrashLocation()
            val bubbleBounds = boundsOf(bubbleLocation, positionHelper)
            val trashBounds = boundsOf(trashLocation, bubbleView)
            // Rect.intersect returns whether the two rectangles overlap and shrinks bubbleBounds
            // to the shared area; only the boolean is used.
            bubbleBounds.intersect(trashBounds)
        } else {
            false
        }
    }

    private fun vibrate() {
        val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val vibratePattern = longArrayOf(0, 100)
        // From API 26 a 100 ms one-shot is used; older devices get the pattern {0, 100}, meaning
        // no delay and then 100 ms, and -1 means it does not repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorService.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibratorService.vibrate(vibratePattern, -1)
        }

    }

    /**
     * location holds x at index 0 and y at index 1; a view at (10, 20) sized 50 by 40 gives
     * Rect(10, 20, 60, 60).
     */
    private fun boundsOf(location: IntArray, view: OverlayViewHelper): Rect = Rect(
        location[0], location[1],
        location[0].plus(view.getOverlayWidth()), location[1].plus(view.getOverlayHeight())
    )

    private fun sendBubbleShortcutEvent() {
        // Falls back to "N/A" when there is no participant or its orderNumber is null.
        val orderNo = ParticipantHolder.INSTANCE.participant?.orderNumber ?: "N/A"
        val events = mutableMapOf<String, Any?>(
            "pendingBooking" to orderNo,
            "driverId" to sessionManager.driverId
        )
        analytics.pushEvent(AnalyticsEvent("Bubble Shortcut Click", events))
    }

}
