package dark;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field of the fare and payment screens; getValue gives what the driver entered.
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
        return String.valueOf(getText());
    }
}
