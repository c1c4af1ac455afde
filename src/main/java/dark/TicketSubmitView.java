/*
 * Callbacks that drive a help screen: progress, empty, retry and offline states, feedback reasons
 * and the feedback form, feedback and ticket submit results, and a field error message given as a
 * resource id.
 */
package dark;

import java.util.Map;

public interface TicketSubmitView {
   void showToast(String message);

   void showProgressBar();

   void hideProgressBar();

   void showEmptyState();

   void showRetry();

   void showFeedback(FeedbackType feedbackType);

   void showFeedbackForm();

   void hideFeedbackForm();

   void openFeedbackForm(FeedbackReasonsData feedbackReasonsData, boolean flag);

   void showFeedbackSuccessState();

   void showFeedbackFailureState();

   void showErrorAtField(int messageRes);

   void showSubmitState(
           boolean success,
           int primaryValue,
           int secondaryValue,
           Map<String, Object> properties,
           boolean flag);

   void showTicketSubmitResult(
           boolean success,
           JsonForm jsonForm);

   void showFeedbackSubmitResult(
           boolean success, FeedbackType feedBackData, int rating);

   void showOnNoInternet();
}
