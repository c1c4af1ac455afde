/*
 * Runs the wallet screen, which shows two balances (the driver wallet and a customer wallet). Each
 * balance has a shimmer placeholder, a retry link and a value text, and the screen also offers
 * history, withdrawal, transfer and benefits actions. After the layout is inflated, views are
 * looked up once into lateinit fields. Taps then go to the presenter from CachedViewFragment,
 * which calls back through the WalletView methods to toggle visibility, set balance text, start
 * activities or swap child fragments into R.id.container. The toolbar's back arrow and the back
 * press both leave the screen through the host activity's RootListener.
 */
package com.obvaria.driver.ulysses.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obvaria.driver.R
import com.obvaria.driver.earning.TransactionHistoryActivity
import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment
import com.obvaria.driver.withdraw.WithdrawalActivity
import dark.ActionDialogView
import dark.AppToolbar
import dark.Backable
import dark.BackPressHandler
import dark.Balance
import dark.CachedViewFragment
import dark.DispatchingScreenInjector
import dark.IconActionView
import dark.LoadingButton
import dark.RootListener
import dark.WalletBalancePresenter
import dark.WalletView
import dark.WithdrawalType
import dark.hide
import dark.inflate
import dark.AndroidUtils
import dark.Side
import dark.setOnClick
import javax.inject.Inject

