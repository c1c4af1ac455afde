/*
 * Runs one step of a PIN flow as an abstract fragment. A companion factory picks a concrete
 * subclass for a PinStep. The base class inflates a shared layout, binds the toolbar, PIN view,
 * keyboard and button, and then lets the subclass fill in its content through setupContentView.
 * Keyboard presses go into the PIN view, which reports back through the PinListener methods this
 * class implements. The host must be a PinActivity, and it is also used as the Listener.
 */
package dark

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

abstract class BasePinFragment : Fragment(), PinListener, PinSetupScreen {

    interface Listener {
        fun onClose(result: String? = null, otp: String? = null)
    }

    private lateinit var toolbar: AppToolbar
    private lateinit var keyboard: NumericKeyboardView
    protected lateinit var pinInputView: PinView2
    protected lateinit var pinInstructions: TextView
    protected lateinit var pinButton: ActionButton
    protected lateinit var actionBar: ActionBar
    protected lateinit var listener: Listener

    /**
     * Any host other than PinActivity is rejected with IllegalArgumentException before the
     * activity is cast to Listener, so listener is set from attach onward.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity !is PinActivity) {
            throw IllegalArgumentException(activity.toString() + " not supported")
        }
        listener = activity as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound first because the toolbar must exist before it becomes the support
        // action bar. setupContentView runs after binding, so subclasses can use the protected
        // views.
        bindViews(view)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            // actionBar is assigned only when a support action bar exists. Otherwise it stays
            // uninitialized.
            actionBar = this
            setDisplayHomeAsUpEnabled(true)
        }
        setupContentView()
        setupKeyboard()
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.pin_toolbar)
        pinInstructions = view.findViewById(R.id.enter_pin_instructions)
        pinInputView = view.findViewById(R.id.pin_input_view)
        keyboard = view.findViewById(R.id.pin_keyboard)
        pinButton = view.findViewById(R.id.pin_button)

        // Registering this fragment lets the PIN view call back PinListener methods such as
        // onPinIncomplete.
        pinInputView.setPinChangedListener(this)
    }

    abstract fun setupContentView()

    private fun setupKeyboard() {
        // Each key symbol is forwarded to the PIN view, and the second callback clears the whole
        // PIN entry.
        keyboard.setup(AmountInputType.PIN,
            { symbol -> pinInputView.onKeyPressed(symbol) },
            { pinInputView.clear() }
        )
    }

    override fun onDetach() {
        super.onDetach()
        TagUtils.getSimpleClassName(this)
    }



    override fun onPinIncomplete() {
        // Whenever the PIN view reports an incomplete PIN, any error it is showing is hidden.
        pinInputView.hideError()
    }

    override fun requestPermission(event:Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
        return AndroidLifecycleScopeProvider.from(this, event)

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object Factory {
        /**
         * SET_PIN and FORGOT_PIN both produce a SetPinFragment. CONFIRM_PIN and OTP need a
         * non-null phoneNumber, and a null one throws NullPointerException at the !! operator.
         * Only ENTER_PIN and OTP use showForgotPin.
         */
        fun createFragment(pinStep: PinStep, phoneNumber: String?, showForgotPin: Boolean): BasePinFragment {
            return when (pinStep) {
                PinStep.ENTER_PIN -> ErrorPinFragment.factory.newInstance(showForgotPin)
                PinStep.SET_PIN -> SetPinFragment.factory.newInstance()
                PinStep.CONFIRM_PIN -> ConfirmPinFragment.factory.newInstance(phoneNumber!!)
                PinStep.OTP -> OtpPinFragment.factory.newInstance(phoneNumber!!, showForgotPin)
                PinStep.FORGOT_PIN -> SetPinFragment.factory.newInstance()
            }
        }
    }
}
