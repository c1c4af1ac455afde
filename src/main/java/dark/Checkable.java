package dark;

/** Reports a checked state. */
public interface Checkable {

  /**
   * Only reads state; this contract has no way to change it.
   */
  public abstract boolean isChecked();
}
