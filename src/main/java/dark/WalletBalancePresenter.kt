/*
 * Shows wallet balances. When the view is ready it subscribes to the linked status and loads
 * balances. A linked driver gets both balances loaded together. Any other driver gets only the
 * driver balance. The two balance subjects are also observed for later pushes. Every stream is
 * observed on the main thread and disposed at ON_DESTROY. The latest linked status is kept in
 * isCustomer for analytics and in pinPromptSubject, which onResume reads to decide whether to
 * clear the item list.
 */
package dark

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import com.obvaria.driver.network.NetworkError
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import dark.HttpErrors.isHttpException
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalletBalancePresenter(view: WalletView,

                             private val walletUsecase: WalletState,
                             private val eventTracker: CompositeAnalyticsTracker,
                             private val navigator: WalletOnboardingView,
                             private val userSession: DriverSessionRepository,
                             private val walletRouter: BenefitsApi) : BasePresenter5<WalletView>(view) {

    /**
     * Stays false until the first linked status arrives, and is sent with every tracked event.
     */
    private var isCustomer: Boolean = false
    /**
     * Written only through setBalance, and read only in the balance subject handler right after it
     * is set, so it is never read uninitialised there.
     */
    private lateinit var balance: Balance

    /**
     * A BehaviorSubject keeps the last linked status, so onResume can read it synchronously
     * through value.
     */
    private var pinPromptSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val setPinPromptSubject: BehaviorSubject<Boolean>
        get() = pinPromptSubject

    override fun onViewReady() = observeCustomerStatus()

    fun observeCustomerStatus() {
        // On error, doOnError first loads the driver balance and refreshes the view, then the
        // error consumer logs. Both the success path and the error path track
        // BalanceScreenSelected.
        walletUsecase.observeLinkedStatus()
                .observeOn(mainThread())
                .doOnSubscribe { view.showContent() }
                .doOnError { loadDriverBalance();view.refresh() }
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe(
                        {
                            pinPromptSubject.onNext(it)
                            isCustomer = it
                            // A true status loads both balances through zip. A false status
                            // refreshes the view and then fetches only the driver balance.
                            if (it) loadBalances() else {
                                view.refresh();loadDriverBalance()
                            }
                            trackEvent("BalanceScreenSelected")
                        },
                        {
                            Log.e(TAG(), it.message)
                            trackEvent("BalanceScreenSelected")
                        }
                )

        // Subscribes to the balance subjects at once, without waiting for a linked status
        // emission.
        observeBalances()
    }

    fun onWithdrawClicked() {
        trackEvent("WithdrawToBankSelected")
        // The withdrawal flag decides between showing the withdrawal and hiding the loading
        // indicator.
        if (walletUsecase.isWithdrawalEnabled()) view.showWithdrawal() else view.hideLoading()
    }

    fun onTransferClicked() {
        trackEvent("TransferToGoPaySelected")
        showTransferScreen()
    }

    fun onBenefitsClicked() {
        trackEvent("BenefitsSelected")
    }

    fun onRetryBalance(errorMessage: String) {
        trackEvent("BalanceRetryEvent", errorMessage)
    }

    fun onHistoryClicked() {
        trackHistorySelected()
        // When transaction history is enabled, the current isCustomer value is passed to
        // setRefreshing.
        if (walletUsecase.isTransactionHistoryEnabled()) view.setRefreshing(isCustomer) else view.showEmptyState()
    }

    fun loadDriverBalance() {
        walletUsecase.fetchBalance()
                .observeOn(mainThread())
                .doOnSubscribe { view.showPinPrompt() }
                .doOnEvent { _, _ -> view.showBenefits();view.showLoading() }
                .doOnError { Log.e(TAG(), it.message) }
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe({
                    view.showItems(Balance(it, false))
                },
                        {
                            // On failure the balance is 0.0 with the flag true. The error view is
                            // shown only for an HTTP exception that NetworkError classifies as a
                            // connection error.
                            view.showItems(Balance(0.0, true))
                            if (isNetworkError(it)) view.showError()
                        })
    }


    fun loadGoPayBalance() {
        walletUsecase.fetchGoPayBalance()
                .observeOn(mainThread())
                .doOnSubscribe { view.hideProgress() }
                .doOnEvent { _, _ -> view.hidePinPrompt() }
                .doOnError { Log.e(TAG(), it.message) }
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe({
                    // Unlike the driver balance, this result goes through updateBalance, which
                    // also toggles history or refresh by the benefits flag.
                    updateBalance(Balance(it, false))
                },
                        {
                            updateBalance(Balance(0.0, true))
                            if (isNetworkError(it)) view.showError()
                        })
    }

    private fun observeBalances() {
        // Each subject feeds a different view call: GoPay values go to showItems, and balance
        // values are stored and then passed to updateItems.
        walletUsecase.getGoPaySubject()
                .subscribeOn(io())
                .observeOn(mainThread())
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe(
                        {
                            view.showItems(Balance(it, false))
                        },
                        {
                            Log.e(TAG(), it.message)
                        }
                )
        walletUsecase.getBalanceSubject()
                .subscribeOn(io())
                .observeOn(mainThread())
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe(
                        {
                            setBalance(Balance(it, false))
                            view.updateItems(balance)
                        },
                        {
                            Log.e(TAG(), it.message)
                        }
                )
    }

    private fun loadBalances() {
        // Each source is mapped with BalanceMapper. Its error is handed to EmptyBalanceMapper,
        // which supplies a replacement, so one failing fetch does not reach zip unhandled.
        val driverCashBalance = mapToBalance(walletUsecase.fetchBalance())

        val gopayBalance = mapToBalance(walletUsecase.fetchGoPayBalance())

        // zip emits only after both Singles succeed. The first value of the pair goes to
        // showItems, and the second is stored and passed to updateBalance.
        Single.zip(driverCashBalance, gopayBalance, BalanceZipper)
                .observeOn(mainThread()).doOnEvent { _, _ -> view.showBenefits() }
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe(
                        { it ->
                            setBalance(it.second)
                            view.showItems(it.first)
                            updateBalance(it.second)
                            showContent()
                        },
                        {
                            Log.e(TAG(), it.message)
                        }
                )
    }

    private fun mapToBalance(source: Single<Double>) =
            source.map(BalanceMapper)
                    .onErrorResumeNext(EmptyBalanceMapper)

    private fun updateBalance(balance: Balance) {
        view.updateItems(balance)
        if (walletUsecase.isBenefitsEnabled()) view.showTransactionHistory() else view.refresh()
    }

    private fun showTransferScreen() {
        if (walletUsecase.isWithdrawalEnabled()) {
            view.navigateBack()
        } else view.showProgress()
    }

    private fun showContent() {
        // Passes the default, error and empty view stub ids to the onboarding view.
        navigator.showWalletOnboarding(R.id.vs_default_state, R.id.vs_error_state, R.id.vs_empty_state)
    }

    private fun trackHistorySelected() {
        trackEvent("TransactionHistorySelected")
    }

    fun onContextReady(context: Context) {
        // Builds the router intent from the session driver's data, then tracks BenefitsSelected.
        view.startActivityIntent(walletRouter.createIntent(context, buildUserInfo()))
        onBenefitsClicked()
    }

    fun setBalance(balance: Balance) {
        this.balance = balance
    }

    private fun trackEvent(name: String, errorMessage: String? = null) {
        // Each event carries the session driver, the current isCustomer value and an optional
        // error message.
        eventTracker.pushEvent(WalletEvent(name, userSession.getDriver(), isCustomer, errorMessage))
    }

    /**
     * Both checks must hold. A connection error that is not an HTTP exception returns false.
     */
    private fun isNetworkError(it: Throwable) = isHttpException(it) && NetworkError(it, view.getResources()).isConnectionError()

    private fun buildUserInfo(): DriverData {
        val driverProfile = userSession.getDriver()
        val name = driverProfile.name
        // The stored mobile number starts with a three-character country code
        val mobileNumberCountryCode = driverProfile.phone!!.substring(0, 3)
        // phone!! throws if the phone is null, and substring throws if it is shorter than three
        // characters. For example, "ABC1234" gives the code "ABC" and the number "1234".
        val phoneNumber = driverProfile.phone!!.substring(3)
        val email = driverProfile.email

        return DriverData(name, mobileNumberCountryCode, phoneNumber, email)
    }

    fun attachBalanceView(balanceContainer: ViewGroup, activity: AppCompatActivity) {
        // The view is bound with the fixed label "Saldo".
        walletRouter.bindView(balanceContainer, activity, "Saldo")
    }

    override fun onResume() {
        super.onResume()
        // If a status is already cached, it is applied at once. Otherwise the presenter subscribes
        // and waits, so each resume before the first status adds another subscription.
        setPinPromptSubject.value?.let { showSetPinPrompt(it) } ?: observeSetPinPrompt()
    }

    private fun observeSetPinPrompt() {
        setPinPromptSubject.subscribeOn(io())
                .observeOn(mainThread())
                .`as`(autoDisposable(scopeForEvent(ON_DESTROY)))
                .subscribe(
                        {
                            showSetPinPrompt(it)
                        },
                        {
                            Log.e(TAG(), it.message)
                        })
    }

    private fun showSetPinPrompt(it: Boolean) {
        // Items are cleared only when the driver is linked and the set-PIN prompt feature is
        // enabled.
        if (it && walletUsecase.isSetPinPromptEnabled()) {
            view.clearItems()
        }
    }
}
