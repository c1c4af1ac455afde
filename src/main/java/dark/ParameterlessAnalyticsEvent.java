package dark;

/**
 * Base of the parameterless analytics events (TriggeredEvent, TriggeredAnalyticsEvent).
 */
public abstract class ParameterlessAnalyticsEvent {
}
