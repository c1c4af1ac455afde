/*
 * Priority levels; Priority.lowPriority uses VERY_LOW and highPriority uses HIGHEST.
 */
package dark;

public enum PriorityLevel {
  DEFAULT,
  VERY_LOW,
  HIGHEST,
}
