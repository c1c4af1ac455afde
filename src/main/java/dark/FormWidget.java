/*
 * Abstract FrameLayout for a form widget that stores a FormUi.FieldListener and a ChatMarker set
 * through setters, leaving subclasses to show a value or an error for a named field.
 */
package dark;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class FormWidget extends FrameLayout {

    protected ChatMarker applicationContentListener;

    protected FormUi.FieldListener listener;

    public void setListener(FormUi.FieldListener listener) {
        this.listener = listener;
    }

    public abstract void setFieldError(String value, String fieldName, String error);

    public abstract void setFieldValue(String value, String fieldName, String contentValue);

    public void setApplicationContentListener(ChatMarker listener) {
        this.applicationContentListener = listener;
    }

    public FormWidget(Context context) {
        super(context);
    }
}
