/*
 * Wraps an int code as an immutable VisualElementLogger whose identity is the number alone, and
 * the public constructor labels every instance "UNUSED".
 */
package com.google.android.libraries.navigation.internal.codes;

import dark.VisualElementLogger;

import java.io.Serializable;

/**
 * A wrapper object for integer-based codes.
 */
public final class IntCode implements VisualElementLogger, Serializable {
  private final int code;
  private final String label;

  private IntCode(int code, String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * Creates a new IntCode.
   */
  public IntCode(int code) {
    this(code, "UNUSED");
  }

  @Override
  public final int getCode() {
    return code;
  }

  @Override
  public final String toString() {
    return label;
  }

  @Override
  public final boolean equals(Object o) {
    // Matches any VisualElementLogger implementation with the same code and ignores the label.
    return o instanceof VisualElementLogger && code == ((VisualElementLogger) o).getCode();
  }

  @Override
  public final int hashCode() {
    // Depends only on code, so equal IntCodes hash alike.
    return 31 * code;
  }
}
