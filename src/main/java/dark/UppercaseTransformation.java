/*
 * Shows a view's text in upper case without changing the stored text, using the context's
 * configured locale.
 */
package dark;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UppercaseTransformation implements TransformationMethod {
    private Locale locale;

    public UppercaseTransformation(Context context) {
        // Read once here, so a later locale change is not picked up by this instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source stays null; any other CharSequence is flattened to a String, so spans are
        // dropped, and casing follows the stored locale.
        return source != null ? source.toString().toUpperCase(locale): null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
