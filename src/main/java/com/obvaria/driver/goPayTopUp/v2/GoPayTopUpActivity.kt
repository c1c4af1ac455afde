/*
 * Drives a withdraw flow: onCreate builds an EarningsPresenter from the injected repository and
 * any booking passed in the intent, then asks it to load earnings. The presenter answers through
 * the EarningsView callbacks: showEarnings stores the earned cash, and setupView places the input
 * fragment in the container. The input and confirmation listener callbacks then move the user to a
 * back-stacked confirmation fragment and on to presenter.fetchOrder. Results arrive as showOrder
 * or showError dialogs. showBooking and showEmpty each start an outside activity and finish this
 * one whatever the outcome, and most steps post an event on the injected bus.
 */
package com.obvaria.driver.goPayTopUp.v2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.goPayTopUp.v2.enterAmount.GoPayWithdrawInputFragment
import dark.BaseDriverActivity
import dark.BookingBase
import dark.BookingRepository4
import dark.CompatToast
import dark.EarningsPresenter
import dark.EarningsView
import dark.EventBus
import dark.GoPayNavigateEvent
import dark.GoPayWithdrawClickEvent
import dark.GoPayWithdrawEvent
import dark.R
import dark.WithdrawConfirmationFragment
import dark.WithdrawConfirmationListener
import dark.WithdrawInputListener
import javax.inject.Inject

