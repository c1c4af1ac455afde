/*
 * Drives the voucher code screen and the choice of payment. loadVoucher parses the voucher with
 * Gson from the view's code string and is called from onDestroy. onCreate reads the lateinit
 * voucher, so it throws unless loadVoucher ran first. The payment type starts as GOPAY, is changed
 * by selectPaymentOption and is read by handlePaymentType, which hands GOPAY choices to the
 * VoucherList state behind viewTypeProvider.bridge.
 */
package dark

import com.google.gson.Gson
import com.talrirel.voucher.model.ChannelType
import com.talrirel.voucher.voucherlist.voucherCode.paymentOptions.PaymentType
import java.util.Locale

@Suppress("DEPRECATION")
class VoucherPresenter(
    view: VoucherCodeView,
    private val locale: Locale,
    private val viewTypeProvider: VoucherActivityDependencies
) : BasePaymentPresenter<VoucherCodeView>(view) {

    private lateinit var voucher: Voucher
    private var paymentType: PaymentType = PaymentType.GOPAY

    override fun getLocale() = locale

    override fun onCreate() {
        super.onCreate()
        view.showCodeDetails(voucher.code, voucher.validTill, voucher.bannerUrl, voucher.serviceType)
        // Only SCANMYQR vouchers show progress here; handlePaymentType hides it later.
        when (voucher.channelType) {
           ChannelType.SCANMYQR->  view.showProgress()
            else -> {}
        }
    }

    override fun onDestroy() {
       loadVoucher()
    }

    fun loadVoucher() {
        // Replaces the voucher on each call; view.code must be JSON that maps onto Voucher.
        voucher = Gson().fromJson(view.code, Voucher::class.java)
    }

    fun handlePaymentType() {
        when (paymentType) {
            // The cast throws ClassCastException if bridge is not a VoucherList.
            PaymentType.GOPAY -> (viewTypeProvider.bridge as VoucherListState.VoucherList).onVoucherSelected(
                voucher.channelType
            )
            else -> view.showFailure()
        }
        // Progress is hidden on both paths.
        view.hideProgress()
    }

    fun buildPaymentOptions() {
        // The GoPay option shows the VoucherList balance, and cash always shows 0.0.
        val paymentOptions = arrayOf(
            PaymentOption(
                R.string.voucher_payment_gopay, R.drawable.ic_payment_gopay,
                (viewTypeProvider.bridge as VoucherListState.VoucherList).goPayBalance, PaymentType.GOPAY
            ),
            PaymentOption(R.string.voucher_payment_cash, R.drawable.ic_payment_cash, 0.0, PaymentType.CASH)
        )
        view.showPaymentOptions(paymentOptions.filterNotNull())
    }

    fun selectPaymentOption(option: PaymentOption) {
        // Stored so that a later handlePaymentType acts on this choice.
        paymentType = option.paymentType
        view.showPaymentOption(option)
    }
}
