/*
 * Two-valued instruction to show or hide something.
 */
package dark;

public enum VisibilityAction {
   SHOW,
   HIDE
}
