/*
 * A small-style indeterminate spinner whose drawable is tinted with the design primary colour.
 * Both other constructors end up in the two-argument one.
 */
package dark;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmallProgressBar extends ProgressBar {
    public SmallProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.progressBarStyleSmall);
        setIndeterminate(true);
        // SRC_ATOP replaces the drawable's colours with the primary colour while keeping its alpha
        // shape.
        getIndeterminateDrawable().setColorFilter(
            ContextCompat.getColor(context, DesignComponentResources.Color2.primaryColor),
            PorterDuff.Mode.SRC_ATOP
        );
    }

    public SmallProgressBar(
        final Context context,
        AttributeSet attributeSet,
        final int n,
        final DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 0x2 of n means the attribute set was not supplied, so null is used instead.
        this(context, (n & 0x2) != 0x0 ? null : attributeSet);
    }

    public SmallProgressBar(final Context context) {
        this(context, null, 2, null);
    }
}
