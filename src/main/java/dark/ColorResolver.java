package dark;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Resolves a color resource for the given context.
 */
public final class ColorResolver {
  public static final int resolveColor(Context $this$color, int res) {
    return ContextCompat.getColor($this$color, res);
  }
}
