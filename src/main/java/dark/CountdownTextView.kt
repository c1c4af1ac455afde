/*
 * A text view that counts down a number of seconds, shown as MM:SS and recoloured as time runs
 * low. startCountdown posts one Runnable on the view's Handler. Each run takes a second off the
 * shared remainingSeconds, redraws the label and colour, and reposts itself a second later. At
 * zero it stops and fires the timeout listener. Detaching from the window removes pending
 * callbacks without firing the listener.
 */
package dark

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import kotlin.Unit

class CountdownTextView : BaseTextView {
    private val handler = Handler()
    private var tickRunnable: Runnable? = null
    /**
     * Stays -1 until startCountdown sets it. Each tick decrements it before the label is drawn.
     */
    private var remainingSeconds: Long = -1
    private var timeoutListener: () -> Unit = {}

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs, defStyle) {
    }

    override fun onDetachedFromWindow() {
        stopCountdown(false)
        super.onDetachedFromWindow()
    }

    /**
     * Any earlier runnable's pending posts are removed first. Example: startCountdown(90) runs at
     * once, drops to 89 and shows "01:29". Eighty-nine ticks later it shows "00:00" and fires the
     * listener.
     */
    fun startCountdown(seconds: Long) {
        remainingSeconds = seconds
        tickRunnable?.let { stop() }
        tickRunnable = createTickRunnable().also { handler.post(it) }
    }

    fun setTimeoutListener(listener: () -> Unit = {}) {
        timeoutListener = listener
    }

    fun getRemainingSeconds() = remainingSeconds

    private fun stop() = stopCountdown(false)

    /**
     * Only tick passes true, when time is up. Detach and restart pass false, so they never call
     * the listener.
     */
    private fun stopCountdown(cancel: Boolean) {
        handler.removeCallbacks(tickRunnable)
        if (cancel) timeoutListener.invoke()
    }

    private fun tick() {
        updateLabel()
        // Reposting the same runnable keeps one runnable driving the whole countdown.
        if (remainingSeconds <= 0) stopCountdown(true)
        else handler.postDelayed(tickRunnable, 1000L)
    }

    private fun updateLabel() {
        // Example: 75 gives 1 minute and 15 seconds, shown as "01:15".
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        text = String.format("%02d:%02d", minutes, seconds)
    }

    private fun createTickRunnable() = object : Runnable {
        override fun run() {
            remainingSeconds -= 1
            tick()
            updateTextColor(remainingSeconds)
        }
    }

    private fun updateTextColor(remainingSecond: Long) {
        // Up to 10 seconds is critical, 11 to 20 is warning, and anything higher is primary text.
        val countdownColorRes = when {
            remainingSecond <= 10 -> R.color.countdown_critical
            remainingSecond <= 20 -> R.color.countdown_warning
            else -> R.color.primaryText
        }
        setTextColor(ContextCompat.getColor(context, countdownColorRes))
    }
}
