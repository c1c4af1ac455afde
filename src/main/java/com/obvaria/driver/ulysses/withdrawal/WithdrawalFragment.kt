package com.obvaria.driver.ulysses.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.obvaria.driver.R
import com.obvaria.driver.base.BaseFragment
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dark.AmountInputType
import dark.Balance
import dark.CurrencyFormatter
import dark.DispatchingScreenInjector
import dark.NumericKeyboardView
import dark.ScreenInjectorProvider
import dark.TopUpOtpFragment
import dark.TopUpResultListener
import dark.WithdrawPresenter
import dark.WithdrawalType
import dark.WithdrawalView
import java.util.Locale

/**
 * The amount to withdraw to the bank or GoPay, or to top up a customer's GoPay, typed on the
 * numeric keyboard. The presenter checks the amount and sends it; this screen shows the balance,
 * the amount, and how the request ended.
 */
class WithdrawalFragment : BaseFragment<WithdrawPresenter>(), WithdrawalView, ScreenInjectorProvider {

    lateinit var screenInjectorFactory: DispatchingScreenInjector

    private lateinit var title: TextView
    private lateinit var balance: TextView
    private lateinit var balanceRetry: TextView
    private lateinit var amount: TextView
    private lateinit var message: TextView
    private lateinit var progress: View
    private lateinit var submit: Button
    private var locale: Locale = Locale.getDefault()

    /** The kind of withdrawal, from the arguments that newInstance sets. */
    val config: WithdrawalType
        get() = WithdrawalType.valueOf(requireArguments().getString(ARG_WITHDRAWAL_TYPE) ?: WithdrawalType.GOPAY.name)

    /** The most a customer top-up may be. */
    val withdrawalMode: Double
        get() = requireArguments().getDouble(ARG_TOP_UP_LIMIT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_withdrawal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = view.findViewById(R.id.withdrawalTitle)!!
        balance = view.findViewById(R.id.withdrawalBalance)!!
        balanceRetry = view.findViewById(R.id.withdrawalBalanceRetry)!!
        amount = view.findViewById(R.id.withdrawalAmount)!!
        message = view.findViewById(R.id.withdrawalMessage)!!
        progress = view.findViewById(R.id.withdrawalProgress)!!
        submit = view.findViewById(R.id.withdrawalSubmit)!!
        view.findViewById<NumericKeyboardView>(R.id.withdrawalKeyboard)!!.setup(AmountInputType.AMOUNT,
            { key -> presenter.onKeyInput(key, amount.text.toString(), amount.text.length) }, { presenter.clearAmount() })
        submit.setOnClickListener { presenter.submitAmount(amount.text.toString()) }
        balanceRetry.setOnClickListener { presenter.refreshBalance() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun selectWithdrawalType(withdrawalType: WithdrawalType) = setWithdrawalType(withdrawalType)

    override fun setWithdrawalType(withdrawalType: WithdrawalType) {
        title.setText(when (withdrawalType) {
            WithdrawalType.BANK -> R.string.withdrawal_title_bank
            WithdrawalType.GOPAY -> R.string.withdrawal_title_gopay
            WithdrawalType.CUSTOMER_TOP_UP -> R.string.withdrawal_title_customer_top_up
        })
        submit.setText(if (withdrawalType == WithdrawalType.CUSTOMER_TOP_UP) R.string.confirm_transfer_button else R.string.wallet_withdraw_confirm)
    }

    override fun setLocale(locale: Locale) {
        this.locale = locale
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showHelp() = showProgress()

    override fun finishScreen() = hideProgress()

    override fun showConfirmation() = showProgress()

    override fun dismissDialog() = hideProgress()

    override fun refreshBalance() {
        balanceRetry.visibility = View.GONE
    }

    override fun resetForm() = refreshBalance()

    override fun showCancelled() = hideProgress()

    override fun showBalance(balance: Balance) {
        balanceRetry.visibility = if (balance.isRetry) View.VISIBLE else View.GONE
        this.balance.text = if (balance.isRetry) "" else CurrencyFormatter.format(balance.value)
    }

    /** The amount typed so far. */
    override fun showBankName(str: String) {
        amount.text = str
    }

    override fun clearInput() {
        amount.text = ""
        submit.isEnabled = false
    }

    override fun enableSubmit() {
        submit.isEnabled = true
    }

    override fun goBack() {
        submit.isEnabled = false
    }

    override fun navigateBack() = goBack()

    override fun showDestination(str: String, withdrawalType: WithdrawalType) {
        clearInput()
        showMessage(getString(when (withdrawalType) {
            WithdrawalType.BANK -> R.string.withdrawal_sent_bank
            WithdrawalType.GOPAY -> R.string.withdrawal_sent_gopay
            WithdrawalType.CUSTOMER_TOP_UP -> R.string.withdrawal_sent_customer_top_up
        }, str))
    }

    /** A customer top-up's amount is accepted: it is shown, and the GoPay top-up starts (its OTP step follows). */
    override fun showSuccessMessage(str: String) {
        showMessage(getString(R.string.withdrawal_top_up_amount, str))
        presenter.topUpWithGoPay(amount.text.toString())
    }

    /** The top-up is started: the OTP step (injected from this screen's map) confirms it with the token [str]. */
    override fun showWithdrawalSuccess(d: Double, str: String, topUpResultListener: TopUpResultListener) {
        childFragmentManager.beginTransaction().add(R.id.withdrawalScreen, TopUpOtpFragment.Companion(null).newInstance(d, str, topUpResultListener))
            .addToBackStack(null).commit()
    }

    override fun getScreenInjector(): DispatchingScreenInjector = screenInjectorFactory

    override fun withdrawalFailed(str: String?) = showMessage(str ?: getString(R.string.withdrawal_failed))

    override fun showDefaultError() = showMessage(getString(R.string.withdrawal_failed))

    override fun lifecycleProvider(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        AndroidLifecycleScopeProvider.from(this, event)

    private fun showMessage(text: String) {
        message.text = text
        message.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_WITHDRAWAL_TYPE = "withdrawal_type"
        private const val ARG_TOP_UP_LIMIT = "top_up_limit"

        @JvmStatic
        @JvmOverloads
        fun newInstance(withdrawalType: WithdrawalType, topUpLimit: Double = 0.0) = WithdrawalFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_WITHDRAWAL_TYPE, withdrawalType.name)
                putDouble(ARG_TOP_UP_LIMIT, topUpLimit)
            }
        }
    }
}
