/*
 * An OTP entry control in which one EditText holds the code and a row of per-digit TextViews
 * mirrors it, one character per box. A tap anywhere on the control focuses the input and opens the
 * keyboard. Each edit flows from the TextWatcher to updateDigits and then to checkCompletion,
 * which reports either the full code or a change to the StatusListener. A CountDownTimer writes
 * the remaining time into the timer views and calls countDownFinishListener when it runs out.
 * showError and clearError swap the timer for an error message and recolour the digits.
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
import androidx.core.content.ContextCompat
import kotlin.Unit

/**
 * An OTP input control. A wrapper around an [inputView] (an Android [EditText]) and
 * [digitsContainer].
 */
internal class OtpInputView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Number of digit boxes and the maximum length of inputView. It is 4 until init reads the
     * styled attribute.
     */
    private var digitCount = 4
    private lateinit var inputView: EditText
    private lateinit var digitsContainer: LinearLayout
    /**
     * Rebuilt by setupDigits. Box i shows character i of the input.
     */
    private val digitViews: MutableList<TextView> = ArrayList()
    private var otpListener: StatusListener? = null
    private lateinit var timerProgressBar: ProgressBar
    private lateinit var timerContainer: LinearLayout
    private lateinit var timerText: TextView
    private lateinit var errorView: TextView
    /**
     * Holds only one timer at a time. startTimer cancels the previous one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Invoked from the timer's onFinish after the views are updated. It is not invoked when
     * stopTimer cancels the timer.
     */
    var countDownFinishListener: (() -> Unit)? = null

    /**
     * bindViews must run before setNumberOfOtpDigits, because setupDigits reads inputView and
     * digitsContainer. The count falls back to 4 when the attribute is absent, and the typed array
     * is recycled only after the count has been read.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(AppResourceIds.StringIds.stringSkip, this)
        bindViews(view)
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                AppResourceIds.StyleableIds.styleableOtpInputView,
                0,
                0
            )
        setNumberOfOtpDigits(
            typedArray.getInt(AppResourceIds.StyleableIds.styleableOtpDigits, 4)
        )
        typedArray.recycle()
    }

    fun setNumberOfOtpDigits(numberOfOTPDigits: Int) {
        digitCount = numberOfOTPDigits
        setupDigits()
    }

    fun setOtpChangedListener(otpListener: StatusListener) {
        this.otpListener = otpListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes only ACTION_DOWN, so any tap on the control starts entry. All other actions go
        // to the default handling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            inputView.requestFocus()
            KeyboardUtils2.showKeyboard(context, inputView)
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    fun getInputView(): EditText {
        return inputView
    }

    fun getOtp(): String {
        return inputView.text.toString()
    }

    /**
     * s must have at least digitCount characters, or subSequence throws; any extra characters are
     * dropped. setText fires the watcher, so the boxes and the listener update just as they do for
     * typed input.
     */
    fun setOtp(s: CharSequence) {
        inputView.setText(s.subSequence(0, digitCount))
    }

    fun clear() {
        // Fires the watcher, which blanks every box and, for a positive digitCount, reports
        // onStatusChanged.
        inputView.setText("")
    }

    /**
     * Clears any error text and shows every timer view. It cancels a running timer before creating
     * the new one, so two timers never write timerText at once.
     */
    fun startTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        showTimerOnFinish: Boolean
    ): CountDownTimer {
        errorView.text = ""
        timerContainer.show()
        timerProgressBar.show()
        timerText.show()
        countDownTimer?.cancel()
        countDownTimer = createTimer(millisInFuture, countDownInterval, showTimerOnFinish)
        return countDownTimer!!.start()
    }

    /**
     * cancel does not run onFinish, so countDownFinishListener is not called here. The progress
     * bar hides either way, and showTimerOnFinish decides whether the last shown time stays
     * visible.
     */
    fun stopTimer(showTimerOnFinish: Boolean) {
        countDownTimer?.cancel()
        timerProgressBar.invisible()
        if (showTimerOnFinish) {
            timerContainer.show()
            timerText.show()
        } else {
            timerContainer.invisible()
            timerText.invisible()
        }
    }

    /**
     * Hides the timer while the message is shown. clearError reverses this and restores the other
     * colour.
     */
    fun showError(message: String) {
        timerContainer.invisible()
        for (digitView in digitViews) {
            digitView.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppResourceIds.ColorIds.colorText
                )
            )
        }
        errorView.text = message
    }

    fun clearError() {
        timerContainer.show()
        for (digitView in digitViews) {
            digitView.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppResourceIds.ColorIds.colorDivider
                )
            )
        }
        errorView.text = ""
    }

    private fun setupDigits() {
        // The length filter caps the text at digitCount characters. updateDigits and
        // checkCompletion rely on that cap.
        inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digitCount))
        digitViews.clear()
        // Removing the old boxes makes a new count replace them rather than add to them.
        if (digitsContainer.childCount > 0) digitsContainer.removeAllViews()
        for (i in 0 until digitCount) {
            val newTextView =
                LayoutInflater.from(context)
                    .inflate(
                        AppResourceIds.StringIds.stringBack,
                        digitsContainer,
                        false
                    ) as TextView
            digitsContainer.addView(newTextView)
            digitViews.add(newTextView)
        }
        inputView.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                onFocusChanged(hasFocus, digitViews)
            }
        }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                updateDigits(editable, digitViews)
                checkCompletion()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
            }
        })
    }

    private fun onFocusChanged(hasFocus: Boolean, digitViews: List<TextView>) {
        // Clearing the movement method and moving the cursor to the end keep the caret after the
        // last character, so input always appends.
        inputView.movementMethod = null
        val length = inputView.text.length
        for (i in 0 until digitCount) digitViews[i].isSelected = hasFocus
        inputView.setSelection(length)
        // This view's own focus listener, not inputView's, receives the event, so callers observe
        // focus on the control as a whole.
        onFocusChangeListener?.onFocusChange(this, hasFocus)
    }

    private fun updateDigits(editable: Editable, digitViews: List<TextView>) {
        val length = editable.length
        inputView.setSelection(length)
        for (i in 0 until digitCount) {
            // With 4 digits and the text "12", boxes 0 and 1 show "1" and "2", and boxes 2 and 3
            // are blank.
            if (editable.length > i) {
                digitViews[i].text = editable[i].toString()
            } else {
                digitViews[i].text =
                    ""
            }
            // Selection is only set here, never cleared; onFocusChanged clears it when focus
            // leaves.
            if (inputView.hasFocus()) {
                digitViews[i].isSelected = true
            }
        }
    }

    private fun checkCompletion() {
        val s = getOtp()
        // Exactly one call fires per edit: onStatusMessage with the code when the length equals
        // digitCount, and onStatusChanged when it is shorter. A longer length cannot occur because
        // of the length filter.
        if (s.length == digitCount) otpListener?.onStatusMessage(s)
        if (s.length < digitCount) otpListener?.onStatusChanged()
    }

    private fun bindViews(view: View) {
        inputView = view.findViewById(AppResourceIds.ViewIds.viewProgress)
        digitsContainer = view.findViewById(AppResourceIds.ViewIds.viewMarker)
        timerContainer = view.findViewById(AppResourceIds.ViewIds.viewHandle)
        timerProgressBar = view.findViewById(AppResourceIds.ViewIds.viewBanner)
        timerText = view.findViewById(AppResourceIds.ViewIds.viewRipple)
        errorView = view.findViewById(AppResourceIds.ViewIds.viewMenu)
    }

    private fun createTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        showTimerOnFinish: Boolean
    ): CountDownTimer {
        // onTick writes the remaining time. onFinish writes 00:00, hides the progress bar, applies
        // showTimerOnFinish the same way stopTimer does, and then notifies the listener.
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                timerText.text = formatTime(0)
                timerProgressBar.invisible()
                if (showTimerOnFinish) {
                    timerContainer.show()
                    timerText.show()
                } else {
                    timerContainer.invisible()
                    timerText.invisible()
                }
                countDownFinishListener?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                timerText.text = formatTime(millisUntilFinished)
            }
        }
    }

    private fun formatTime(millis: Long): String {
        // Hours are taken off before minutes and seconds are computed, and they are not printed.
        // For 125,000 ms the result is 0 h, 2 min, 5 s, shown as "02:05". For 3,725,000 ms the
        // result is 1 h, 2 min, 5 s, also shown as "02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            millis - TimeUnit.HOURS.toMillis(hours)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }
}
