/*
 * Builds a dropdown form field: a title, a text box that shows errors, and a bottom-sheet popup
 * holding a searchable list. The constructor inflates the main layout and sets up lazy holders for
 * the presenter, three views and the list adapter. createView runs the presenter's onCreate, then
 * inflates the popup and returns the main view. The presenter is built with this object as its
 * view, and the view methods toggle visibility, set text, load items through the data handler, or
 * open and close the popup. When an item is picked, its value is reported through onValueChanged
 * under this widget's key.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Form widget for a dropdown field. The main layout is inflated in the constructor; the popup
 * layout is inflated in initViews and hosted in a bottom sheet. The presenter drives both through
 * the DropDownWidgetView callbacks below.
 */
public final class DropDownWidget
        implements DropDownWidgetView,
                   SessionCallbackProxy,
                   DropDownCallbacks {

    // Property references of the lazily created presenter, views and adapter
    static final KProperty[] delegates = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropDownWidget.class), "presenter", "getPresenter()Lcom/obvaria/blueprint/elements/dropdown/DropDownWidgetPresenter;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropDownWidget.class), "textViewTitle", "getTextViewTitle()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropDownWidget.class), "textInputLayout", "getTextInputLayout()Landroid/support/design/widget/TextInputLayout;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropDownWidget.class), "editText", "getEditText()Landroid/widget/EditText;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropDownWidget.class), "listAdapter", "getListAdapter()Lcom/obvaria/blueprint/elements/dropdown/DropdownListAdapter;"))
    };
    /**
     * Created on the first getPresenter call, so the schema properties captured by the constructor
     * are only read at that point.
     */
    private final Lazy presenter;
    /**
     * The inflated main layout; the lazy title, input layout and edit text holders search inside
     * this view.
     */
    private final View widgetContainer;
    private final Lazy textViewTitle;
    private final Lazy textInputLayout;
    private final Lazy editText;
    private final Lazy listAdapter;
    /**
     * The field key, used for the presenter, for loading items, for clearing dependent fields and
     * in every value-changed report.
     */
    private final String key;
    private final Object value;
    private final Activity activity;
    private final DropDownDataHandler dataHandler;
    private final Function2<String, Object, Unit> onValueChanged;
    /**
     * Clears focus on the popup's search box, which is inputEditText and not the main edit text.
     * It runs when the popup is dismissed and when selectItem closes the popup. Before initViews
     * the box is null and nothing happens.
     */
    private final Function0<Unit> clearFocusAction = (Function0<Unit>) new Function0<Unit>() {
        @Override
        public Unit invoke() {
            EditText editText = DropDownWidget.this.editTextOf(DropDownWidget.this);
            if (editText != null) {
                EditText editText2 = editText;
                editText2.clearFocus();
            }
            return Unit.INSTANCE;
        }
    };
    /**
     * Optional and set through setDataProvider; lookupValue and showContent do nothing useful
     * while it is null.
     */
    private DropDownDataProvider dataProvider;
    /**
     * The popup's views stay null until initViews runs, which is why every callback that touches
     * them checks for null first.
     */
    private RelativeLayout inputContainer;
    private EditText inputEditText;
    private Button button;
    private TextView helperView;
    private CardBottomSheetDialog popup;

    /**
     * The presenter's onCreate runs before initViews, so any popup callback made during onCreate
     * finds null popup fields and has no effect. Calling this twice would inflate a second popup
     * and replace the stored references.
     */
    public View createView() {
        this.getPresenter().onCreate();
        this.initViews();
        View widget = this.widgetContainer;
        return widget;
    }

    @Override
    public void hideRetry() {
        EditText editText = this.getEditText();
        if (editText == null) return;
        final EditText editText2 = editText;
        ViewBindings.setDebouncedClickListener$default((View) editText2, 0L, (Function1) new Function1() {
            public final void invoke(View it) {
                DropDownWidget.this.presenterOf(DropDownWidget.this).onInputClicked();
            }

            public Object invoke(Object obj) {
                this.invoke((View) obj);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public void setTitle(String title) {
        String string = title;
        TextView textView = this.getTextViewTitle();
        if (textView != null) {
            TextView t = textView;
            t.setText((CharSequence) string);
        }
        TextView textView2 = this.getTextViewTitle();
        if (textView2 == null) return;
        TextView t = textView2;
        t.setVisibility(0);
    }

    @Override
    public void hideTitle() {
        TextView textView = this.getTextViewTitle();
        if (textView == null) return;
        TextView t = textView;
        t.setVisibility(8);
    }

    @Override
    public void showMessage(String message) {
        String string = message;
        EditText editText = this.getEditText();
        if (editText == null) return;
        EditText t = editText;
        t.setHint((CharSequence) string);
    }

    @Override
    public void showProgress() {
        Button b = this.button;
        if (b == null) return;
        Button t = b;
        t.setVisibility(0);
    }

    @Override
    public void dismiss() {
        Button b = this.button;
        if (b == null) return;
        Button t = b;
        t.setVisibility(8);
    }

    @Override
    public void hideContent() {
        RelativeLayout layout = this.inputContainer;
        if (layout == null) return;
        RelativeLayout t = layout;
        t.setVisibility(0);
    }

    @Override
    public void hideProgress() {
        RelativeLayout layout = this.inputContainer;
        if (layout == null) return;
        RelativeLayout t = layout;
        t.setVisibility(8);
    }

    @Override
    public void refresh() {
        TextView textView = this.helperView;
        if (textView == null) return;
        TextView t = textView;
        t.setVisibility(0);
    }

    @Override
    public void clearItems() {
        TextView textView = this.helperView;
        if (textView == null) return;
        TextView t = textView;
        t.setVisibility(8);
    }

    @Override
    public void showRetry() {
        EditText editText = this.inputEditText;
        if (editText == null) return;
        EditText t = editText;
        t.setText((CharSequence) "");
    }

    @Override
    public void showEmptyState() {
        CardBottomSheetDialog dialogHelper = this.popup;
        if (dialogHelper == null) return;
        CardBottomSheetDialog t = dialogHelper;
        // Call with the default argument
        CardBottomSheetDialog.showDialog$default(t, null, 1, null);
    }

    @Override
    public void showItems(List<DropDownItem> items) {
        this.getListAdapter().setItems(items);
    }

    @Override
    public void selectItem(DropDownItem item) {
        DropDownItem item2 = item;
        this.getPresenter().onItemSelected(item2);
        CardBottomSheetDialog dialogHelper = this.popup;
        if (dialogHelper != null) {
            CardBottomSheetDialog t = dialogHelper;
            CardBottomSheetDialog bottomSheetDialogHelper2 = t;
            bottomSheetDialogHelper2.dismissDialog(this.clearFocusAction);
        }
        Object sessionToken = this.getPresenter().getSelectedValue();
        if (sessionToken == null) return;
        Object token = sessionToken;
        this.notifyValueChanged(this.key, token);
    }

    @Override
    public void hideEmptyState() {
        DropDownDataHandler dropDownDataHandler = this.dataHandler;
        String string = this.key;
        String value = this.lookupValue();
        dropDownDataHandler.loadItems(string, value, (Function1) new Function1() {
            public final void invoke(List<DropDownItem> it) {
                DropDownWidget.this.presenterOf(DropDownWidget.this).onItemsLoaded(it);
            }

            public Object invoke(Object obj) {
                this.invoke((List<DropDownItem>) obj);
                return Unit.INSTANCE;
            }
        });
    }

    // Looks up the key the provider maps this widget's key to, then that key's value
    private final String lookupValue() {
        // Returns null when there is no provider or the provider maps this key to no parent.
        // Otherwise it returns the parent's string value, which may itself be null.
        if (this.dataProvider == null) return null;
        DropDownDataProvider dataProvider = this.dataProvider;
        String key = dataProvider != null ? dataProvider.resolveParentKey(this.key) : null;
        String key2 = key;
        if (key2 != null) {
            DropDownDataProvider dataProvider2 = this.dataProvider;
            return dataProvider2 != null ? dataProvider2.getStringValue(key2) : null;
        }
        return (String) null;
    }

    @Override
    public void showTitle(String title) {
        String string = title;
        EditText editText = this.getEditText();
        if (editText == null) return;
        EditText t = editText;
        t.setText((CharSequence) string);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        EditText editText = this.getEditText();
        if (editText == null) return;
        EditText t = editText;
        t.setEnabled(isEnabled);
    }

    @Override
    public void sendCommand(String error) {
        String string = error;
        TextInputLayout inputLayout = this.getTextInputLayout();
        if (inputLayout != null) {
            TextInputLayout t = inputLayout;
            t.setErrorEnabled(true);
        }
        TextInputLayout textInputLayout2 = this.getTextInputLayout();
        if (textInputLayout2 == null) return;
        TextInputLayout t = textInputLayout2;
        t.setError((CharSequence) string);
    }

    @Override
    public void clearError() {
        TextInputLayout inputLayout = this.getTextInputLayout();
        if (inputLayout != null) {
            TextInputLayout t = inputLayout;
            t.setError((CharSequence) null);
        }
        TextInputLayout textInputLayout2 = this.getTextInputLayout();
        if (textInputLayout2 == null) return;
        TextInputLayout t = textInputLayout2;
        t.setErrorEnabled(false);
    }

    @Override
    public void showContent() {
        DropDownDataProvider dropDownDataProvider = this.dataProvider;
        if (dropDownDataProvider == null) return;
        DropDownDataProvider t = dropDownDataProvider;
        t.clearDependentFields(this.key);
    }

    @Override
    public void release() {
        this.getPresenter().release();
    }

    @Override
    public Object getSessionToken() {
        return this.getPresenter().getSelectedValue();
    }

    /**
     * Forwards to the constructor's callback with whatever key and value the caller supplies.
     */
    public void notifyValueChanged(String key, Object value) {
        this.onValueChanged.invoke(key, value);
    }

    private final void initViews() {
        // The popup layout is inflated with no parent and not attached, because the bottom sheet
        // created at the end hosts it.
        LayoutInflater inflater = this.activity.getLayoutInflater();
        int n = R.layout.dropdown_popup;
        boolean bl = false;
        View view = inflater.inflate(n, null, bl);
        View view2 = view;
        RecyclerView recyclerView = view != null ? (RecyclerView) view2.findViewById(R.id.recycler_view) : null;
        this.inputContainer = (RelativeLayout) view2.findViewById(R.id.input_container);
        this.inputEditText = (EditText) view2.findViewById(R.id.input_edit_text);
        this.button = (Button) view2.findViewById(R.id.button);
        this.helperView = (TextView) view2.findViewById(R.id.helper_view);
        Context context = (Context) this.activity;
        // A LinearLayoutManager built from just a context lays the list out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        if (recyclerView != null) {
            RecyclerView recyclerView2 = recyclerView;
            recyclerView2.setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager);
        }
        if (recyclerView != null) {
            RecyclerView recyclerView2 = recyclerView;
            recyclerView2.setAdapter((RecyclerView.Adapter) this.getListAdapter());
        }
        EditText editText = this.inputEditText;
        if (editText != null) {
            EditText editText2 = editText;
            // Every edit in the search box goes to the presenter through the watcher built below.
            editText2.addTextChangedListener(this.createTextWatcher());
        }
        Button b = this.button;
        if (b != null)
            ViewBindings.setDebouncedClickListener$default((View) b, 0L, (Function1) new Function1() {
                public final void invoke(View it) {
                    DropDownWidget.this.showRetry();
                }

                public Object invoke(Object obj) {
                    this.invoke((View) obj);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        Context context2 = (Context) this.activity;
        // The popup wraps the inflated popup view. Closing it by any route runs clearFocusAction
        // through the dismiss callback set next.
        this.popup = new CardBottomSheetDialog(context2, view2);
        CardBottomSheetDialog dialogHelper = this.popup;
        if (dialogHelper == null) return;
        CardBottomSheetDialog t = dialogHelper;
        t.setOnDismissCallback(this.clearFocusAction);
    }

    private final TextWatcher createTextWatcher() {
        // Only afterTextChanged acts, sending the full current text on every change. That includes
        // programmatic changes such as showRetry's empty string.
        TextWatcher textWatcher = (TextWatcher) new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                if (s != null)
                    DropDownWidget.this.presenterOf(DropDownWidget.this).onSearchTextChanged(editable.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        return textWatcher;
    }

    /**
     * The main layout is inflated with rootView as its parent for layout parameters but is not
     * attached, so the caller must add the view returned by createView.
     */
    public DropDownWidget(Activity activity, ViewGroup rootView,
            JsonSchemaProperties schemaProperties, UISchemaProperties uiSchemaProperties,
            String key, Object value,
            DropDownDataHandler dataHandler,
            Function2<? super String, Object, Unit> onValueChanged) {
        this.activity = activity;
        this.key = key;
        this.value = value;
        this.dataHandler = dataHandler;
        this.onValueChanged = (Function2<String, Object, Unit>) onValueChanged;
        // Captures the schema properties and reads the key and value back through the static
        // accessors when the presenter is first needed.
        this.presenter = LazyKt.lazy((Function0) new Function0<DropDownWidgetPresenter>() {
            @Override
            public DropDownWidgetPresenter invoke() {
                DropDownWidgetView itemListView = DropDownWidget.this;
                JsonSchemaProperties jsonSchemaProperties = schemaProperties;
                UISchemaProperties uISchemaProperties = uiSchemaProperties;
                String string = DropDownWidget.keyOf(DropDownWidget.this);
                Object object = DropDownWidget.valueOf(DropDownWidget.this);
                return new DropDownWidgetPresenter(itemListView, jsonSchemaProperties, uISchemaProperties, string, object);
            }
        });
        LayoutInflater layoutInflater = LayoutInflater.from((Context) this.activity);
        int n = R.layout.dropdown_widget;
        ViewGroup viewGroup = rootView;
        boolean bl = false;
        View view = layoutInflater.inflate(n, viewGroup, bl);
        this.widgetContainer = view;
        // Each view is looked up once on first use and then cached. If an id is missing, null is
        // cached and the callers' null checks turn their calls into no-ops.
        this.textViewTitle = LazyKt.lazy((Function0) new Function0<TextView>() {
            @Override
            public TextView invoke() {
                return (TextView) DropDownWidget.widgetContainerOf(DropDownWidget.this).findViewById(R.id.title_view);
            }
        });
        this.textInputLayout = LazyKt.lazy((Function0) new Function0<TextInputLayout>() {
            @Override
            public TextInputLayout invoke() {
                return (TextInputLayout) DropDownWidget.widgetContainerOf(DropDownWidget.this).findViewById(R.id.text_input_layout);
            }
        });
        this.editText = LazyKt.lazy((Function0) new Function0<EditText>() {
            @Override
            public EditText invoke() {
                return (EditText) DropDownWidget.widgetContainerOf(DropDownWidget.this).findViewById(R.id.edit_text);
            }
        });
        // The adapter gets this widget as its DropDownCallbacks target.
        this.listAdapter = LazyKt.lazy((Function0) new Function0<DropdownListAdapter>() {
            @Override
            public DropdownListAdapter invoke() {
                return new DropdownListAdapter((DropDownCallbacks) DropDownWidget.this);
            }
        });
    }

    /**
     * Returns the popup's search box, which is null until initViews runs, not the lazily found
     * main edit text.
     */
    public static final EditText editTextOf(DropDownWidget $this) {
        return $this.inputEditText;
    }

    public static final View widgetContainerOf(DropDownWidget $this) {
        return $this.widgetContainer;
    }

    public static final DropDownWidgetPresenter presenterOf(DropDownWidget $this) {
        return $this.getPresenter();
    }

    public static final Object valueOf(DropDownWidget $this) {
        return $this.value;
    }

    public static final String keyOf(DropDownWidget $this) {
        return $this.key;
    }

    private final TextInputLayout getTextInputLayout() {
        Lazy lazy = this.textInputLayout;
        return (TextInputLayout) lazy.getValue();
    }

    private final DropDownWidgetPresenter getPresenter() {
        Lazy lazy = this.presenter;
        return (DropDownWidgetPresenter) lazy.getValue();
    }

    private final TextView getTextViewTitle() {
        Lazy lazy = this.textViewTitle;
        return (TextView) lazy.getValue();
    }

    private final EditText getEditText() {
        Lazy lazy = this.editText;
        return (EditText) lazy.getValue();
    }

    private final DropdownListAdapter getListAdapter() {
        Lazy lazy = this.listAdapter;
        return (DropdownListAdapter) lazy.getValue();
    }

    /**
     * May be set at any time, because lookupValue and showContent read the field again on each
     * call.
     */
    public final void setDataProvider(DropDownDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }
}
