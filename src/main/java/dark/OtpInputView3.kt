/*
 * Shows a four-character code as four separate boxes while the characters are typed into one
 * EditText from the inflated layout. A text watcher copies each character of that field into the
 * matching box and keeps the cursor at the end. A focus listener marks all boxes selected while
 * the field has focus. Touching the view focuses the field and opens the soft keyboard.
 */
package dark

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

class OtpInputView3 : FrameLayout {

    private val pinLength = 4

    var onPinEnteredListener: Loggable? = null

    /**
     * Looked up with findViewById on every access, so it is only usable after initViews has
     * inflated the layout.
     */
    private val otpInput: EditText
        get() = findViewById(RegistrationResourceIds.ViewIds.authui_otp_edit_text)

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun setOtp(otp: CharSequence) {
        // Keeps the first four characters; an otp shorter than four makes subSequence throw.
        otpInput.setText(otp.subSequence(0, pinLength))
    }

    private fun initViews() {
        View.inflate(context, RegistrationResourceIds.LayoutIds.otp_input, this)
        // Order matters: index i of this list shows character i of the entered text.
        val childViews = listOf(
            findViewById<TextView>(RegistrationResourceIds.ViewIds.pinView1),
            findViewById<TextView>(RegistrationResourceIds.ViewIds.pinView2),
            findViewById<TextView>(RegistrationResourceIds.ViewIds.pinView3),
            findViewById<TextView>(RegistrationResourceIds.ViewIds.pinView4)
        )

        // Inside this lambda, this and onFocusChangeListener refer to the enclosing view. Focus
        // changes of the inner field are therefore forwarded to a listener set on this view
        // itself.
        otpInput.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            otpInput.movementMethod = null
            val textPosition: Int = otpInput.text.length
            for (childView in childViews) {
                childView.isSelected = hasFocus
            }
            otpInput.setSelection(textPosition)
            if (onFocusChangeListener != null) onFocusChangeListener.onFocusChange(this, hasFocus)
        })

        otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val textPosition = s.length
                otpInput.setSelection(textPosition)
                // For text "12" the boxes show "1", "2", "" and "", and characters beyond the
                // fourth are not shown. Boxes are only marked selected here, never cleared.
                for (i in 0 until pinLength) {
                    if (s.length > i) {
                        childViews[i].text = s[i].toString()
                    } else {
                        childViews[i].text = ""
                    }

                    if (otpInput.hasFocus()) {
                        childViews[i].isSelected = true
                    }
                }
                // The listener is only checked here; no callback is invoked on it.
                if (textPosition == pinLength) {
                    if (onPinEnteredListener != null) {
                    }
                }
                if (textPosition < pinLength) {
                    if (onPinEnteredListener != null) {
                    }
                }
            }
        })
    }

    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        otpInput.requestFocus()
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(otpInput, 0)

        return true
    }
}
