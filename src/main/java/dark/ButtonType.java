/*
 * Names the left, right and done buttons that ModuleDetailsView.setButtonVisible switches on or
 * off.
 */
package dark;

public enum ButtonType {
  LeftButton,
  RightButton,
  DoneButton
}