class GoPayTopUpActivity : BaseDriverActivity(),
        EarningsView,
        WithdrawInputListener,
        WithdrawConfirmationListener {

    /**
     * Set by the inject call in onCreate, which has to run before the presenter is built, because
     * the presenter receives this repository.
     */
    @Inject
    lateinit var driver: BookingRepository4
    @Inject
    lateinit var eventBus: EventBus
    /**
     * Null when the intent carries no booking extra; the success dialog changes its text and
     * button label on this.
     */
    private var bookingData: BookingBase? = null
    lateinit var presenter: EarningsPresenter
    /**
     * Last earned cash reported by showEarnings; it stays 0.0 until then, so a setupView that runs
     * first passes 0 to the fragment.
     */
    private var amount: Double = 0.0
    private var withdrawInputFragment: GoPayWithdrawInputFragment? = null
    /**
     * Stays -1 until the input fragment calls setSelectedIndex; it is sent with both click events.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as GoDriverApp).appComponent.inject(this)
        setContentView(2131558452)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A null intent or a missing extra leaves bookingData null.
        bookingData = intent?.getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY")
        presenter = EarningsPresenter(this, driver, bookingData)
        presenter.loadEarnings()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from the confirmation fragment or another app posts
        // it again.
        trackWithdrawGoPaySelected()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // After onBackPressed the home case still falls through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(stringRes: Int) {
        findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = resources.getString(stringRes)
        }
    }

    override fun showKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findViewById<TextView>(R.id.toolbar_title), 0)
    }

    private fun trackWithdrawGoPaySelected() {
        eventBus.post(GoPayWithdrawEvent("Withdraw GoPay Selected Event"))
    }

    override fun onWithdrawConfirmed(amountToWithdraw: Long) {
        // amount.toLong() truncates, so 1234.99 earned is reported as 1234.
        eventBus.post(GoPayWithdrawClickEvent("Withdraw Confirmation Clicked", amountToWithdraw, amount.toLong(), selectedIndex))
        presenter.fetchOrder(amountToWithdraw)
    }

    override fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    override fun setupView() {
        with(supportFragmentManager.beginTransaction()) {
            // The reference is kept so that showEarnings can push later amounts into the fragment.
            withdrawInputFragment = GoPayWithdrawInputFragment.newInstance(amount.toLong(), bookingData)
            replace(2131365762, withdrawInputFragment!!, GoPayWithdrawInputFragment::class.java.name)
            commit()
        }
    }

    override fun showWithdrawConfirmation(amountToWithdraw: Long) {
        eventBus.post(GoPayWithdrawClickEvent("Withdraw Proceed Clicked", amountToWithdraw, amount.toLong(), selectedIndex))
        with(supportFragmentManager.beginTransaction()) {
            replace(2131365762, WithdrawConfirmationFragment.newInstance(amountToWithdraw, amount.toLong()), WithdrawConfirmationFragment::class.java.name)
            // With the back stack entry, Back returns to the input fragment instead of leaving the
            // activity.
            addToBackStack(WithdrawConfirmationFragment::class.java.name)
            commit()
        }
    }

    override fun showLoading9() {
        showError2(resources.getString(2131887157))
    }

    override fun hideLoading7() {
        hideLoading11()
    }

    override fun showOrder(amountToWithdraw: Long) {
        eventBus.post(GoPayWithdrawEvent("Withdraw Success").apply { params["amount to withdraw"] = amountToWithdraw })
        // The message appends a space and the driver's full name only when a name exists, then a
        // period; with no name the text ends directly in the period.
        showAlertDialog(getString(2131887146),
                "${getString(2131887145)}${bookingData?.driverInfo?.fullName?.let { " $it" }.orEmpty()}.",
                getString(if (bookingData != null) 2131888494 else 2131887140),
                getString(2131886858),
                DialogInterface.OnClickListener { _, _ ->
                    eventBus.post(GoPayWithdrawEvent("Withdraw Success Proceed Clicked"))
                    // Scheduling a refresh for the withdrawn amount is left to the presenter.
                    presenter.scheduleRefresh(amountToWithdraw);
                    eventBus.post(GoPayNavigateEvent("Navigate To Consumer App", "Withdraw Success Screen"))
                },
                DialogInterface.OnClickListener { _, _ ->
                    eventBus.post(GoPayWithdrawEvent("Withdraw Success Close Clicked"))
                    finish()
                },
                2131951634)
    }

    override fun showError(amountToWithdraw: Long, errorMessage: String?) {
        // A null message is posted as an empty string, and the dialog falls back to a default
        // text.
        eventBus.post(GoPayWithdrawEvent("Withdraw Failure").apply { params["error message"] = errorMessage ?: "" })
        showAlertDialog(getString(2131887144),
                errorMessage ?: getString(2131887143),
                getString(2131887509),
                getString(2131886858),
                DialogInterface.OnClickListener { _, _ ->
                    eventBus.post(GoPayWithdrawEvent("Withdraw Failed Retry Clicked"))
                    // Retry reuses the same amount, so the flow comes back into showOrder or
                    // showError.
                    presenter.fetchOrder(amountToWithdraw);
                },
                DialogInterface.OnClickListener { _, _ ->
                    eventBus.post(GoPayWithdrawEvent("Withdraw Failed Close Clicked"))
                    finish()
                },
                2131951634)
    }

    /**
     * Requests a refresh with an amount of zero.
     */
    override fun reloadData() = presenter.scheduleRefresh(0L)

    override fun showEmpty() {
        try {
            val intent = Intent()
            // The intent carries only a data URI and no action; when no handler exists, the store
            // listing opens instead and a toast is shown.
            intent.data = Uri.parse("consumerapp://home")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openPlayStoreListing()
            CompatToast.makeText(applicationContext, resources.getString(2131887136), 0).show();

        } catch (e: SecurityException) {
            CompatToast.makeText(applicationContext, resources.getString(2131887137), 0).show();

        } finally {
            // The finally block closes the activity on success and after either caught failure.
            finish()
        }
    }

    private fun openPlayStoreListing() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(2131887163))))
    }

    override fun showBooking(amountToWithdraw: Long, bookingData: BookingBase) {
        try {
            val intent = Intent("GOPAY")
            // The driver info title is sent under the mobile number key, along with the amount and
            // a flag marking the origin.
            intent.putExtra("mobile_number", bookingData.driverInfo.title)
            intent.putExtra("top_up_amount", amountToWithdraw)
            intent.putExtra("is_from_driver_app", true)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CompatToast.makeText(applicationContext, resources.getString(2131887136), 0).show();
        } catch (e: SecurityException) {
            CompatToast.makeText(applicationContext, resources.getString(2131887137), 0).show();
        } finally {
            // As in showEmpty, the activity finishes whether or not the start succeeded.
            finish()
        }

    }

    override fun showEarnings(cashEarned: Double) {
        amount = cashEarned
        // If the fragment already exists it is updated directly; otherwise the stored amount is
        // used when setupView creates it.
        withdrawInputFragment?.setAmount(cashEarned)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the superclass teardown.
        presenter.dispose()
    }
}
