package dark;

/**
 * Implemented by AssociateTaxiView. showView must run before any of these calls.
 */
public interface AssociateTaxiContract {
  void showTaxiId(String taxiId);

  EventStream<ScreenLifecycle.LifecycleEvent> observeEvents(ScreenLifecycle.LifecycleEvent lifecycleEvent);

  void showDisassociateConfirmation(String taxiId);

  void showDisassociateFailure(String taxiId);

  void enablePositiveButton();

  void disablePositiveButton();
}
