/*
 * Shows a draggable bubble in an overlay window and turns touch events into moves, taps and edge
 * snaps. ACTION_DOWN records the window and finger positions and the press time, ACTION_MOVE
 * shifts the window by the finger's travel, and ACTION_UP asks the callback whether it claimed the
 * release. If it did not, a quick short touch launches RootActivity, and the bubble then animates
 * to the nearer side edge. Every position change goes through the shared params and updateLayout.
 * The view is added to the window manager in init, so removeView is needed to detach it.
 */
package dark

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.root.RootActivity

internal class BubbleView(private val context: Context,
                          private val callback: GestureCallbacks,
                          private val edgeHelper: PermissionStore,
                          private val featureFlags: FeatureToggles) : OverlayViewHelper() {
    private val recentBubbleNotification: View = LayoutInflater.from(context).inflate(R.layout.bubble, null)
    private var windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Built during field initialisation, before init runs, so initLayout can set its gravity and
     * position before addView.
     */
    private val params: WindowManager.LayoutParams = createParams()
    /**
     * initialX/initialY hold the window position at ACTION_DOWN and touchX/touchY the raw finger
     * position; moveTo adds the finger's travel to the former.
     */
    private var initialX: Int = 0
    private var initialY: Int = 0
    private var touchX: Int = 0
    private var touchY: Int = 0
    private var downTime: Long = 0
    /**
     * Kept so the next ACTION_DOWN can cancel a running snap, which would otherwise keep writing
     * params.x while the user drags.
     */
    private var snapAnimator: ValueAnimator? = null

    init {
        // Must run before addView so the window first appears at the position read from
        // edgeHelper.
        initLayout()
        windowManager.addView(recentBubbleNotification, params)
        setupTouchListener()
    }

    /**
     * FLAG_NOT_FOCUSABLE keeps key input going to the windows below the bubble.
     */
    fun createParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getOverlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        )
    }

    /**
     * measuredWidth stays 0 until the view has been measured.
     */
    override fun getOverlayWidth(): Int {
        return recentBubbleNotification.measuredWidth
    }

    override fun getOverlayHeight(): Int {
        return recentBubbleNotification.measuredHeight
    }

    fun removeView() {
        // windowToken is non-null only while attached, so a second call does nothing.
        if (recentBubbleNotification.windowToken != null) {
            windowManager.removeViewImmediate(recentBubbleNotification)
        }
    }

    fun getLocation(): IntArray {
        return getScreenLocation(recentBubbleNotification)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        recentBubbleNotification.setOnTouchListener { _, event ->
            if (event == null) return@setOnTouchListener false

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Cancelling sets that animator's cancelled flag, so its end position is not
                    // reported to the callback.
                    snapAnimator?.cancel()
                    initialX = params.x
                    initialY = params.y
                    touchX = event.rawX.toInt()
                    touchY = event.rawY.toInt()
                    callback.onGestureEnd()
                    animateTo(1f, 0.9f)
                    downTime = System.currentTimeMillis()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Example: window x 100, finger down at rawX 500, finger now at 530, so
                    // params.x becomes 130.
                    moveTo(event.rawX, event.rawY)
                    callback.onGestureFling(event.rawX, event.rawY)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // When this returns true, the bubble stays at 0.9 scale and neither tap nor
                    // snap happens.
                    val isMovedToTrash = callback.onTouchMove(params.x, params.y)

                    if (!isMovedToTrash) {
                        animateTo(0.9f, 1f)
                        // Runs before the snap, so the tap test sees the released position rather
                        // than the edge.
                        openOnTap()
                        val newX = params.x
                        val snapX = computeSnapX(newX)
                        animateSnap(newX, snapX, params.y)
                    }

                    true
                }

                else -> false
            }
        }
    }

    /**
     * animatedValue runs 0 to 50, and the overshoot pushes it past 50 mid-run, so x briefly passes
     * endX before the clamps below bound it.
     */
    private fun animateSnap(startX: Int, endX: Int, y: Int) {
        val animator = ValueAnimator
                .ofInt(0, 50)
                .setDuration(350)
        animator.interpolator = OvershootInterpolator(1.3f)
        // Android calls onAnimationEnd after onAnimationCancel too, and this flag tells the two
        // apart.
        var cancelled = false

        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x

        animator.addUpdateListener { animation ->
            val delta = endX - startX
            val animatedValue = animation.animatedValue as Int
            // Multiplying before dividing keeps precision: startX 300, endX 0, value 25 gives 300
            // + (-300 * 25 / 50) = 150.
            val animatedX = startX + (delta * animatedValue / 50)
            params.x = animatedX
            params.x = if (params.x < 0) 0 else params.x
            params.x = if (params.x > screenWidth - recentBubbleNotification.width) screenWidth - recentBubbleNotification.width else params.x
            params.y = y
            params.y = if (params.y < 0) 0 else params.y
            updateLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    // Reports the target endX, not the clamped params.x.
                    callback.onGestureScroll(endX, y)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        snapAnimator = animator
        animator.start()
    }

    private fun openOnTap() {
        // A tap needs under 1000 ms since ACTION_DOWN and a window position that has moved at most
        // 10 px on each axis.
        if (System.currentTimeMillis() - downTime < 1000 &&
                isNear(initialX, params.x, initialY, params.y)) {
            callback.onGestureStart()
            launchBubble()
        }
    }

    private fun moveTo(rawX: Float, rawY: Float) {
        params.x = initialX + Math.round(rawX - touchX)
        params.y = initialY + Math.round(rawY - touchY)
        updateLayout()
    }

    private fun updateLayout() {
        // Updates arriving after removeView are skipped.
        if (recentBubbleNotification.windowToken != null) {
            windowManager.updateViewLayout(recentBubbleNotification, params)
        }
    }

    private fun animateTo(startScale: Float, endScale: Float) {
        recentBubbleNotification.createScaleAnimator(
                from = startScale,
                to = endScale,
                duration = 50L,
                interpolator = AccelerateInterpolator()
        ).start()
    }

    private fun initLayout() {
        params.gravity = Gravity.TOP or Gravity.LEFT
        // x comes from getDriverState called with 0, and y from getAutoBidEnabled called with half
        // the screen height.
        params.x = edgeHelper.getDriverState(0)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        params.y = edgeHelper.getAutoBidEnabled(displayMetrics.heightPixels / 2)
        params.windowAnimations = R.style.BubbleAnimation
    }

    private fun launchBubble() {
        // The request code is 108, and FLAG_ONE_SHOT lets this PendingIntent be sent once; a
        // cancelled one is passed to ErrorReporter instead of being thrown.
        val pendingIntent = PendingIntent
                .getActivity(context, 108, createBubbleIntent(), PendingIntent.FLAG_ONE_SHOT)

        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            ErrorReporter.report(e)
        }
    }

    private fun createBubbleIntent(): Intent {
        // With the flag on, a source-based intent is used. Otherwise the intent is built for the
        // current participant, and with no participant a plain intent whose flags reuse an
        // existing RootActivity on top of the stack.
        if (featureFlags.isEnabled("is_bid_state_machine_enabled")) {
            return RootActivity.buildIntentWithSource(context, DisplayMode.BUBBLE_SHORTCUT)
        }

        val activeJourneyIntent = ParticipantHolder.INSTANCE.participant?.let { participant ->
            RootActivity.buildIntentForBooking(
                    context = context,
                    participant = participant,
                    displayMode = DisplayMode.BUBBLE_SHORTCUT)
        }
        return activeJourneyIntent ?: run {
            Intent(context, RootActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    // A movement of at most 10px on each axis still counts as a tap.
    private fun isNear(x1: Int, x2: Int, y1: Int, y2: Int): Boolean {
        // Example: a start at (100, 200) and an end at (108, 195) gives dx 8 and dy 5, which still
        // counts as a tap.
        val dx = Math.abs(x1 - x2)
        val dy = Math.abs(y1 - y2)
        return dx <= 10 && dy <= 10
    }

    // Picks the horizontal screen edge the bubble snaps to.
    private fun computeSnapX(newX: Int): Int {

        val displayMetrics = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(displayMetrics)

        // Example: screen 1080 wide, bubble 100 wide: screenEnd 1030 and midPoint 515, so x 400
        // snaps to 0 and x 600 snaps to 980.
        val screenEnd = displayMetrics.widthPixels - getOverlayWidth() / 2
        val screenStart = 0

        val midPoint = screenEnd / 2

        val snapX: Int = when {
            newX < midPoint -> screenStart
            else -> displayMetrics.widthPixels - getOverlayWidth()
        }

        return snapX
    }

}
