package dark;

/**
 * Callbacks driven by the instruction presenter. showInstructions receives the steps for a single
 * language.
 */
public interface InstructionView {

  void showProgress();

  void hideProgress();

  EventStream<ActivityLifecycle.LifecycleEvent> observeResult(ActivityLifecycle.LifecycleEvent eventType);

  void showInstructions(InstructionStep instructions);

  void showError();
}
