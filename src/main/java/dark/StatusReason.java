/*
 * Gives each status reason a fixed string value through singleton subtypes, each built once into
 * its INSTANCE with its string. Because every subtype shown has a private constructor, INSTANCE is
 * its only object, so callers can compare these by identity and read the string through getValue.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusReason {
  private final String value;

    private StatusReason(String value) {
      this.value = value;
    }

  /**
   * Public constructor whose marker argument is ignored; the subtypes pass null for it.
   */
  public StatusReason(String value, DefaultConstructorMarker marker) {
    this(value);
  }

  public final String getValue() {
    return value;
  }

  public static final class Unhealthy extends StatusReason {
    /**
     * Each subtype below has the same shape: a private constructor, one shared INSTANCE, and its
     * own upper-case string.
     */
    public static final Unhealthy INSTANCE = new Unhealthy();

    private Unhealthy() {
      super("UNHEALTHY", null);
    }
  }

  public static final class TemperatureCheckMissed extends StatusReason {
    public static final TemperatureCheckMissed INSTANCE = new TemperatureCheckMissed();

    private TemperatureCheckMissed() {
      super("TEMPERATURE_CHECK_MISSED", null);
    }
  }

  public static final class TemperatureCheckFailed extends StatusReason {
    public static final TemperatureCheckFailed INSTANCE = new TemperatureCheckFailed();

    private TemperatureCheckFailed() {
      super("TEMPERATURE_CHECK_FAILED", null);
    }
  }

  public static final class Reason1 extends StatusReason {
    public static final Reason1 INSTANCE = new Reason1();

    private Reason1() {
      super("REASON_1", null);
    }
  }

  public static final class Reason2 extends StatusReason {
    public static final Reason2 INSTANCE = new Reason2();

    private Reason2() {
      super("REASON_2", null);
    }
  }

  public static final class ReFr extends StatusReason {
    public static final ReFr INSTANCE = new ReFr();

    private ReFr() {
      super("RE_FR", null);
    }
  }

  public static final class Suspended extends StatusReason {
    public static final Suspended INSTANCE = new Suspended();

    private Suspended() {
      super("SUSPENDED", null);
    }
  }

  public static final class Deactivated extends StatusReason {
    public static final Deactivated INSTANCE = new Deactivated();

    private Deactivated() {
      super("DEACTIVATED", null);
    }
  }
}
