/*
 * Loads a courier leg from a stored booking when the presenter is built and drives a
 * code-verification view. On start it shows the leg's reference id. On resume or refresh it either
 * stops loading and resets the timer, or clears the code. Submitted input is checked before being
 * set as the code.
 */
package dark

import java.util.NoSuchElementException
import java.util.regex.Pattern

/**
 * Stores and manages the logic associated with courier order.
 */
class CourierOrderPresenter(
    view: CodeVerificationView,
    bookingRepository: LocalBookingRepository
) : BasePresenter5<CodeVerificationView>(view) {

    /**
     * The cast throws if the stored booking is not a KilatBooking.
     */
    private val booking: KilatBooking = bookingRepository.getBookingByState(view.readCode()).value as KilatBooking
    /**
     * Must stay after booking, since findCourierLeg reads it.
     */
    private val courierLeg: CourierLeg = findCourierLeg()

    private fun findCourierLeg(): CourierLeg {
        // No matching leg makes construction throw.
        return booking.findLegByType(view.readPhone()) ?: throw NoSuchElementException(
            "No courier leg found for courier order Id ${view.readPhone()}"
        )
    }

    override fun onStart() {
        super.onStart()
        view.showPhone(courierLeg.referenceId)
    }

    override fun onResume() = toggleStatus()

    fun toggleStatus() {
        if (view.isCodeComplete())
            view.run {
                hideLoading()
                resetTimer()
            }
        else view.clearCode()
    }

    fun refresh() = toggleStatus()

    fun submitCourierId(input: String) {
        view.startTimer()
        // Order matters. Malformed input is rejected first. Pickup legs accept any well-formed
        // input, and delivery legs accept only an exact tracking id match.
        when {
            isValidInput(input).not() -> {
                view.showError(null)
            }
            courierLeg.isPickup -> {
                view.setCode(input)
            }
            courierLeg.isDelivery -> {
                if (courierLeg.trackingId == input) {
                    view.setCode(input)
                } else {
                    view.showError(null)
                }
            }
            else -> view.showError(null)
        }
    }

    /**
     * Only letters, digits and hyphens pass, so "AB-12" matches and "AB 12" does not. isNotBlank
     * rejects the empty string, which the starred pattern alone would accept.
     */
    private fun isValidInput(input: String) =
        input.isNotBlank() && Pattern.compile("([a-zA-Z0-9-])*").matcher(input).matches()
}
