package dark;

import android.content.Context;

/**
 * Resolves a color resource for the given context.
 */
public final class ColorResolver {
  public static final int resolveColor(Context $this$color, int res) {
    return ColorCompat.getColor($this$color, res);
  }
}
