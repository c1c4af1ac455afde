package dark;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Document Submission Prompted".
 */
public final class DocumentSubmissionPromptEvent {
}
