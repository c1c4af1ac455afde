/*
 * The two states of a panel: collapsed or expanded.
 */
package dark;

public enum PanelState2 {
  Collapsed,
  Expanded;
}