class WalletFragment : CachedViewFragment<WalletBalancePresenter>(), WalletView,
    Backable, BackPressHandler {

    @Inject
    lateinit var screenInjectorFactory: DispatchingScreenInjector

    /**
     * Built lazily on first access, and in this class that access happens only in showError. It
     * needs a live activity at that moment, because requireActivity throws once the fragment is
     * detached.
     */
    private val rateLimitCard by lazy {
        ActionDialogView(
            requireActivity(),
            R.drawable.spot_hero_rate_limit,
            getString(R.string.rate_limit_card_title),
            getString(R.string.rate_limit_card_message),
            null, null, {}
        )
    }
    /**
     * The cast runs on first use and throws if the host activity is missing or does not implement
     * RootListener. After that the same listener is reused for the fragment's lifetime.
     */
    private val rootListener by lazy { activity as RootListener }

    private lateinit var toolbar: AppToolbar
    private lateinit var driverWalletBalanceText: TextView
    private lateinit var goPayBalanceText: TextView
    private lateinit var walletBalanceShimmer: View

    private lateinit var goPayBalanceShimmer: View
    private lateinit var transactionHistory: View
    private lateinit var withdrawToBankAction: IconActionView
    private lateinit var withdrawToGoPayAction: IconActionView
    private lateinit var walletRetry: TextView
    private lateinit var goPayRetry: TextView
    private lateinit var customerWalletInfo: TextView
    private lateinit var benefitsView: View
    private lateinit var benefitsAction: LoadingButton
    private lateinit var shimmerLayout: View
    private lateinit var balanceLayout: View

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container this returns null, so the fragment gets no view, and the later
        // lookups in onViewCreated would fail.
        return container?.inflate(R.layout.fragment_wallet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first because setupToolbar and setupClickListeners read the lateinit
        // fields. Any access before assignment throws UninitializedPropertyAccessException.
        bindViews()
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
    }

    private fun setupToolbar() {
        // The toolbar layout is inflated into the actionbar container at runtime, so the toolbar
        // field can only be looked up after that inflation.
        val toolbarContainer = view!!.findViewById<ViewGroup>(R.id.actionbar)
        toolbarContainer.inflate(R.layout.layout_screen_toolbar, attachToRoot = true)
        toolbar =
            toolbarContainer.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setTitle(getString(R.string.wallet_heading))

        toolbar.setNavigationOnClickListener {
            // Does the same thing as onBackPressed, so the arrow and the hardware back button
            // leave the screen by the same route.
            rootListener.getMapStyle().goBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item triggers the activity's back press, but the super result is still returned
        // rather than true, so the event is not marked as consumed here.
        if (item.itemId == android.R.id.home) requireActivity().onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    private fun bindViews() {
        // When view is null, no field is assigned. In onViewCreated the view is already set, so
        // every field is bound there.
        view?.let {
            shimmerLayout = it.findViewById(R.id.shimmerLayout)
            benefitsAction = it.findViewById(R.id.buttonOpenBenefits)
            balanceLayout = it.findViewById(R.id.balanceLayout)
            driverWalletBalanceText = it.findViewById(R.id.driverWalletBalanceValue)
            goPayBalanceText = it.findViewById(R.id.customerWalletBalanceValue)
            transactionHistory = it.findViewById(R.id.transactionHistoryContainer)
            withdrawToBankAction = it.findViewById(R.id.withdrawToBank)
            withdrawToGoPayAction = it.findViewById(R.id.withdrawToGoPay)
            walletRetry = it.findViewById(R.id.walletRetry)
            goPayRetry = it.findViewById(R.id.goPayRetry)
            walletBalanceShimmer = it.findViewById(R.id.walletBalanceShimmer)
            goPayBalanceShimmer = it.findViewById(R.id.goPayShimmer)
            customerWalletInfo = it.findViewById(R.id.goPayInfo)
            benefitsView = it.findViewById(R.id.benefitsContainer)
        }
    }

    private fun setupClickListeners() {
        transactionHistory.setOnClick {
            presenter.onHistoryClicked()
        }

        withdrawToBankAction.setOnClick {
            presenter.onWithdrawClicked()
        }

        withdrawToGoPayAction.setOnClick {
            presenter.onTransferClicked()
        }

        walletRetry.setOnClick {
            // Each retry first reports which balance is being retried, using a fixed tag, and then
            // reloads only that balance. The other balance is left as it is.
            presenter.onRetryBalance("DriverWallet")
            presenter.loadDriverBalance()
        }

        goPayRetry.setOnClick {
            presenter.onRetryBalance("GOPAY")
            presenter.loadGoPayBalance()
        }
        benefitsAction.setOnClick {
            // Passes the current activity to the presenter, which then has a context for opening
            // benefits.
            presenter.onContextReady(requireActivity())
        }
    }

    override fun showPinPrompt() {
        walletRetry.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the value's space in the layout while the shimmer
        // covers it. The same pattern is used for the customer wallet in hideProgress.
        driverWalletBalanceText.visibility = View.INVISIBLE
        walletBalanceShimmer.visibility = View.VISIBLE
    }

    override fun hidePinPrompt() {
        goPayBalanceShimmer.visibility = View.GONE
        goPayBalanceText.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Opens the top-up screen with a right-side slide transition.
        startActivitySlideRight(Intent(activity, GoPayTopUpActivity::class.java))
    }

    /**
     * Opens the withdrawal activity with the same right-side slide.
     */
    override fun hideLoading() = startActivitySlideRight(
        Intent(
            activity,
            WithdrawalActivity::class.java
        )
    )

    override fun showLoading() {
        // Reverses showPinPrompt for the driver wallet by hiding the shimmer and showing the
        // value.
        walletBalanceShimmer.visibility = View.GONE
        driverWalletBalanceText.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        goPayRetry.visibility = View.GONE
        goPayBalanceText.visibility = View.INVISIBLE
        goPayBalanceShimmer.visibility = View.VISIBLE
    }

    override fun showError() {
        // The first call creates the card before dismissing it, because of the lazy initialiser.
        rateLimitCard.dismiss()
    }

    override fun showTransactionHistory() {
        benefitsView.visibility = View.VISIBLE
    }

    /**
     * Opens the history activity without a slide transition, unlike the two top-up and withdrawal
     * launches.
     */
    override fun showEmptyState() =
        startActivity(Intent(activity, TransactionHistoryActivity::class.java))

    private fun startActivitySlideRight(intent: Intent) =
        AndroidUtils.startActivityWithTransition(requireActivity(), intent, Side.RIGHT)

    override fun showItems(balance: Balance) {
        // A failed load offers a retry and shows the empty balance placeholder
        if (balance.isRetry()) {
            // The value's visibility is not changed on this path, so it keeps whatever state an
            // earlier call left.
            walletRetry.visibility = View.VISIBLE
            driverWalletBalanceText.text = getEmptyBalanceText()
        } else {
            driverWalletBalanceText.visibility = View.VISIBLE
            driverWalletBalanceText.text = balance.formattedValue
        }
    }

    private fun getEmptyBalanceText() = getString(R.string.empty_wallet_balance)

    override fun updateItems(balance: Balance) {
        // The customer wallet container and the transfer action become visible on every call,
        // whether the load failed or succeeded.
        requireView().findViewById<View>(R.id.customerWalletBalanceContainer).visibility = View.VISIBLE
        withdrawToGoPayAction.visibility = View.VISIBLE
        if (balance.isRetry()) {
            goPayRetry.visibility = View.VISIBLE
            goPayBalanceText.text = getEmptyBalanceText()
        } else {
            goPayBalanceText.visibility = View.VISIBLE
            goPayBalanceText.text = balance.formattedValue
        }
    }

    override fun refresh() {
        // Hides the benefits separator and container together, which undoes
        // showTransactionHistory.
        requireView().findViewById<View>(R.id.separator_benefits).hide()
        benefitsView.hide()
    }

    override fun startActivityIntent(intent: Intent) =
        startActivity(intent)

    override fun showContent() {
        // Shows the loading skeleton in place of the balance block. showBenefits swaps the two
        // back.
        shimmerLayout.visibility = View.VISIBLE
        balanceLayout.visibility = View.GONE
    }

    override fun showBenefits() {
        shimmerLayout.visibility = View.GONE
        balanceLayout.visibility = View.VISIBLE
    }

    override fun clearItems() =
        presenter.attachBalanceView(
            requireView().findViewById(R.id.wallet_set_pin_banner_container),
            requireActivity() as AppCompatActivity
        )

    override fun setRefreshing(isRefreshing: Boolean) =
        replaceChildFragment(
            R.id.container,
            TransactionHistoryFragment.newInstance(isRefreshing)
        )

    override fun onBackPressed(): Boolean {
        rootListener.getMapStyle().goBack()
        // Returning true marks the back press as handled, so callers do not apply their own
        // default back behaviour.
        return true
    }

    override fun navigateBack() = replaceChildFragment(
        R.id.container,
        WithdrawalFragment.newInstance(WithdrawalType.GOPAY)
    )

    override fun showWithdrawal() = replaceChildFragment(
        R.id.container,
        WithdrawalFragment.newInstance(WithdrawalType.BANK)
    )
}
