/*
 * Runs a withdrawal or top-up amount screen. It edits the typed amount from numpad keys, submits
 * it through a bank, GoPay or top-up call chosen by mode, and keeps the shown wallet balance
 * current. Each request is a Single observed on the main thread and bound to the view's ON_DESTROY
 * event through AutoDispose. View callbacks run on subscribe and again when the call ends. A
 * successful submission reloads the balance and pushes an analytics event. A NetworkError shows
 * its message and pushes an error event, and any other error shows a default error.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.obvaria.driver.network.networkErrorHandler.NetworkError
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Pair

/**
 * [mode] selects bank-transfer, GoPay, and customer top-up behaviour branches.
 */
class WithdrawPresenter(
    view: WithdrawalView,
    private val walletUsecase: WalletState,
    private val withdrawalUsecase: WithdrawalDataSource,
    private val mode: WithdrawalType,
    private val analytics: CompositeAnalyticsTracker,
    private val config: DriverSessionRepository,
    private val topUpUsecase: TopUpGateway,
    private val limit: Double,
    private val balanceHolder: LocaleManager,
) : BasePresenter5<WithdrawalView>(view) {

    override fun onViewReady() {
        // The balance load starts before the rest of the view setup. In CUSTOMER_TOP_UP the
        // progress shown below is hidden again at once, while BANK and GOPAY clear the input
        // instead.
        loadBalance()
        view.selectWithdrawalType(mode)
        view.showProgress()
        view.setLocale(balanceHolder.loadLocale())
        view.refreshBalance()
        view.setWithdrawalType(mode)
        when (mode) {
            WithdrawalType.BANK, WithdrawalType.GOPAY -> view.clearInput()
            WithdrawalType.CUSTOMER_TOP_UP -> view.hideProgress()
            else -> {}
        }
    }

    // ==========================================================================
    // Public user actions
    // ==========================================================================

    /** Resets the entered amount. */
    fun clearAmount() {
        view.showBankName("") // mode-agnostic reset
        // An empty string counts as blank, so this always takes the goBack branch of
        // updateSubmitState.
        updateSubmitState("")
    }

    /** Applies a numpad key press to the current input at the cursor position. */
    fun onKeyInput(key: KeyType, current: String, cursor: Int) {
        applyKey(key, current, cursor)
    }

    /** Submits the entered amount according to [mode]. */
    fun submitAmount(input: String) {
        val s = stripFormatting(input)
        when (mode) {
            WithdrawalType.BANK -> submitBankWithdrawal(s)
            WithdrawalType.GOPAY -> submitWithdrawal(s)
            WithdrawalType.CUSTOMER_TOP_UP -> view.showSuccessMessage(CurrencyFormatter.format(s.toDouble()))
            else -> {}
        }
    }

    /** Starts a GoPay top-up for the entered amount. */
    fun topUpWithGoPay(amount: String) {
        val a = stripFormatting(amount)
        // The dialog is dismissed in doOnEvent, which fires on both success and error. On success
        // the view receives a listener from createAmountListener that finishes the flow later.
        topUpUsecase.topUp(a.toDouble(), null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.navigateBack()
                view.showConfirmation()
            }
            .doOnEvent { _, _ -> view.dismissDialog() }
            .`as`(AutoDispose.autoDisposable(view.lifecycleProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ r ->
                view.showWithdrawalSuccess(r.data.amount, r.data.reference, createAmountListener())
                view.navigateBack()
            }) { err ->
                if (err is NetworkError) {
                    view.withdrawalFailed(err.errorMessage)
                    // The amount recorded here is the argument as typed, with its separators, not
                    // the stripped value sent in the request.
                    trackWithdrawError(amount, err)
                } else view.showDefaultError()
            }
    }

    /** Reloads the wallet balance. */
    fun refreshBalance() = loadBalance()

    // ==========================================================================
    // Key handling
    // ==========================================================================

    private fun applyKey(key: KeyType, s: String, i: Int) {
        // A delete at cursor 0 returns early, so the view is not updated. For example, with s
        // "12.5" and cursor 3, s[2] is '.', the offset is 2, and the result is "1" + "5" = "15".
        // Any other key inserts its value at the cursor, so "12" with cursor 1 and value "3" gives
        // "132". The cursor must lie within 0..s.length or substring throws.
        val new = when (key) {
            KeyType.KEY_DELETE -> {
                if (i == 0) return
                if (!s.isBlank()) {
                    // a decimal separator is removed together with the digit before it
                    val offset = if (i > 1 && s[i - 1] == '.') 2 else 1
                    "${s.substring(0, i - offset)}${s.substring(i)}"
                } else ""
            }
            else -> "${s.substring(0, i)}${key.value}${s.substring(i)}"
        }
        view.showBankName(new)
        updateSubmitState(new)
    }

    /**
     * The listener is called with the top-up amount. It shows the formatted destination, reloads
     * the balance and tracks the success with the Double's string form, for example "1500.0".
     */
    private fun createAmountListener(): TopUpResultListener =
        object : TopUpResultListener {
            override fun onTopUp(amount: Double) {
                view.showDestination(CurrencyFormatter.format(amount), mode)
                loadBalance()
                trackWithdrawSuccess("$amount")
            }
        }

    // ==========================================================================
    // Network calls
    // ==========================================================================

    private fun submitWithdrawal(amount: String) {
        // Unlike the bank path, a successful GoPay withdrawal refreshes through loadLimits instead
        // of loadBalance.
        withdrawalUsecase.withdrawToGopay(amount)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.goBack()
                view.showConfirmation()
            }
            .doOnTerminate {
                // doOnTerminate runs on both success and error, so, as on the bank path, submit is
                // re-enabled and the dialog dismissed either way.
                view.enableSubmit()
                view.dismissDialog()
            }
            .`as`(AutoDispose.autoDisposable<Any>(view.lifecycleProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.showDestination(CurrencyFormatter.format(amount.toDouble()), mode)
                loadLimits()
                trackWithdrawSuccess(amount)
            }) { err ->
                if (err is NetworkError) {
                    view.withdrawalFailed(err.errorMessage)
                    trackWithdrawError(amount, err)
                } else view.showDefaultError()
            }
    }

    private fun loadLimits() {
        // zip emits only when both fetches succeed, and only the first value, the wallet balance,
        // reaches applyAmount. A failure in either fetch goes to the error consumer, which shows
        // Balance(0.0, true).
        Single.zip(walletUsecase.fetchBalance(),
            walletUsecase.fetchGoPayBalance(),
            BiFunction<Double, Double, Pair<Double, Double>> { a, b -> a to b })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showHelp()
                view.resetForm()
            }
            .doOnEvent { _, _ ->
                view.finishScreen()
                view.showCancelled()
            }
            .doOnError { e ->
                TagUtils.getSimpleClassName(this)
                e.message
            }
            .`as`(AutoDispose.autoDisposable(view.lifecycleProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ (v, _) -> applyAmount(Balance(v, false)) }) { e ->
                TagUtils.getSimpleClassName(this)
                e.message
                applyAmount(Balance(0.0, true))
            }
    }

    private fun loadBalance() {
        // A failed fetch becomes Balance(0.0, true), which applyAmount shows as is, whatever the
        // mode.
        walletUsecase.fetchBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showHelp()
                view.resetForm()
            }
            .doOnEvent { _, _ ->
                view.finishScreen()
                view.showCancelled()
            }
            .doOnError { e ->
                TagUtils.getSimpleClassName(this)
                e.message
            }
            .`as`(AutoDispose.autoDisposable(view.lifecycleProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ b -> applyAmount(Balance(b, false)) }) { _ -> applyAmount(Balance(0.0, true)) }
    }

    private fun applyAmount(balance: Balance) {
        // A retry balance skips the mode switch, so the CUSTOMER_TOP_UP cap is never applied to
        // it.
        if (balance.isRetry) view.showBalance(balance)
        else when (mode) {
            WithdrawalType.BANK, WithdrawalType.GOPAY -> view.showBalance(balance)
            WithdrawalType.CUSTOMER_TOP_UP -> view.showBalance(capToLimit(balance))
            else -> {}
        }
    }

    /**
     * With limit 500, a balance of 800 becomes Balance(500, false), and a balance of 300 is
     * returned unchanged.
     */
    private fun capToLimit(balance: Balance): Balance =
        if (limit < balance.value) Balance(limit, false) else balance

    // ==========================================================================
    // Analytics
    // ==========================================================================

    private fun trackWithdrawSuccess(amount: String) {
        // The amount is sent as the string the caller passed, whether it is stripped input or a
        // Double's string form.
        trackEvent("Withdraw Success", mapOf("Withdraw Amount" to amount))
    }

    private fun trackWithdrawError(amount: String, e: NetworkError) {
        trackEvent(
            "Withdraw Error",
            mapOf(
                "Withdraw Amount" to amount,
                "Error Message" to e.errorMessage,
            ),
        )
    }

    private fun trackEvent(eventName: String, eventValueMap: Map<String, Any>) {
        // Each event also carries the mode, config and walletUsecase next to the given values.
        analytics.pushEventTo(
            WithdrawalAnalyticsEvent(eventName, mode, config, walletUsecase, eventValueMap),
        )
    }

    /**
     * Every dot is removed before trimming, so " 1.000.000 " becomes "1000000" and "12.5" becomes
     * "125".
     */
    private fun stripFormatting(s: String): String =
        s.replace(".", "").trim()

    // ==========================================================================
    // Bank-mode submission
    // ==========================================================================

    /**
     * Bank-transfer submission. Uses [WithdrawalDataSource.withdrawToBank].
     */
    private fun submitBankWithdrawal(amount: String) {
        // For a Single, doOnEvent fires on both success and error, like doOnTerminate on the GoPay
        // path, so submit is re-enabled and the dialog is dismissed either way.
        withdrawalUsecase.withdrawToBank(amount)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.goBack()
                view.showConfirmation()
            }
            .doOnEvent { _, _ ->
                view.enableSubmit()
                view.dismissDialog()
            }
            .`as`(AutoDispose.autoDisposable(view.lifecycleProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.showDestination(CurrencyFormatter.format(amount.toDouble()), mode)
                loadBalance()
                trackWithdrawSuccess(amount)
            }) { err ->
                if (err is NetworkError) {
                    view.withdrawalFailed(err.errorMessage)
                    trackWithdrawError(amount, err)
                } else view.showDefaultError()
            }
    }

    private fun updateSubmitState(input: String) {
        // The regex matches text made only of dots and zeros, such as "0", "00.0" or ".", which
        // calls goBack like blank text does. Input like "0.5" or "10" enables submit.
        if (input.isBlank() || input.matches("^[.0]+\$".toRegex())) view.goBack()
        else view.enableSubmit()
    }
}
