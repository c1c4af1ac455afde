package dark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the pickup-point photo on the transport pickup navigation screen.
 */
public class SquircleImageView extends AppCompatImageView {
    public SquircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
