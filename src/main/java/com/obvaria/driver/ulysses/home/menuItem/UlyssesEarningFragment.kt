/*
 * Shows the driver's earnings balance and a menu of earning actions, with an injected presenter
 * doing the work. onCreate injects dependencies, attaches this fragment as the presenter's view
 * and creates the amount model. onCreateView gives both to the binding and sets flags from the
 * vehicle type and remote config. The presenter calls back through the view methods to set the
 * amount, toggle editing and open the withdrawal or history screens. The balance is fetched on
 * every resume, and the presenter is released in onDestroy.
 */
package com.obvaria.driver.ulysses.home.menuItem

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.car.R
import com.obvaria.driver.common.BaseFragment
import com.obvaria.driver.earning.TransactionHistoryActivity
import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity
import com.obvaria.driver.withdraw.WithdrawalActivity
import dark.AbstractMfaBinding
import dark.LocalBookingRepository
import dark.EarningHomeView
import dark.EarningPresenter
import dark.EmptyMarker
import dark.EventBus
import dark.FirebaseConfigService
import dark.ObservableAmountModel
import dark.VehicleTypeHelper
import javax.inject.Inject

class UlyssesEarningFragment : BaseFragment(), EarningHomeView {
    @Inject
    lateinit var earningPresenter: EarningPresenter
    @Inject
    lateinit var driver: LocalBookingRepository
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var goDriverConfig: VehicleTypeHelper
    @Inject
    lateinit var firebaseConfigService: FirebaseConfigService

    /**
     * Created in onCreate; onCreateView and showMessage use !! and so depend on onCreate having
     * run, while the editing toggles use ?. and do nothing if it is null.
     */
    private var viewModel: ObservableAmountModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as GoDriverApp).appComponent.inject(this)
        earningPresenter.attachView(this)
        viewModel = ObservableAmountModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AbstractMfaBinding.inflate(inflater, container, false)

        binding.setViewState(earningPresenter)
        binding.setViewModel(viewModel)

        // True when either check holds, e.g. isBlueBird false and isBikeOrTruck true still gives
        // true.
        viewModel!!.isEnabled = goDriverConfig.isBlueBird() || goDriverConfig.isBikeOrTruck()
        viewModel!!.isShowHint = firebaseConfigService.isAmountHintEnabled()

        bindMenuItems(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is requested again after returning from another
        // screen.
        earningPresenter.fetchBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        earningPresenter.onStart()
    }

    override fun showMessage(amount: String) {
        viewModel!!.setAmount(amount)
    }

    override fun openWithdrawal() {
        startActivity(Intent(activity, WithdrawalActivity::class.java))
    }

    override fun openTransactionHistory() {
        // Posted before the history activity starts, so subscribers receive it ahead of the
        // launch.
        eventBus.post(EmptyMarker())
        startActivity(Intent(activity, TransactionHistoryActivity::class.java))
    }

    override fun onDestroy() {
        // destroy runs while the presenter still holds this view; detachView then drops it.
        earningPresenter.destroy()
        earningPresenter.detachView()
        super.onDestroy()
    }

    override fun showProgress() {
        startActivity(Intent(activity, GoPayTopUpActivity::class.java))
    }

    override fun hideProgress() {
    }

    /**
     * Each item reuses the same child ids, so identical lookups give each one its own icon and
     * label; ?. skips any item or child that is absent.
     */
    private fun bindMenuItems(viewBinding: AbstractMfaBinding) {
        viewBinding.creditCardItem?.findViewById<ImageView>(R.id.roundedRectangleImageView)?.setImageResource(R.drawable.ic_credit_card)
        viewBinding.creditCardItem?.findViewById<TextView>(R.id.merchantsInfoListValueTextView)?.setText(2131888604)

        viewBinding.archiveItem?.findViewById<ImageView>(R.id.roundedRectangleImageView)?.setImageResource(R.drawable.ic_archive)
        viewBinding.archiveItem?.findViewById<TextView>(R.id.merchantsInfoListValueTextView)?.setText(2131888589)

        viewBinding.withdrawGopayItem?.findViewById<ImageView>(R.id.roundedRectangleImageView)?.setImageResource(R.drawable.ic_withdraw_gopay)
        viewBinding.withdrawGopayItem?.findViewById<TextView>(R.id.merchantsInfoListValueTextView)?.setText(2131887155)
    }

    override fun disableEditing() {
        viewModel?.isEditable = false
    }

    override fun enableEditing() {
        viewModel?.isEditable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
