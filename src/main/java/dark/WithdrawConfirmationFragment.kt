/*
 * Shows a withdrawal summary and reports the user's confirmation to the host activity. newInstance
 * stores the amount and current balance as arguments. onViewCreated reads them, formats them as
 * currency and fills three labels, and the confirm button passes the amount to the listener set in
 * onAttach. Views are looked up through a per-fragment cache that is emptied when the view is
 * destroyed.
 */
package dark

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.obvaria.driver.common.BaseFragment
import java.util.HashMap

class WithdrawConfirmationFragment : BaseFragment() {
    private var listener: WithdrawConfirmationListener? = null
    private var amountToWithdraw: Long = 0
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.payouts_fragment_withdraw_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values come from newInstance; arguments!! throws if the fragment was created
        // another way, and a missing key reads as 0.
        val currentBalance: Long = arguments!!.getLong(ARG_CURRENT_BALANCE);
        amountToWithdraw = arguments!!.getLong(ARG_AMOUNT_TO_WITHDRAW)

        val currentBalanceStr: String = CurrencyFormatter.format(currentBalance.toDouble())
        (findCachedView(R.id.txt_current_balance) as TextView).text = currentBalanceStr

        val amountToWithdrawStr: String = CurrencyFormatter.format(amountToWithdraw.toDouble())
        (findCachedView(R.id.txt_amount_to_withdraw) as TextView).text = amountToWithdrawStr
        (findCachedView(R.id.txt_total_amount_to_withdraw) as TextView).text = amountToWithdrawStr

        setupConfirmButton()
    }

    private fun setupConfirmButton() {
        (findCachedView(R.id.btn_confirm) as Button).setOnClickListener {
            listener?.onWithdrawConfirmed(amountToWithdraw)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops references to the old layout, so a recreated view is looked up afresh.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement WithdrawConfirmationListener, or this cast throws
        // ClassCastException.
        listener = activity as WithdrawConfirmationListener
        listener?.setToolbarTitle(R.string.wallet_title_confirmation)
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view: View ? = viewCache ?.get(id)
        if (view == null) {
            // Returns null without caching when the fragment has no view yet.
            val viewById: View = this.view?.let { return@let it.findViewById<View>(id) } ?: return null
            viewCache?.set(id, viewById)
            view = viewById
        }
        return view
    }

    companion object {
        private val ARG_AMOUNT_TO_WITHDRAW: String = "amount_to_withdraw"
        private val ARG_CURRENT_BALANCE: String = "current_balance"
        fun newInstance(amountToWithdraw: Long, currentBalance: Long): WithdrawConfirmationFragment {
            val bundle: Bundle = Bundle()
            bundle.putLong(ARG_CURRENT_BALANCE, currentBalance);
            bundle.putLong(ARG_AMOUNT_TO_WITHDRAW, amountToWithdraw);
            val fragment: WithdrawConfirmationFragment = WithdrawConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
