/*
 * Layout params with an integer anchor, defaulting to match-parent width and wrap-content height;
 * copying from another CompassLayoutParams keeps its anchor, while any other params start at 0.
 */
package dark;

import android.view.ViewGroup;

public final class CompassLayoutParams extends ViewGroup.LayoutParams {
  /** Anchor position of the view. */
  public int anchor = 0;

  public CompassLayoutParams() {
    super(MATCH_PARENT, WRAP_CONTENT);
  }

  public CompassLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
    if (source instanceof CompassLayoutParams) {
      anchor = ((CompassLayoutParams) source).anchor;
    }
  }
}
