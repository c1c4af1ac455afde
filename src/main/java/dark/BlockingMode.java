/*
 * Two-valued mode, blocking or not, matched through EnumSwitchMaps tables.
 */
package dark;

public enum BlockingMode {
   BLOCKING,
   NON_BLOCKING
}
