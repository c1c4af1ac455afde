/*
 * Immutable holder that pairs a mask mode with an animatable shape value and an animatable integer
 * value; all three are set once in the constructor and only read back through getters.
 */
package dark;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public class MaskSettings {
  /**
   * The three ways a mask can combine; this class stores the chosen mode but applies none of them
   * itself.
   */
  public enum MaskMode {
    MaskModeAdd,
    MaskModeSubtract,
    MaskModeIntersect
  }

  private final MaskSettings.MaskMode mode;
  private final AnimatableShapeValue source;
  private final AnimatableIntegerValue target;

  public MaskSettings(MaskSettings.MaskMode mode, AnimatableShapeValue source, AnimatableIntegerValue target) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  public MaskSettings.MaskMode getMode() {
    return mode;
  }

  public AnimatableShapeValue getSource() {
    return source;
  }

  public AnimatableIntegerValue getTarget() {
    return target;
  }
}
