/*
 * A FrameLayout that collects a fixed-length code through one EditText and mirrors its text,
 * character by character, into a row of TextView digit cells. Each edit flows from the EditText's
 * TextWatcher into updateDigits, which repaints the cells, and then into notifyOtpChanged, which
 * reports a full or partial code to otpChangedListener. numberOfOtpDigits is the shared state:
 * assigning it rebuilds the cells and the input length filter. The view also runs a CountDownTimer
 * shown in a timer container, and switches between that timer and an error message with a
 * call-to-action button.
 */
package dark

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.Unit

class OtpInputView5(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Gets onStatusMessage with the code when its length equals numberOfOtpDigits, and
     * onStatusChanged when it is shorter.
     */
    var otpChangedListener: StatusListener? = null
    var countDownFinishListener: (() -> Unit)? = null
    var btnCtaClickListener: (() -> Unit)? = null
    /**
     * Kept so that startCountDown can cancel a running timer before replacing it, and so that
     * cancelTimer can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Cell i shows character i of the input; the list and the container's children are rebuilt
     * together, so their order matches.
     */
    private val digitViews = mutableListOf<TextView>()

    /**
     * The setter calls rebuildDigitViews on each assignment, but the initializer value of 4 sets
     * the field directly without a rebuild.
     */
    var numberOfOtpDigits: Int = 4
        set(value) {
            field = value
            rebuildDigitViews()
        }

    // Default to retry, but can be customized
    var btnCtaText: String = "Retry"

    // Inflate the layout and read the styled attributes
    init {
        // The layout must be inflated before the attribute is read, because the setter at the next
        // assignment looks up et_input and ll_digits_container.
        inflate(context, R.layout.view_otp_input, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OtpInputView,
            0,
            0
        )
        numberOfOtpDigits = typedArray.getInt(
            R.styleable.OtpInputView_numberOfOtpDigits,
            4
        ) // Default to 4 if not specified
        // Returns the TypedArray to the system; it must not be read after this.
        typedArray.recycle()
        rebuildDigitViews()
    }

    private fun rebuildDigitViews() {
        findViewById<EditText>(R.id.et_input)!!.apply {
            // The LengthFilter caps typed and set text at numberOfOtpDigits characters, so input
            // never needs more cells than exist.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberOfOtpDigits))
        }

        // The list is emptied together with the container so that stale cells from an earlier
        // count are not indexed.
        digitViews.clear()
        if (findViewById<LinearLayout>(R.id.ll_digits_container)!!.childCount > 0) {
            findViewById<LinearLayout>(R.id.ll_digits_container)!!.removeAllViews()
        }

        // Add new TextViews to match the number of OTP digits
        repeat(numberOfOtpDigits) {
            // Passing the container as parent gives the cell its layout params, and attachToRoot
            // false lets the next line add it explicitly.
            val digitView = LayoutInflater.from(context).inflate(
                R.layout.item_otp_digit,
                findViewById<LinearLayout>(R.id.ll_digits_container)!!,
                false
            ) as TextView

            findViewById<LinearLayout>(R.id.ll_digits_container)!!.addView(digitView)
            digitViews.add(digitView)
        }

        findViewById<EditText>(R.id.et_input)!!.apply {
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    updateFocusState(hasFocus, digitViews)
                }
            }
        }

        findViewById<EditText>(R.id.et_input)!!.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Runs after every edit, including setText from setOtp and clearOtp, so cells and
                // listeners stay in step with the text.
                override fun afterTextChanged(s: Editable) {
                    updateDigits(s, digitViews)
                    notifyOtpChanged()
                }
            })
        }
    }

    /**
     * Marks every cell as selected when the input gains focus and unselected when it loses it,
     * clears the input's movement method, keeps the caret after the last character, then forwards
     * the event to this view's own focus listener with this view as the source.
     */
    private fun updateFocusState(
        hasFocus: Boolean,
        digitViews: MutableList<TextView>
    ) {
        findViewById<EditText>(R.id.et_input)!!.movementMethod = null
        val cursorPosition = findViewById<EditText>(R.id.et_input)!!.text.length
        repeat(numberOfOtpDigits) { index ->
            digitViews[index].isSelected = hasFocus
        }

        // Adjust the cursor position to stay consistent when focus is gained or lost
        findViewById<EditText>(R.id.et_input)!!.setSelection(cursorPosition)

        // Notify listener if available
        onFocusChangeListener?.onFocusChange(
            this,
            hasFocus
        )
    }

    /**
     * Example with 4 digits and text "12": cells become "1", "2", "", "" and the caret sits at
     * index 2. Cells are set selected only while the input has focus; this method never unselects
     * them.
     */
    private fun updateDigits(
        s: Editable,
        digitViews: MutableList<TextView>
    ) {
        val length = s.length
        // Set the cursor at the end of the current text
        findViewById<EditText>(R.id.et_input)!!.setSelection(length)

        repeat(numberOfOtpDigits) { index ->
            // Update each digit based on the current length of input
            if (s.length > index) {
                digitViews[index].text = s[index].toString()
            } else {
                digitViews[index].text = ""
            }

            if (findViewById<EditText>(R.id.et_input)!!.hasFocus()) {
                digitViews[index].isSelected = true
            }
        }
    }

    /**
     * Example with 4 digits: "123" triggers onStatusChanged, "1234" triggers
     * onStatusMessage("1234"); an empty code also counts as shorter.
     */
    private fun notifyOtpChanged() {
        // Check if OTP is complete and notify listeners
        val otp = getOtp()
        // If OTP is the correct length, it is valid
        if (otp.length == numberOfOtpDigits) {
            otpChangedListener?.onStatusMessage(otp)
        }

        // If OTP is not the correct length, it is invalid
        if (otp.length < numberOfOtpDigits) {
            otpChangedListener?.onStatusChanged()
        }
    }

    /**
     * A press anywhere on the view focuses the input and opens the keyboard; returning true
     * consumes the gesture, and other actions fall through to the default handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            findViewById<EditText>(R.id.et_input)!!.requestFocus()
            KeyboardUtils2.showKeyboard(
                context,
                findViewById<EditText>(R.id.et_input)!!
            )
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * False tells the framework that this view does not scroll, so children show their pressed
     * state at once.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    // Method to get the OTP as a String
    fun getOtp(): String {
        return findViewById<EditText>(R.id.et_input)!!.text.toString()
    }

    // Method to set the OTP
    fun setOtp(otp: CharSequence) {
        // The code must have at least numberOfOtpDigits characters, or subSequence throws
        // IndexOutOfBoundsException; longer codes keep only the first numberOfOtpDigits.
        findViewById<EditText>(R.id.et_input)!!.setText(
            otp.subSequence(
                0,
                numberOfOtpDigits
            )
        )
    }

    // Method to clear the OTP
    fun clearOtp() {
        // Clearing fires the TextWatcher, so every cell empties and onStatusChanged is reported.
        findViewById<EditText>(R.id.et_input)!!.setText("")
    }

    // Method to run a countdown timer
    fun startCountDown(millisInFuture: Long, intervalMillis: Long = 1000, keepTimerVisible: Boolean = true): CountDownTimer {
        // Hides the button and error, shows the timer with its progress bar, and replaces any
        // running timer; the returned timer is the one already started.
        findViewById<LoadingButton>(R.id.btn_cta)!!.gone()
        findViewById<TextView>(R.id.tv_error)!!.gone()
        findViewById<LinearLayout>(R.id.ll_timer_container)!!.show()
        findViewById<ProgressBar>(R.id.pb_timer)!!.show()
        findViewById<TextView>(R.id.tv_timer_text)!!.show()
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer(millisInFuture, intervalMillis, keepTimerVisible)
        return countDownTimer!!.start()
    }

    private fun createCountDownTimer(
        millisInFuture: Long,
        intervalMillis: Long,
        keepTimerVisible: Boolean
    ): CountDownTimer {

        // onTick writes the remaining time; onFinish writes 00:00, hides the progress bar, shows
        // or hides the timer label per keepTimerVisible, then notifies countDownFinishListener.
        return object : CountDownTimer(millisInFuture, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the TextView with the remaining time
                findViewById<TextView>(R.id.tv_timer_text)!!.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Called when the timer finishes
                findViewById<TextView>(R.id.tv_timer_text)!!.text = formatTime(0)
                findViewById<ProgressBar>(R.id.pb_timer)!!.gone()
                if (keepTimerVisible) {
                    findViewById<LinearLayout>(R.id.ll_timer_container)!!.show()
                    findViewById<TextView>(R.id.tv_timer_text)!!.show()
                } else {
                    findViewById<LinearLayout>(R.id.ll_timer_container)!!.gone()
                    findViewById<TextView>(R.id.tv_timer_text)!!.gone()
                }
                countDownFinishListener?.invoke()
            }
        }
    }

    /**
     * CountDownTimer.cancel does not run onFinish, so countDownFinishListener is not called on
     * this path.
     */
    fun cancelTimer(keepTimerVisible: Boolean) {
        countDownTimer?.cancel()
        findViewById<ProgressBar>(R.id.pb_timer)!!.gone()

        // If keepTimerVisible is true, we keep the timer visible
        if (keepTimerVisible) {
            findViewById<LinearLayout>(R.id.ll_timer_container)!!.show()
            findViewById<TextView>(R.id.tv_timer_text)!!.show()
        } else {
            findViewById<LinearLayout>(R.id.ll_timer_container)!!.gone()
            findViewById<TextView>(R.id.tv_timer_text)!!.gone()
        }
    }

    // Helper method to format time
    private fun formatTime(millis: Long): String {
        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, formatted as "02:05"; whole
        // hours are left out of the text.
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    /**
     * The timer container is made invisible rather than gone, so it keeps its space. Each call
     * repaints every cell in the error colour and sets a new click listener that forwards to
     * btnCtaClickListener.
     */
    fun showError(errorMsg: String) {
        findViewById<LinearLayout>(R.id.ll_timer_container)!!.invisible()
        findViewById<LoadingButton>(R.id.btn_cta)!!.show()
        findViewById<TextView>(R.id.tv_error)!!.show()
        for (digitView in digitViews) {
            digitView.setTextColor(context.getColorCompat(R.color.otp_digit_error))
        }
        findViewById<LoadingButton>(R.id.btn_cta)!!.apply {
            text = btnCtaText
            setOnClickListener {
                btnCtaClickListener?.invoke()
            }
        }
        findViewById<TextView>(R.id.tv_error)!!.text = errorMsg
    }

    /**
     * Only the text colour, the timer container, the button and the error text change; the
     * progress bar and the timer itself are left alone.
     */
    fun hideError() {
        for (digitView in digitViews) {
            digitView.setTextColor(context.getColorCompat(R.color.otp_digit_default))
        }
        findViewById<LinearLayout>(R.id.ll_timer_container)!!.show()
        findViewById<LoadingButton>(R.id.btn_cta)!!.gone()
        findViewById<TextView>(R.id.tv_error)!!.gone()
    }

    /**
     * The button text is reread from btnCtaText, so a changed label appears on the next show.
     */
    fun showCta() {
        findViewById<LoadingButton>(R.id.btn_cta)!!.apply {
            text = btnCtaText
        }
        findViewById<LoadingButton>(R.id.btn_cta)!!.show()
    }

    fun hideCta() {
        findViewById<LoadingButton>(R.id.btn_cta)!!.gone()
    }
}
