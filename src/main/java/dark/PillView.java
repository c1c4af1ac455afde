package dark;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A short label on a rounded background of a given colour: a job's status, a confirmation toast. */
public class PillView extends AppCompatTextView {

    public PillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(2 * padding, padding / 2, 2 * padding, padding / 2);
    }

    /** Bit 2 of the mask means attrs was left out. */
    public PillView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public void setPillBackgroud(int color) {
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(getResources().getDisplayMetrics().density * 16);
        pill.setColor(color);
        setBackground(pill);
    }
}
