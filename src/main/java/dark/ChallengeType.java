package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Input style for a challenge, as passed to the view's setChallengeType.
 */
public enum ChallengeType {
  NUMERIC,
  REGULAR;

  public static final Companion Companion = new Companion(null);

  /** Converts a challenge's input type string to the enum; anything other than NUMERIC is REGULAR. */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Case is ignored, so "numeric" and "Numeric" both give NUMERIC.
     */
    public final ChallengeType fromString(String value) {
      return StringsKt.equals(value, ChallengeType.NUMERIC.toString(), true)
          ? ChallengeType.NUMERIC
          : ChallengeType.REGULAR;
    }
  }
}
