/*
 * Integer resource identifiers grouped into nested holder classes by kind: color, dimension,
 * layout, string and view IDs. Each is a public static final int, so Java copies the value into
 * the code that uses it, and that code must be recompiled when a value changes.
 */
package dark;

public final class OnboardingResourceIds {
  public static final class ColorIds {
    public static final int nudgeBackground = 0x7f060229;
  }

  public static final class DimenIds {
    public static final int marginLarge = 0x7f070188;

    public static final int marginSmall = 0x7f070189;
  }

  public static final class LayoutIds {
    public static final int nudgeLayout = 0x7f0d02e8;
  }

  /**
   * Three related string IDs, one for the dialog message and two for its buttons, are kept next to
   * each other.
   */
  public static final class StringIds {
    public static final int otpDialogMessage = 0x7f120921;

    public static final int otpDialogNegative = 0x7f120922;

    public static final int otpDialogPositive = 0x7f120923;
  }

  public static final class ViewIds {
    public static final int actionButton = 0x7f0a013d;

    public static final int cancelButton = 0x7f0a0370;

    public static final int closeButton = 0x7f0a05b5;

    public static final int descriptionView = 0x7f0a086c;

    public static final int linkTextView = 0x7f0a0bd3;

    public static final int linkView = 0x7f0a0da1;

    public static final int titleView = 0x7f0a0dcd;
  }
}
