package dark;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The design system's text field, as the fleet plate dialog inflates it. */
public class AsphaltEditText extends AppCompatEditText {
    public AsphaltEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
