/*
 * Declares four constants, IMMEDIATE through LOW, in that ordinal order.
 */
package dark;

public enum ImageLoadPriority {
  IMMEDIATE,

  HIGH,

  NORMAL,

  LOW,
}
