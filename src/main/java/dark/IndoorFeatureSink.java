package dark;

import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.oo.d;
import com.google.android.libraries.navigation.internal.vw.c;

import java.util.List;

/** This class is used to forward indoor location accuracy metrics. */
public class IndoorFeatureSink{
  /**
   * State of the indoor feature as written to the settings.
   */
  public enum ToggleState {
    /**
     * These codes are written to settings, so changing them changes the stored values.
     */
    ENABLED(0),

    DISABLED(1);

    public final int code;

    private ToggleState(int code) {
      this.code = code;
    }
  }

  private static final c LOGGER =
      c.a("com/google/android/apps/gmm/location/navigation/al");

  private final com.google.android.libraries.navigation.internal.on.a settings;
  private final JumpDistanceLogger featureWriter;

  /**
   * Creates a sink that forwards location batches and the indoor feature state to
   * {@code settings}.
   */
  public IndoorFeatureSink(com.google.android.libraries.navigation.internal.on.a settings) {
    this.settings = settings;
    this.featureWriter = new JumpDistanceLogger(this.settings);
  }

  /**
   * Records {@code locations} and {@code snappedLocations}.
   *
   * @param locations locations to be logged
   * @param snappedLocations snapped equivalents of the original {@code locations} list
   */
  void reportIndoorBatch(List<f> locations, List<f> snappedLocations) {
    // Without settings, every method in this class does nothing.
    if (this.settings == null) {
      return;
    }
    // Raw locations go to the first series of each pair and snapped ones to the second. Both lists
    // are expected to be index-aligned.
    this.featureWriter.logJumpTotals(locations,
            d.m, snappedLocations,
            d.l);
    this.featureWriter.logJumpDistribution(locations, d.e_3, snappedLocations,
            d.d);
  }

  /**
   * Records {@code locations} and {@code snappedLocations}.
   *
   * @param locations locations to be logged
   * @param snappedLocations snapped equivalents of the original {@code locations} list
   */
  void reportOutdoorBatch(List<f> locations, List<f> snappedLocations) {
    if (this.settings == null) {
      return;
    }
    // Same as reportIndoorBatch, with the outdoor series.
    this.featureWriter.logJumpTotals(locations,
            d.o, snappedLocations,
            d.n);
    this.featureWriter.logJumpDistribution(locations, d.g, snappedLocations,
            d.f);
  }

  /**
   * Logs the the indoor location feature and its state.
   *
   */
  void setIndoorEnabled(boolean isEnabled) {
    if (this.settings == null) {
      return;
    }
    // The code is written on every call, even when the state has not changed.
    if (isEnabled) {
      ((com.google.android.libraries.navigation.internal.om.w)
      this.settings.a(d.a))
          .a(ToggleState.ENABLED.code);
    } else {
      ((com.google.android.libraries.navigation.internal.om.w)
      this.settings.a(d.a))
              .a(ToggleState.DISABLED.code);
    }
  }
}
