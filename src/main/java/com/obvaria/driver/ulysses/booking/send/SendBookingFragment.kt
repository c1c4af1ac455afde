/*
 * Supplies the payment area of a BookingFragment driven by a GoSendPaymentPresenter.
 * createDetailsView returns the root of the payment binding. bindDetails fills two of its text
 * fields: the estimated price, formatted by CurrencyFormatter, and a label the presenter builds
 * for the locale that LocaleManager loads.
 */
package com.obvaria.driver.ulysses.booking.send

import android.view.View
import com.obvaria.driver.ulysses.booking.BookingFragment
import dark.BookingDetailsModel
import dark.CurrencyFormatter
import dark.Driver
import dark.GoSendPaymentPresenter
import dark.LocaleManager
import dark.UlyssesBookingPaymentInfoBinding
import dark.viewBinding

/**
 * A send offer: the estimated price and the presenter's price label, as the box screen shows them.
 */
class SendBookingFragment : BookingFragment<GoSendPaymentPresenter>() {

    lateinit var driverProfile: Driver

    private val paymentViewBinding by viewBinding(UlyssesBookingPaymentInfoBinding::inflate)

    override fun bindDetails(bookingDetails: BookingDetailsModel) {
        paymentViewBinding.estimatedPrice.text = CurrencyFormatter.format(bookingDetails.estimatedPrice, true)
        paymentViewBinding.formOfPayment.text = presenter.getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale())
    }

    override fun createDetailsView(): View = paymentViewBinding.root
}
