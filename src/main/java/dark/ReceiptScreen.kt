/*
 * Builds a payment receipt over the given activity. A success panel goes straight into the
 * window's content frame. A receipt with merchant, order ID, date, time and amounts goes into a
 * bottom sheet. Amounts come from the shared PaymentState through the currency formatter, and the
 * promotion shown is found by parsing the state's items as a JSON list. Closing the success panel
 * hides the sheet, clears the state and finishes the activity.
 */
package dark

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.Locale
import androidx.appcompat.widget.AppCompatImageView
import kotlin.Unit
import dark.R as R2

class ReceiptScreen(
    private val activity: Activity,
    private val data: PaymentState,
    private val formatter: CurrencyFormatter2,
    private val dateFormatter: DateUtils
) {
    private var bottomSheet: BottomSheet

    init {
        // android.R.id.content is the activity's own content frame, so the success view is drawn
        // on top of the existing layout.
        val root: ViewGroup = activity.window.findViewById(android.R.id.content)
        val receiverDetailsView =
            LayoutInflater.from(activity).inflate(R2.layout.receiver_details, null)
        val successView = LayoutInflater.from(activity).inflate(R2.layout.payment_success, null)

        // bottomSheet must be assigned here, before bindSuccess, because the close lambda reads it
        // when tapped.
        bottomSheet = BottomSheet(activity, receiverDetailsView, 200, false, true)

        bindSuccess(successView) { bottomSheet.hide() }
        root.addView(successView)
        bindReceipt(receiverDetailsView)
        bottomSheet.expand()
        (activity as PayByQRCallback).onSuccess(ScanTarget.Static.INSTANCE)
    }

    fun show() {
        bottomSheet.show()
    }

    fun isExpanded() = bottomSheet.state == BottomSheetState.EXPANDED

    private fun bindReceipt(view: View) {
        // A null reference becomes empty; for example "ab-12-cd" is shown and copied as "AB12CD".
        val orderID = (data.transactionRef ?: String.empty()).uppercase(Locale.getDefault()).replace("-", "")
        view.findViewById<TextView>(R2.id.merchant_name).text = data.merchantName
        view.findViewById<TextView>(R2.id.merchant_address).text = data.merchantAddress
        view.findViewById<TextView>(R2.id.txt_order_id).text = orderID
        // Date and time both use the moment of binding, not a time held in the payment state.
        view.findViewById<TextView>(R2.id.txt_date).text =
            dateFormatter.formatDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMM yyyy")
        view.findViewById<TextView>(R2.id.txt_time).text =
            dateFormatter.formatDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "hh:mm aa")
        // With a null amount, the billing, total and promo fields keep their layout defaults.
        data.amount?.let { amount ->
            view.findViewById<TextView>(R2.id.txt_billing_amount).text =
                formatter.formatAmount(amount.toDouble())
            view.findViewById<TextView>(R2.id.txt_total_payment).text =
                formatter.formatAmount(amount.toDouble())
            val txtPromoAmount = view.findViewById<TextView>(R2.id.txt_promo_amount)
            // With no matching promotion, the promo label, icon and amount are hidden; a match
            // whose amount is null leaves the amount visible but unset.
            if (getSelectedPromo() == null) {
                view.findViewById<TextView>(R2.id.txt_promo_received_label).visibility = View.GONE
                view.findViewById<ImageView>(R2.id.cashback_icon).visibility = View.GONE

                txtPromoAmount.visibility = View.GONE
            } else {
                getSelectedPromo()?.promotionAmount?.let {
                    txtPromoAmount.text = formatter.formatAmount(
                        it.toDouble()
                    )
                }
            }

        }

        val copyIcon = view.findViewById<AppCompatImageView>(R2.id.copy_icon)
        // The copied text is the same normalised ID shown in txt_order_id.
        copyIcon.setOnClickListener {
            copyToClipboard(orderID)
            Toast.makeText(
                activity,
                copyIcon.context.getString(R2.string.order_id_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun bindSuccess(view: View?, onClose: () -> Unit) {
        view?.run {
            data.amount?.let {
                findViewById<TextView>(R2.id.amountPaid).text =
                    formatter.formatAmount(it.toDouble())
            }
            // Steps run in order: hide the sheet, clear the shared state, then finish the
            // activity.
            findViewById<ImageView>(R2.id.close_button).setOnClickListener {
                onClose()
                data.clear()
                activity.finish()
            }

            val promoInfo = getSelectedPromo()
            val txtCashBack = findViewById<BaseTextView>(R2.id.txt_cashback)

            // The cashback line shows only when a promotion matches and has an amount; in the else
            // branch both are known non-null.
            if (promoInfo?.promotionAmount == null) {
                txtCashBack.visibility = View.GONE
                findViewById<ImageView>(R2.id.ic_cashback_icon).visibility = View.GONE
            } else {
                val cashBackAmount = formatter.formatAmount(
                    promoInfo.promotionAmount.toDouble()
                )
                val formatted = activity.getString(R2.string.cashback_amount, cashBackAmount)
                txtCashBack.text = formatted

            }

        }


    }

    private fun copyToClipboard(text: String) {
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Code" is only the clip's label; the order ID is the text that gets pasted.
        val clip = ClipData.newPlainText("Code", text)
        clipboard.setPrimaryClip(clip)
    }

    private class PromoListType : TypeToken<List<Promotion?>?>()

    /**
     * Items are turned into a string and parsed by Gson as a promotion list; null items give null
     * and so no promotion. The first entry whose promotionId equals data.errorMessage is returned,
     * and each call parses again.
     */
    private fun getSelectedPromo(): Promotion? =
        Gson().fromJson<List<Promotion>>(
            data.items?.toString(), PromoListType().type
        )?.firstOrNull {
            it.promotionId == data.errorMessage
        }

}
