package dark;

/**
 * A single-method callback, so it can be passed as a lambda.
 */
public interface HailActionListener {

  /** Called when the action is clicked. */
  void onActionClicked();
}
