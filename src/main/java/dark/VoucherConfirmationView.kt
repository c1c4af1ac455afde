/*
 * Shows a confirmation dialog for a pulsa or data purchase and relays the user's choices to a
 * PulsaPaymentPresenter, acting as that presenter's PaymentView. Construction registers the view
 * with the presenter and inflates the layout before any lazy card is touched, because DialogCard
 * wraps contentView. A caller passes a product through forwardAction, and the presenter then calls
 * back to fill in the details and open the dialog. The confirm button and submitVoucher both send
 * the payment through confirmPayment and then submitPayment. Errors, success and cancellation go
 * out through the QrCodeListener router.
 */
package dark

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

class VoucherConfirmationView(
    activity: Activity,
    private val presenter: PulsaPaymentPresenter,
    private val priceFormatter: CurrencyFormatter2,
    permissionRequester: PermissionRequester,
    private val stringProvider: PhoneFormatter,
    private val router: QrCodeListener
):PermissionHost(activity,permissionRequester), PaymentView {

    private  lateinit var contentView: View
    /**
     * Created on first use and bound to contentView, so contentView must already be inflated; init
     * makes sure of that.
     */
    private val dialogCard by lazy { DialogCard(activity, contentView) }
    private val progressCard by lazy(ProgressCardFactory(activity))

    init {
        presenter.setView(this)
        initContentView()
    }



    fun forwardAction(product : SelectedInventory, receiverNumber:String){
        presenter.onProductSelected(product,receiverNumber)
    }


    // Called as the payment is submitted: the confirmation closes.
    override fun showContent() {
        dialogCard.dismissDialog()
    }

    fun initContentView(){
        // Inflated without a parent; the layout is shown through DialogCard.
        contentView = LayoutInflater.from(context).inflate(R.layout.voucher_confirmation_view,null)
        bindClickListeners()
    }
    override fun showProgress(){
        progressCard.show()
    }
    override fun finish(){
        progressCard.dismiss()
    }
    override fun showError(error:Throwable){
        router.onGenerateError(error)
    }
    override fun showMessage(orderId:String, message:String){
       router.onSuccess(PulsaAction.PaymentSuccessAction(orderId, message))
    }
    /**
     * Delegates to the permission requester held by PermissionHost and returns the scope it gives
     * back.
     */
    override fun observeResult(event : Lifecycle.Event):LifecycleScopeProvider<Lifecycle.Event>{
        return permissionRequester.requestPermission(event)
    }
    override fun showPaymentDetails(paymentDetails:PulsaPaymentDetails) {
        // Fixed limit on the rejection reasons view, applied again on every bind.
        contentView.findViewById<RejectionReasonsView>(R.id.rejectionReasons).maxLength = 33
        contentView.findViewById<TextView>(R.id.receiverName).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.receiverPhone).text = stringProvider.formatPhoneNumber(paymentDetails.targetMsisdn)
        Glide.with(contentView.context).load(paymentDetails.operatorImageUrl).into(contentView.findViewById<AppCompatImageView>(R.id.operatorImage))
        // The type is lower-cased before it is compared with the InventoryKind names. A type that
        // matches neither branch leaves the denomination and description views as they were.
        when (paymentDetails.inventoryType.toLowerCase()) {
            InventoryKind.PULSA.toString() ->{
                // The first two characters of the formatted denomination are dropped before it is
                // placed into the pulsa string resource.
                contentView.findViewById<TextView>(R.id.voucherDemon).text =  String.format(contentView.context.getString(R.string.pulsa),priceFormatter.formatAmount(paymentDetails.denomination.toDouble()).substring(2))
                contentView.findViewById<TextView>(R.id.packageDescription).visibility = View.GONE
            }
            InventoryKind.DATA.toString() -> {
                contentView.findViewById<TextView>(R.id.voucherDemon).text =  paymentDetails.packageName
                contentView.findViewById<TextView>(R.id.packageDescription).text = paymentDetails.packageDescription
                contentView.findViewById<TextView>(R.id.packageDescription).visibility = View.VISIBLE
            }
        }
        contentView.findViewById<TextView>(R.id.discountValue).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.discountTitle).visibility = View.GONE
        // With no discount shown, the price, total and order price fields all display the same
        // amount.
        contentView.findViewById<TextView>(R.id.priceValue).text = priceFormatter.formatAmount(paymentDetails.amount.toDouble())
        contentView.findViewById<TextView>(R.id.totalPaymentValue).text = priceFormatter.formatAmount(paymentDetails.amount.toDouble())
        contentView.findViewById<TextView>(R.id.orderPrice).text = priceFormatter.formatAmount(paymentDetails.amount.toDouble())
        // Each details bind sets the terms link and the dismiss callback again.
        bindTermsLink("https://www.ewallet.example/appterms")
    }
    // Called once the inquiry's details are bound: the confirmation opens for the driver to confirm.
    override fun hideProgress(){
        dialogCard.showDialog()
    }

    override fun navigateBack(){
        router.onCancel()
    }


    /**
     * The same voucher code goes to the confirmation step and, through its callback, to the
     * submission; whether that callback runs is up to the presenter.
     */
    fun submitVoucher(voucherCode : String){
        presenter.confirmPayment(voucherCode) {
            presenter.submitPayment(voucherCode)
        }
    }

    private fun bindTermsLink(url: String) {
        contentView.findViewById<ConfirmationDescriptionView>(R.id.termsDescription).setClickListener {
            context.startActivity(WebViewActivity.Companion(null).createIntent(context, context.getString(R.string.termsAndConditionsTitle), url, null))
            // Tracking fires only after the web view intent has been started.
            presenter.trackTermsOpened()
        }

        // Any dismissal of the dialog reports a cancel to the router through navigateBack.
        dialogCard.setOnDismissCallback { navigateBack() }
    }

    private fun bindClickListeners() {
        contentView.findViewById<CardView>(R.id.confirmButton).setOnClickListener {
            presenter.trackOrderNow()
            // Unlike submitVoucher, the confirm button submits with no voucher code.
            presenter.confirmPayment(null) {
                presenter.submitPayment(null)
            }
        }
    }
}
