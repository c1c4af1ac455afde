package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Document Submission Initiated".
 */
public final class DocumentSubmissionInitEvent {
}
