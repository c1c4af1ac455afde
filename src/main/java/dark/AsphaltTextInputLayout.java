package dark;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** The design system's field frame, which shows a field's error under it. */
public class AsphaltTextInputLayout extends TextInputLayout {
    public AsphaltTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
