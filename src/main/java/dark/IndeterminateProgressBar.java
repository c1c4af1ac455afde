/*
 * A horizontal-style progress bar forced into indeterminate mode, with its animation drawable
 * tinted in the accent colour. The one-argument constructor delegates with null attributes.
 */
package dark;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.core.content.ContextCompat;

public final class IndeterminateProgressBar extends ProgressBar {

  public IndeterminateProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    setIndeterminate(true);
    // SRC_ATOP tints only the drawable's opaque pixels.
    getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, DesignComponentResources.Color2.accent),
        PorterDuff.Mode.SRC_ATOP);
  }

  public IndeterminateProgressBar(Context context) {
    this(context, null);
  }

}
