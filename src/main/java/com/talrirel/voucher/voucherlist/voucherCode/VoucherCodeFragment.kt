/*
 * Shows one voucher's code for VoucherPresenter. The voucher arrives as a JSON string argument
 * that the presenter reads through getCode. The presenter calls back to fill in the code details,
 * list the payment options and show the chosen option's balance. Once the view exists, the pay
 * button is wired and the presenter is asked to build the options. Tapping an option reports it,
 * and the pay button lets the presenter handle the chosen type.
 */
package com.talrirel.voucher.voucherlist.voucherCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.talrirel.common.core.BaseFragment
import dark.CurrencyFormatter2
import dark.PaymentOption
import dark.R
import dark.VoucherCodeView
import dark.VoucherPresenter

/**
 * One voucher's code: its banner, service, code and validity, and the ways to pay for it; the
 * chosen way pays when the driver confirms.
 */
class VoucherCodeFragment : BaseFragment<VoucherPresenter>(), VoucherCodeView {

  /**
   * Filled by injection; showPaymentOption formats the balance with it.
   */
  lateinit var currencyUtils: CurrencyFormatter2

  /**
   * requireArguments throws IllegalStateException when the fragment has no arguments, and !!
   * throws when the key is missing, so the fragment must be created through newInstance.
   */
  override fun getCode(): String = requireArguments().getString(KEY_VOUCHER)!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_voucher_code, container, false)

  /**
   * buildPaymentOptions runs only once the view exists, because showPaymentOptions reaches the
   * view through requireView, which throws before then.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<View>(R.id.voucher_code_pay).setOnClickListener { presenter.handlePaymentType() }
    presenter.buildPaymentOptions()
  }

  override fun showCodeDetails(code: String, expiry: String, startDate: String, desc: String) {
    requireView().apply {
      findViewById<TextView>(R.id.voucher_code_value).text = code
      findViewById<TextView>(R.id.voucher_code_expiry).text = expiry
      findViewById<TextView>(R.id.voucher_code_service).text = desc
      Glide.with(this).load(startDate).into(findViewById<ImageView>(R.id.voucher_code_banner))
    }
  }

  /**
   * Clears the group first so a repeated call replaces the options instead of appending to them.
   * Each button shows the option's name resource with its icon on the left.
   */
  override fun showPaymentOptions(options: List<PaymentOption>) {
    val group = requireView().findViewById<RadioGroup>(R.id.voucher_code_payment_options)
    group.removeAllViews()
    options.forEach { option ->
      group.addView(RadioButton(context).apply {
        text = getString(option.name)
        setCompoundDrawablesWithIntrinsicBounds(option.image, 0, 0, 0)
        // The selection is reported on each button's click, not through the group's checked-change
        // listener.
        setOnClickListener { presenter.selectPaymentOption(option) }
      })
    }
  }

  /**
   * Writes only the chosen option's balance, formatted by the locale-bound CurrencyFormatter2.
   */
  override fun showPaymentOption(option: PaymentOption) {
    requireView().findViewById<TextView>(R.id.voucher_code_payment_balance).text =
        currencyUtils.formatAmount(option.balance)
  }

  override fun showProgress() = setVisible(R.id.voucher_code_progress, true)

  override fun hideProgress() = setVisible(R.id.voucher_code_progress, false)

  override fun showFailure() = setVisible(R.id.voucher_code_failure, true)

  private fun setVisible(id: Int, visible: Boolean) {
    view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  companion object {
    private const val KEY_VOUCHER = "voucher"

    @JvmStatic
    fun newInstance(voucherJson: String) = VoucherCodeFragment().apply {
      arguments = Bundle().apply { putString(KEY_VOUCHER, voucherJson) }
    }
  }
}
