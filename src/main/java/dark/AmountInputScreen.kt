/*
 * Shows a merchant header and an amount-entry panel for a static QR payment and relays input to
 * StaticQRPresenter, passing errors and results to the host activity. attachView registers the
 * screen and starts display, but the views are only inflated when the presenter calls showAlert;
 * until then the getters and the other view callbacks throw on unset lateinit fields. Keypad,
 * confirm and clear actions all go back to the presenter, carrying the unformatted amount where
 * one is needed.
 */
package dark

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.util.Locale
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import kotlin.Unit
import dark.R as R2

class AmountInputScreen(
    private val activity: Activity,
    private val permissionRequester: PermissionRequester,
    private val presenter: StaticQRPresenter
) : PulsaView {

    private lateinit var confirmButton: LoadingButton
    private lateinit var keyboard: NumericKeyboardView
    private lateinit var etAmount: CurrencyInputView2
    private lateinit var merchantName: TextView
    private lateinit var merchantPhone: TextView
    private lateinit var merchantAddress: TextView

    private lateinit var headerView: View
    private lateinit var contentView: View

    /**
     * Built on first use by showSuccess or dismiss, so a dismiss before any show still creates the
     * card.
     */
    private val progressCard: IndeterminateProgressCard by lazy {
        IndeterminateProgressCard(
            activity,
            activity.getString(R2.string.progress_card_title)
        )
    }

    private lateinit var title: String


    /**
     * The view is set before displayQR so any callback the presenter makes during display already
     * reaches this screen.
     */
    fun attachView(callback: () -> Unit) {
        presenter.setView(this)
        presenter.displayQR(callback)
    }


    fun getContentView(): View {
        return contentView
    }

    fun getHeaderView(): View {
        return headerView
    }

    /**
     * Every call inflates new header and content views and rebinds listeners, so views fetched
     * earlier through the getters are no longer the ones being updated.
     */
    override fun showAlert(name: String?, address: String?, showIcon: Boolean) {
        initViews()
        merchantName.text = name
        merchantAddress.text = address
        if (!showIcon) merchantName.setCompoundDrawables(null, null, null, null)
        merchantPhone.visibility = View.GONE
    }

    override fun lifecycleEvents(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        permissionRequester.requestPermission(event)

    override fun showMessage(message: String) {
        // Strict less-than on character count: with a maximum of 12, an 11-character message is
        // shown and a 12-character one is silently dropped.
        if (message.length < etAmount.currencyMaxDigits)
            etAmount.setText(message)
    }

    /**
     * With the system keyboard off, the NumericKeyboardView is the only input; its key callback
     * sends the amount and its second callback clears the presenter.
     */
    override fun hideProgress() {
        with(etAmount) {
            disableSoftKeyboard()
        }

        keyboard.setup(AmountInputType.AMOUNT, { sendAmount(it) }, { presenter.clear() })
    }

    override fun setLocale(locale: Locale) {
        etAmount.setLocale(locale)
    }

    override fun showLoading() {
        confirmButton.isEnabled = true
    }

    override fun showEmpty() {
        confirmButton.isEnabled = false
    }

    /**
     * The host activity must implement PayByQRCallback, or the cast throws ClassCastException.
     */
    override fun showError(e: Throwable) {
        (activity as PayByQRCallback).onError(e)
    }

    override fun showRetry() {
        (activity as PayByQRCallback).onSuccess(ScanTarget.Dynamic.INSTANCE)
    }

    override fun showSuccess() = progressCard.show()
    override fun dismiss() = progressCard.dismiss()

    private fun sendAmount(key: KeyType) {
        presenter.onKeyPressed(key, etAmount.getUnformattedValue())
    }


    /**
     * Inflated with a null parent, so the layouts' root layout params are ignored until the caller
     * adds them to a container.
     */
    private fun initViews() {
        headerView = LayoutInflater.from(activity).inflate(R2.layout.merchant_details, null)
        contentView = LayoutInflater.from(activity).inflate(R2.layout.enter_amount_view, null)
        title = activity.getString(R2.string.title_review_payment)

        findViews()
        bindListeners()
    }


    private fun bindListeners() {

        confirmButton.setOnClickListener { presenter.confirmAmount(etAmount.getUnformattedValue()) }

        etAmount.setOnClearButtonClickListener { presenter.clear() }


    }

    private fun findViews() {
        etAmount = contentView.findViewById(R2.id.et_amount)
        keyboard = contentView.findViewById(R2.id.keyboard)
        confirmButton = contentView.findViewById(R2.id.confirm_button)

        merchantName = headerView.findViewById(R2.id.merchant_name)
        merchantPhone = headerView.findViewById(R2.id.merchant_phone)
        merchantAddress = headerView.findViewById(R2.id.merchant_address)
    }
}
