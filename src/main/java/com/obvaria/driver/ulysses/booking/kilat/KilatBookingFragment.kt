/*
 * Fills the payment area of a BookingFragment whose presenter is an IncomeLabelView.
 * createDetailsView gives the parent the payment binding's root. bindDetails then writes into that
 * same binding the estimated price, formatted through CurrencyFormatter, and the presenter's label
 * for the locale LocaleManager loads.
 */
package com.obvaria.driver.ulysses.booking.kilat

import android.view.View
import com.obvaria.driver.ulysses.booking.BookingFragment
import dark.BookingDetailsModel
import dark.CurrencyFormatter
import dark.Driver
import dark.IncomeLabelView
import dark.LocaleManager
import dark.UlyssesBookingPaymentInfoBinding
import dark.viewBinding

/**
 * A Kilat offer: the estimated price and the presenter's income label.
 */
class KilatBookingFragment : BookingFragment<IncomeLabelView>() {

    lateinit var driverProfile: Driver

    private val paymentViewBinding by viewBinding(UlyssesBookingPaymentInfoBinding::inflate)

    override fun bindDetails(bookingDetails: BookingDetailsModel) {
        paymentViewBinding.estimatedPrice.text = CurrencyFormatter.format(bookingDetails.estimatedPrice, true)
        paymentViewBinding.formOfPayment.text = presenter.getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale())
    }

    override fun createDetailsView(): View = paymentViewBinding.root
}
