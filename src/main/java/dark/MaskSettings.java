package dark;

/**
 * Immutable holder pairing a mask mode with its shape source and opacity keyframes; no argument is
 * null-checked.
 */
public class MaskSettings {
  public enum MaskMode {
    MaskModeAdd,
    MaskModeSubtract,
    MaskModeIntersect
  }

  private final MaskSettings.MaskMode mode;
  private final ShapeData source;
  private final OpacityKeyframes target;

  public MaskSettings(MaskSettings.MaskMode mode, ShapeData source, OpacityKeyframes target) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  public MaskSettings.MaskMode getMode() {
    return mode;
  }

  public ShapeData getSource() {
    return source;
  }

  public OpacityKeyframes getTarget() {
    return target;
  }
}
