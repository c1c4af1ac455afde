/*
 * Shows the review screen of a QR payment and acts as the presenter's view. The constructor
 * registers with the presenter. showPaymentDetails inflates the layout and binds every view, so
 * contentView, title and the view fields exist only after it has run. The confirm button asks the
 * presenter to proceed and then submits with no PIN. The PIN path starts a challenge activity, and
 * the host passes its result to onResultReceived. Success and errors are handed to the host
 * activity as a PayByQRCallback.
 */
package dark

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonArray
import java.math.BigDecimal
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import kotlin.Pair
import kotlin.Unit

class PaymentReviewView(
    private val activity: Activity,
    private val lifecycleProvider: PermissionRequester,
    private val presenter: ReviewPaymentPresenter,
    private val amountFormatter: CurrencyFormatter2,
) : ReviewPaymentView {

    /**
     * The card is created lazily, on the first showLoader or hideLoader call.
     */
    private val progressCard: IndeterminateProgressCard by lazy {
        IndeterminateProgressCard(activity, activity.getString(AppResources.String.progress_card_title))
    }
    /**
     * Set by inflateView; reading it before showPaymentDetails throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    lateinit var contentView: View
    private lateinit var amountView: TextView
    private lateinit var confirmButton: ActionButton
    private lateinit var merchantName: TextView
    private lateinit var merchantAddress: TextView
    private lateinit var merchantPhone: TextView
    private lateinit var termsAndConditionsView: TextView

    init {
        // Registration happens at construction, so the presenter can call back into this view
        // right away.
        presenter.setView(this)
    }

    fun setConfirmAction(action: () -> Unit) {
        presenter.initialize(action)
    }

    /**
     * The hosting activity must implement PayByQRCallback, or these casts throw
     * ClassCastException.
     */
    override fun showSuccess() {
        (activity as PayByQRCallback).onSuccess(ScanTarget.Review.INSTANCE)
    }

    override fun showError(e: Throwable) {
        (activity as PayByQRCallback).onError(e)
    }

    override fun showLoader() {
        progressCard.show()
    }

    override fun hideLoader() {
        progressCard.dismiss()
    }

    /**
     * Uses contentView, so this must run after showPaymentDetails. When promotionAmount is null,
     * the voucher amount text keeps its earlier value. Otherwise the amount is converted to a
     * double for the formatter, for example 12.50 becomes 12.5.
     */
    override fun showSelectedPromotion(promotion: Promotion) {
        val voucherView = contentView.findViewById<View>(AppResources.Id.voucherView)
        voucherView.visibility = View.VISIBLE

        val voucherType = contentView.findViewById<TextView>(AppResources.Id.voucherType)
        voucherType.text = promotion.title

        val promotionAmount = promotion.promotionAmount
        if (promotionAmount != null) {
            val voucherAmount = contentView.findViewById<TextView>(AppResources.Id.voucherAmount)
            voucherAmount.text = amountFormatter.formatAmount(promotionAmount.toDouble())
        }
    }

    override fun showPaymentDetails(name: String?, address: String?, amount: BigDecimal?) {
        // Each call inflates a fresh layout and replaces contentView and every bound view, so a
        // promotion shown earlier is not carried over.
        inflateView()
        merchantName.text = name
        merchantAddress.text = address

        // A null amount leaves the layout's own text in place.
        if (amount != null)
            amountView.text = amountFormatter.formatAmount(amount.toDouble())

        merchantPhone.visibility = View.GONE
    }

    /**
     * Delegates to the PermissionRequester given at construction.
     */
    override fun lifecycleEvents(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
        return lifecycleProvider.requestPermission(event)

    }
    override fun showPromotionList(
        launcher: PayByQRSdk.ActivityLauncher,
        promotionList: Pair<String, JsonArray>
    ) {

        // The promotion chosen in the launched screen is passed back to presenter.selectPromotion.
        launcher.launch(activity, Pair(promotionList.first, promotionList.second)) {
            presenter.selectPromotion(it)
        }
    }

    /**
     * requestCode is passed only into the intent. The activity is started with the fixed code 701,
     * so the host must match 701 when it reads the result.
     */
    override fun showPinChallenge(requestCode: Int, sdkHost: PayByQRSdk.SdkHost) {
        activity.startActivityForResult(
            sdkHost.createIntent(activity, requestCode, "PIN_INTENT_KEY"),
            701
        )
    }

    override fun getContext(): Context = activity

    /**
     * The host calls this with the PIN challenge result. The confirm button path submits null
     * instead.
     */
    fun onResultReceived(result: String) {
        presenter.submitPayment(result)
    }

    private fun inflateView() {
        // The view is inflated with no parent. The caller reads contentView and title to display
        // it.
        contentView = LayoutInflater.from(activity).inflate(AppResources.Layout.viewPaymentView, null)
        title = activity.getString(AppResources.String.title_review_payment)
        bindViews()
        bindActions()
    }

    private fun bindViews() {
            confirmButton = contentView.findViewById(AppResources.Id.confirm_button)
            merchantName = contentView.findViewById(AppResources.Id.merchant_name)
            merchantPhone = contentView.findViewById(AppResources.Id.merchant_phone)
            merchantAddress = contentView.findViewById(AppResources.Id.merchant_address)
            amountView = contentView.findViewById(AppResources.Id.amount)
            termsAndConditionsView = contentView.findViewById(AppResources.Id.txt_terms)
            // setupTerms needs termsAndConditionsView, which is bound on the line above.
            setupTerms()
    }

        /**
         * Both voucher controls trigger the same promotion load. The confirm button goes through
         * proceedToPay before it submits.
         */
        private fun bindActions() {
            confirmButton.setOnClickListener {
                // Once the host's checkout succeeds, the payment is submitted without a PIN.
                presenter.proceedToPay {
                    presenter.submitPayment(null)
                }
            }

            val chooseVoucher = contentView.findViewById<ImageView>(AppResources.Id.chooseVoucher)
            chooseVoucher.setSafeClickListener {
                presenter.loadPromotions()
            }

            val goPayPromoAppliedCapsule = contentView.findViewById<BaseTextView>(AppResources.Id.goPayPromoAppliedCapsule)
            goPayPromoAppliedCapsule.setSafeClickListener {
                presenter.loadPromotions()
            }
        }

    private fun setupTerms() {
        // The three pushed spans cover only the link text and are popped before the suffix. The
        // result is the intro, a space, the bold, colored, clickable link, a space, and then the
        // suffix.
        val termsText = SpannableBuilder()
            .append(activity.getString(AppResources.String.termsIntro))
            .append(" ")
            .pushSpan(StyleSpan(Typeface.BOLD))
            .pushSpan(ForegroundColorSpan(activity.getColor(AppResources.Color.linkColor)))
            .pushSpan(createTermsSpan { openTermsPage() })
            .append(activity.getString(AppResources.String.termsLink))
            .popSpan()
            .popSpan()
            .popSpan()
            .append(" ")
            .append(activity.getString(AppResources.String.termsSuffix))
            .build()

        termsAndConditionsView.text = termsText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not open.
        termsAndConditionsView.movementMethod = LinkMovementMethod.getInstance()
        termsAndConditionsView.linksClickable = true
    }

    private fun createTermsSpan(action: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }
    }

    private fun openTermsPage() {
        // Opens a web view, passing the link label string and a fixed terms page address.
        val intent = WebViewActivity2.Companion(null).createIntent(
            activity,
            activity.getString(AppResources.String.termsLink),
            "https://www.wallet.example/appterms"
        )
        activity.startActivity(intent)
    }

}
