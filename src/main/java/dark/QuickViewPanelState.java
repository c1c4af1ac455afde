/*
 * Two-valued panel state, Collapsed or Expanded, with no behaviour of its own.
 */
package dark;

public enum QuickViewPanelState {
  Collapsed,
  Expanded;
}
