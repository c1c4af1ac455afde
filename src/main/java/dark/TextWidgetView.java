/*
 * Renders one text field of a schema-driven form. It inflates a layout holding a title, a
 * TextInputLayout and an EditText, and a lazily created TextWidgetPresenter drives them through
 * the TextWidget methods. The presenter is built on first use from the schema and UI properties
 * plus this view, and getWidgetView starts it before handing the container to the caller. Text
 * flows back the other way: attachListeners pushes the field's text to the presenter's updateValue
 * on every edit and on every focus change. release destroys the presenter.
 */
package dark;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class TextWidgetView implements TextWidget, SessionCallbackProxy {
    // Property metadata for the lazily created presenter and views
    static final KProperty[] propertyRefs = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextWidgetView.class), "presenter", "getPresenter()Lcom/example/blueprint/elements/text/TextWidgetPresenter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextWidgetView.class), "textViewTitle", "getTextViewTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextWidgetView.class), "textInputLayout", "getTextInputLayout()Landroid/support/design/widget/TextInputLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextWidgetView.class), "editText", "getEditText$blueprint_release()Landroid/widget/EditText;"))};
    private final String fieldId;
    private final String fieldName;
    /**
     * The presenter is created on the first getPresenter call rather than in the constructor, so
     * it receives this view fully constructed.
     */
    private final Lazy presenter;
    /**
     * The parent is used only for layout parameters, since the attach flag is false, so the caller
     * must add this view to the hierarchy.
     */
    private final View widgetContainer;
    /**
     * Each child view is looked up on the container once, at first access. Kotlin's lazy caches
     * the result, including a null when the id is missing, which is why the methods below check
     * for null.
     */
    private final Lazy textInputLayout = LazyKt.lazy(new TextInputLayoutFactory());
    private final Lazy editText = LazyKt.lazy(new EditTextFactory());
    private final Lazy textViewTitle = LazyKt.lazy(new TitleViewFactory());

    public EditText getEditText() {
        return (EditText) this.editText.getValue();
    }

    public TextWidgetView(Context context, ViewGroup parentView, JsonSchemaProperties schemaProperties, UISchemaProperties uiProperties, String fieldId, String fieldName) {
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.presenter = LazyKt.lazy(new PresenterFactory(schemaProperties, uiProperties));
        this.widgetContainer = LayoutInflater.from(context).inflate(R.layout.text_widget, parentView, false);
    }

    /**
     * Forwards every text change to the presenter as a string. The before and after callbacks do
     * nothing.
     */
    public static final class TextChangeWatcher implements TextWatcher {
        private final String fieldId;
        private final String fieldName;
        private final TextWidgetPresenter presenter;

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public TextChangeWatcher(TextWidgetPresenter presenter, String fieldId, String fieldName) {
            this.presenter = presenter;
            this.fieldId = fieldId;
            this.fieldName = fieldName;
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs while the user types, so the presenter sees each intermediate value, for
            // example "a" and then "ab".
            this.presenter.updateValue(String.valueOf(s));
        }
    }

    public View getWidgetView() {
        // start is called every time the view is requested, so calling this twice starts the
        // presenter twice.
        getPresenter().start();
        View view = this.widgetContainer;
        Intrinsics.checkExpressionValueIsNotNull(view, "widgetContainer");
        return view;
    }

    @Override
    public void attachListeners() {
        EditText editText = getEditText();
        if (editText != null) {
            // Setting a focus listener replaces any earlier one.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // Fires on both gaining and losing focus and pushes the current text. A missing
                // field or null text sends null.
                @Override // android.view.View.OnFocusChangeListener
                public final void onFocusChange(View view, boolean z) {
                    TextWidgetPresenter presenter;
                    Editable text;
                    String str;
                    presenter = TextWidgetView.this.getPresenter();
                    EditText editText2 = TextWidgetView.this.getEditText();
                    if (editText2 == null || (text = editText2.getText()) == null) {
                        str = null;
                    } else {
                        str = text.toString();
                    }
                    presenter.updateValue(str);
                }
            });
        }
        EditText editText2 = getEditText();
        if (editText2 != null) {
            // Watchers accumulate, so calling attachListeners again adds a second watcher and each
            // edit reaches updateValue twice.
            editText2.addTextChangedListener(new TextChangeWatcher(getPresenter(), this.fieldId, this.fieldName));
        }
    }

    @Override
    public void setPlainTextInput() {
        EditText editText = getEditText();
        if (editText != null) {
            // 1 is InputType.TYPE_CLASS_TEXT with no variation flags, which gives plain text
            // entry.
            editText.setInputType(1);
        }
    }

    @Override
    public void showTitle(String title) {
        TextView textViewTitle = getTextViewTitle();
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        TextView textViewTitle2 = getTextViewTitle();
        if (textViewTitle2 != null) {
            // 0 is View.VISIBLE.
            textViewTitle2.setVisibility(0);
        }
    }

    @Override
    public void hideTitle() {
        TextView textViewTitle = getTextViewTitle();
        if (textViewTitle != null) {
            // 8 is View.GONE, so the hidden title takes no space.
            textViewTitle.setVisibility(8);
        }
    }

    @Override
    public void setHint(String hint) {
        EditText editText2 = getEditText();
        if (editText2 != null) {
            editText2.setHint(hint);
        }
    }

    @Override
    public void setText(String text) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setEnabled(isEnabled);
        }
    }

    @Override
    public void sendCommand(String value) {
        TextInputLayout textInputLayout = getTextInputLayout();
        if (textInputLayout != null) {
            // Error display is enabled before the message is set, and the given value is shown as
            // the layout's error text.
            textInputLayout.setErrorEnabled(true);
        }
        TextInputLayout textInputLayout2 = getTextInputLayout();
        if (textInputLayout2 != null) {
            textInputLayout2.setError(value);
        }
    }

    @Override
    public void clearError() {
        TextInputLayout textInputLayout = getTextInputLayout();
        if (textInputLayout != null) {
            // The error text is cleared before error display is turned off, the reverse of the
            // order in sendCommand.
            textInputLayout.setError(null);
        }
        TextInputLayout textInputLayout2 = getTextInputLayout();
        if (textInputLayout2 != null) {
            textInputLayout2.setErrorEnabled(false);
        }
    }

    @Override
    public void release() {
        getPresenter().destroy();
    }

    @Override
    public Object getSessionToken() {
        return getPresenter().getSessionToken();
    }

    private final TextWidgetPresenter getPresenter() {
        return (TextWidgetPresenter) this.presenter.getValue();
    }

    private final TextView getTextViewTitle() {
        return (TextView) this.textViewTitle.getValue();
    }

    private final TextInputLayout getTextInputLayout() {
        return (TextInputLayout) this.textInputLayout.getValue();
    }

    final class PresenterFactory extends Lambda<TextWidgetPresenter> implements Function0<TextWidgetPresenter> {
        private final JsonSchemaProperties schemaProperties;
        private final UISchemaProperties uiProperties;

        PresenterFactory(JsonSchemaProperties schemaProperties, UISchemaProperties uiProperties) {
            super(0);
            this.schemaProperties = schemaProperties;
            this.uiProperties = uiProperties;
        }

        @Override
        public final TextWidgetPresenter invoke() {
            // The view passes itself so the presenter can call back into the TextWidget methods.
            // fieldId and fieldName are read from the outer instance at creation time.
            return new TextWidgetPresenter(TextWidgetView.this, this.schemaProperties, this.uiProperties, TextWidgetView.this.fieldId, TextWidgetView.this.fieldName);
        }
    }

    final class TextInputLayoutFactory extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
        TextInputLayoutFactory() {
            super(0);
        }

        @Override
        public final TextInputLayout invoke() {
            View view;
            view = TextWidgetView.this.widgetContainer;
            return (TextInputLayout) view.findViewById(R.id.text_input_layout);
        }
    }

    final class EditTextFactory extends Lambda<EditText> implements Function0<EditText> {
        EditTextFactory() {
            super(0);
        }

        @Override
        public final EditText invoke() {
            View view;
            view = TextWidgetView.this.widgetContainer;
            return (EditText) view.findViewById(R.id.edit_text);
        }
    }

    final class TitleViewFactory extends Lambda<TextView> implements Function0<TextView> {
        TitleViewFactory() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            View view;
            view = TextWidgetView.this.widgetContainer;
            return (TextView) view.findViewById(R.id.text_view_title);
        }
    }
}
