package dark;

/** Action to take on completion. */
@com.google.android.libraries.navigation.internal.lf.a
public enum CompletionAction {
  /**
   * Only two outcomes exist; a new constant must be handled wherever this enum is switched on.
   */
  FINISH,
  CANCEL
}
