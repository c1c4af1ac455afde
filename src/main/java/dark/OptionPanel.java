package dark;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field of the fare and payment screens; getValue gives the amount that it shows without
 * its grouping (the top-up screen fills it formatted, "15.000", and reads it back as a number).
 */
public class OptionPanel extends AppCompatEditText {
    public OptionPanel(Context context) {
        super(context);
    }

    public OptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getValue() {
        return String.valueOf(getText()).replaceAll("[^0-9]", "");
    }
}
