package dark

/** An SOS sent from a booking screen, with the reason the driver picked. */
class SosTrackingEvent(screen: String, orderNumbers: String, serviceType: Int, reason: String) : AnalyticsEvent(
    "Emergency Clicked",
    mutableMapOf("Screen" to screen, "Order Number" to orderNumbers, "Service Type" to serviceType, "Reason" to reason)
)
