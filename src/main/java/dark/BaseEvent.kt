package dark

/**
 * An analytics event that a screen posts on the event bus: the handler that tracks analytics
 * events sends its name with [params], the attributes that the subclass and its caller put in.
 */
abstract class BaseEvent(eventName: String) : AnalyticsEvent(eventName) {

    val params: MutableMap<String, Any?> get() = attributes

    open fun getEventName(): String = name
}
