/*
 * Fills a dialog with the details of one pulsa or data Order and shows it. The layout is inflated
 * once, when the object is built. Each show call binds the order into that same view before the
 * lazily created DialogCard displays it, so repeated calls reuse and overwrite one view tree.
 * bindDetails sets the amounts, the denomination, the phone number, the formatted date and the
 * status, and wires a button that copies the order id to the clipboard.
 */
package dark

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import java.util.Locale

internal class PulsaOrderDetailView(
    private val activity: Activity,
    private val dateFormatter: PhoneFormatter,
    private val currencyFormatter: CurrencyFormatter2,
    private val statusFormatter: DateUtils,
    private val locale: Locale
) {
    private val rootView = LayoutInflater.from(activity).inflate(R.layout.pulsa_order_detail, null)
    /**
     * The card is created on first access, which is the first show call, after that call's
     * bindDetails has already filled rootView.
     */
    private val historyDetailCard by lazy { DialogCard(activity, rootView) }

    fun show(order: Order) {
        bindDetails(order)
        historyDetailCard.showDialog()
    }

    private fun bindDetails(order: Order) {
        rootView.findViewById<RejectionReasonsView>(R.id.rejectionReasons).setMaxItems(33)
        Glide.with(activity).load(order.operatorImageUrl).into(rootView.findViewById<ImageView>(R.id.iconImage))
        // Total, final payment and price all display transactionAmount; only the denomination line
        // below uses totalAmount, minus its first two formatted characters.
        rootView.findViewById<TextView>(R.id.total_amount).text = currencyFormatter.formatAmount(order.transactionAmount)
        rootView.findViewById<TextView>(R.id.tv_final_total_payment).text = currencyFormatter.formatAmount(order.transactionAmount)
        // The type is lowercased before it is matched against the InventoryKind names; a type
        // matching neither kind leaves the denomination text as the previous order or the layout
        // set it.
        when (order.inventoryType.toLowerCase()) {
            InventoryKind.PULSA.toString() -> rootView.findViewById<TextView>(R.id.tv_voucher_demon).text = String.format(
                rootView.context.getString(R.string.pulsa),
                currencyFormatter.formatAmount(order.totalAmount).substring(2)
            )
            InventoryKind.DATA.toString() -> rootView.findViewById<TextView>(R.id.tv_voucher_demon).text = String.format(
                rootView.context.getString(R.string.data),
                currencyFormatter.formatAmount(order.totalAmount).substring(2)
            )
        }
    
        rootView.findViewById<TextView>(R.id.tv_order_id).text = order.orderId
        rootView.findViewById<TextView>(R.id.tv_receiver_name).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_receiver_details_title).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.msisdnText).text = dateFormatter.formatPhoneNumber(order.targetMsisdn)
        // The creation timestamp is parsed with the first pattern and rewritten in the second:
        // day, short month, year, then 12-hour time with an AM/PM marker.
        rootView.findViewById<TextView>(R.id.tv_data_time).text = statusFormatter.convertDate(
            order.createdDateTime,
            "yyyy-MM-dd HH:mm:ss",
            "d MMM yyyy-hh:mm aa"
        )
        rootView.findViewById<TextView>(R.id.tv_price).text = currencyFormatter.formatAmount(order.transactionAmount)
        bindStatus(order.status)
    
        val copyButton = rootView.findViewById<ImageView>(R.id.copyButton)
        // The listener is replaced on each bind, so the button copies the id of the most recently
        // shown order.
        copyButton.setOnClickListener {
            copyToClipboard(order.orderId)
            Toast.makeText(activity, copyButton.context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindStatus(status: String) {
        // Only SUCCEED maps to success, and only FAILED or PIN_FAILED map to failure; every other
        // status string, including unknown ones, is shown as pending.
        if (status == MessageStatus.SUCCEED.toString()) {
            rootView.findViewById<TextView>(R.id.tv_status).setTextColor(ColorResolver.resolveColor(rootView.context, R.color.colorSuccess))
            rootView.findViewById<TextView>(R.id.tv_status).text = rootView.context.getString(R.string.statusSucceed)
        } else if (status == MessageStatus.FAILED.toString() || status == MessageStatus.PIN_FAILED.toString()) {
            rootView.findViewById<TextView>(R.id.tv_status).setTextColor(ColorResolver.resolveColor(rootView.context, R.color.colorFailure))
            rootView.findViewById<TextView>(R.id.tv_status).text = rootView.context.getString(R.string.statusFailed)
        } else {
            rootView.findViewById<TextView>(R.id.tv_status).setTextColor(ColorResolver.resolveColor(rootView.context, R.color.colorPending))
            rootView.findViewById<TextView>(R.id.tv_status).text = rootView.context.getString(R.string.statusPending)
        }
    }

    /**
     * "Code" is only the clip's label; the copied content is the order id passed in.
     */
    private fun copyToClipboard(text: String) {
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("Code", text)
        )
    }
}
