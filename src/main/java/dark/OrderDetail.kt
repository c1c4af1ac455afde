/*
 * A serializable order record whose only logic turns the raw orderTime into a display string.
 */
package dark

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class OrderDetail(
    val serviceType: String?,
    val orderStatus: String?,
    val orderNumber: String?,
    val merchantName: String? = null,
    private val orderStatusText: String? = null,
    private val orderTime: String? = null,
    val payment: Payment? = null,
    val pickUpDropOffDetail: PickUpDropOffDetail? = null,
    val driverDetail: DriverDetail? = null,
    val bookingCountryCode: String? = null,
    private val bookingCurrencyCode: String? = null
) : Serializable {
    /**
     * This is null when orderTime is null, and an empty string when orderTime is shorter than 19
     * characters or cannot be parsed.
     */
    val formattedOrderTime get() = orderTime?.formatOrderTime()

    private fun String.formatOrderTime() = try {
        // Only the yyyy-MM-ddTHH:mm:ss prefix is kept, so any fraction or zone suffix is dropped
        // and the time is read in the default time zone.
        reformatDate(substring(0, 19))
    } catch (e: ParseException) {
        ""
    } catch (e: StringIndexOutOfBoundsException) {
        ""
    }

    private fun reformatDate(date: String) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            .parse(date)
            .let {
                // Output uses the device locale and a 12-hour clock with an AM/PM marker.
                SimpleDateFormat("EEE, dd MMM yyyy, hh:mm a", Locale.getDefault())
                    .format(it)
            }

    companion object
}
