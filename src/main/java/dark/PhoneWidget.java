/*
 * Builds a phone number input view whose state is driven by a PhoneCodePresenter, which calls back
 * into this object through its view methods to show the title, errors, the chosen country and the
 * country list. The presenter, the country source, each child view, the picker dialog and its list
 * adapter are created on first use through Kotlin lazy delegates, so the constructor only inflates
 * the main layout. getView refreshes the presenter and returns that layout, and scrollToBottom
 * attaches the listeners that feed the typed number to the presenter and ask it to show countries.
 * The picker is a CardBottomSheetDialog around a separately inflated list, whose search field
 * filters countries and whose adapter is given this object as its CountryCodeListener.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * <p>
 * Renders a phone number field described by schema properties,
 * together with a searchable country code picker.
 * </p>
 */
public final class PhoneWidget implements
        PhoneCodeView, SessionCallbackProxy, CountryCodeListener {

    /**
     * Used for both layout inflations, the sprite loader, the dialog and the list's layout
     * manager; inner factories reach it through getContext$p.
     */
    private final Context context;
    /**
     * The title, input layout, edit text and country code finders look up their views here, so
     * none of them may resolve before the constructor assigns it.
     */
    private final View widgetContainer;
    /**
     * Initial country code, handed unchanged to the presenter when it is first created.
     */
    private final String countryCode;

    /**
     * Holds the PhoneCodePresenter; created on first access and cached for the widget's lifetime.
     */
    private final Lazy presenter$delegate;

    /**
     * Holds a SpriteItemLoader, which the presenter receives as its CountryCodeRepo; it is built
     * when the presenter factory first reads it.
     */
    private final Lazy countryCodeRepo$delegate;

    /**
     * The view delegates resolve with findViewById once; a missing id yields null, which is why
     * their callers null-check the result.
     */
    private final Lazy textViewTitle$delegate;
    private final Lazy textInputLayout$delegate;
    private final Lazy editText$delegate;
    private final Lazy countryCodeContainer$delegate;
    private final Lazy imageViewCountryCode$delegate;
    private final Lazy textViewCountryCode$delegate;
    /**
     * Inflates country_code_list, separate from widget_phone; the search field, dialog and adapter
     * delegates all resolve through it.
     */
    private final Lazy countryCodeListContainer$delegate;
    private final Lazy searchEditTextCountryCode$delegate;
    private final Lazy countryCodePickerDialogCard$delegate;
    /**
     * Creating the adapter also attaches it and a vertical layout manager to the RecyclerView.
     */
    private final Lazy countryCodeListAdapter$delegate;

    /**
     * Presenter, views and dialog are deferred, so no presenter callback can run during
     * construction.
     */
    public PhoneWidget(Context context,
                       ViewGroup parent,
                       JsonSchemaProperties schemaProperties,
                       UISchemaProperties uiSchemaProperties,
                       String countryCode,
                       String phoneNumber) {

        this.context = context;
        this.countryCode = countryCode;

        // The factory keeps the schema properties and number until first use; the country code is
        // read from the field at that time.
        this.presenter$delegate = LazyKt.lazy(new PresenterFactory(schemaProperties, uiSchemaProperties, phoneNumber));
        this.countryCodeRepo$delegate = LazyKt.lazy(new SpriteLoaderFactory());

        this.textViewTitle$delegate = LazyKt.lazy(new TitleFinder());
        this.textInputLayout$delegate = LazyKt.lazy(new InputLayoutFinder());
        this.editText$delegate = LazyKt.lazy(new EditTextFinder());
        this.countryCodeContainer$delegate = LazyKt.lazy(new CountryCodeContainerFinder());
        this.imageViewCountryCode$delegate = LazyKt.lazy(new ImageViewFinder());
        this.textViewCountryCode$delegate = LazyKt.lazy(new CountryCodeTextFinder());
        // parent is captured only so the inflated list gets layout parameters from it; the list is
        // not attached to parent.
        this.countryCodeListContainer$delegate = LazyKt.lazy(new ListInflater(parent));
        this.searchEditTextCountryCode$delegate = LazyKt.lazy(new SearchEditTextFinder());
        this.countryCodePickerDialogCard$delegate = LazyKt.lazy(new DialogHelperFactory());
        this.countryCodeListAdapter$delegate = LazyKt.lazy(new AdapterFactory());

        // Assigned last; this works for the finders because a lazy initializer runs only when its
        // value is first requested.
        this.widgetContainer = LayoutInflater.from(this.context).inflate(
                R.layout.widget_phone,
                parent,
                false);
    }

    /**
     * The first call creates the presenter, which in turn creates the country source; every call
     * asks the presenter to refresh before returning the same root view.
     */
    public View getView() {
        getPresenter$main_release().refresh();
        return widgetContainer;
    }


    /**
     * Attaches a focus listener and a text watcher that feed the local number to the presenter,
     * and a debounced click on the country field. Each call registers another text watcher, so
     * repeated calls report each edit more than once.
     */
    @Override
    public void scrollToBottom() {
        EditText editText = getEditText$main_release();
        if (editText != null) {
            // Runs on both gaining and losing focus, re-sending the current text each time.
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean hasFocus) {
                    PhoneCodePresenter presenter = getPresenter$main_release();
                    EditText input = getEditText$main_release();
                    Editable text = input != null ? input.getText() : null;
                    String number;

                    // A missing field or null Editable gives a null number rather than an empty
                    // string.
                    number = text != null ? text.toString() : null;
                    presenter.setLocalNumber(number);
                }
            }));
        }

        ViewGroup countryCodeField = getCountryCodeField();
        if (countryCodeField != null) {
            // Local Function1 adapter for the debounced click helper; invoke casts its argument to
            // View and returns Unit.
            final class CountryCodeClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    getPresenter$main_release().showCountries();
                }

                CountryCodeClick() {
                    super(1);
                }
            }
            // The click does not open the dialog itself; it only calls showCountries on the
            // presenter.
            ViewExtensions2.setOnDebouncedClickListener((View) countryCodeField, 0L, (Function1) (new CountryCodeClick()), 1, null);
        }

        EditText phoneInput = getEditText$main_release();
        if (phoneInput != null) {
            // PhoneTextWatcher sends the full field text to setLocalNumber on each change.
            phoneInput.addTextChangedListener((TextWatcher) (new PhoneWidget.PhoneTextWatcher(getPresenter$main_release())));
        }

    }

    /**
     * Sets the text before making the view visible; both steps are skipped when the layout has no
     * text_title view.
     */
    @Override
    public void showTitle(String title) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText((CharSequence) title);
        }

        titleView = getTitleView();
        if (titleView != null) {
            // 0 is View.VISIBLE.
            titleView.setVisibility(0);
        }
    }

    @Override
    public void hideTitle() {
        TextView titleView = getTitleView();
        if (titleView != null) {
            // 8 is View.GONE, so the title takes no space in the layout.
            titleView.setVisibility(8);
        }
    }

    /**
     * The message goes into the field's hint, so it shows only while the field is empty; the
     * TextInputLayout error line is set by sendCommand.
     */
    @Override
    public void showError(String message) {
        EditText editText = getEditText$main_release();
        if (editText != null) {
            editText.setHint((CharSequence) message);
        }
    }

    /**
     * Replaces the number field's content; with the watcher from scrollToBottom attached, this
     * also feeds the text back to setLocalNumber.
     */
    @Override
    public void showMessage(String message) {
        EditText editText = getEditText$main_release();
        if (editText != null) {
            editText.setText((CharSequence) message);
        }
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        EditText editText = getEditText$main_release();
        if (editText != null) {
            editText.setEnabled(isEnabled);
        }
    }

    /**
     * A null country blanks the code text and leaves the flag image unchanged; a country without a
     * flag also keeps the previous image.
     */
    @Override
    public void showItem(PhoneCountry counrty) {
        TextView codeView = getCountryCodeText();
        if (codeView != null) {
            codeView.setText((CharSequence) (counrty != null ? counrty.getCode() : null));
        }

        if (counrty != null) {
            Bitmap bitmap = counrty.getFlag();
            if (bitmap != null) {
                Bitmap it = bitmap;
                ImageView imageView = getCountryCodeImage();
                if (imageView != null) {
                    imageView.setImageBitmap(it);
                }
            }
        }

    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewGroup countryCodeField = getCountryCodeField();
        if (countryCodeField != null) {
            countryCodeField.setClickable(isLoading);
        }
    }

    /**
     * Shows command as the TextInputLayout's error line, enabling error display before the text is
     * set.
     */
    @Override
    public void sendCommand(String command) {
        TextInputLayout inputLayout = getTextInputLayout$main_release();
        if (inputLayout != null) {
            inputLayout.setErrorEnabled(true);
        }

        inputLayout = getTextInputLayout$main_release();
        if (inputLayout != null) {
            inputLayout.setError((CharSequence) command);
        }
    }

    /**
     * Reverses sendCommand in the opposite order: the error text is cleared before error display
     * is turned off.
     */
    @Override
    public void clearError() {
        TextInputLayout inputLayout = getTextInputLayout$main_release();
        if (inputLayout != null) {
            inputLayout.setError((CharSequence) null);
        }

        inputLayout = getTextInputLayout$main_release();
        if (inputLayout != null) {
            inputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Clears the presenter's number; the widget's views and listeners are left as they are.
     */
    @Override
    public void release() {
        getPresenter$main_release().clearNumber();
    }

    /**
     * The token is whatever getFullNumber returns; no view state is read here.
     */
    @Override
    public Object getSessionToken() {
        return getPresenter$main_release().getFullNumber();
    }

    /**
     * Prepares and opens the country picker: the search text is reset, a filtering watcher is
     * attached and the bottom sheet is shown.
     */
    @Override
    public void clearInput() {
        EditText searchEditText = getSearchEditText();
        if (searchEditText != null) {
            // The reset happens before this call's watcher is attached, so that watcher does not
            // see it; watchers left from earlier calls still do. Each call adds one more watcher.
            searchEditText.setText((CharSequence) ((String) null));
        }

        searchEditText = getSearchEditText();
        if (searchEditText != null) {
            searchEditText.addTextChangedListener(this.createPhoneTextWatcher());
        }

        // opens the picker using its default arguments
        CardBottomSheetDialog.showDialog$default(this.getCountryCodePicker(), null, 1, null);
    }

    /**
     * Resolving the adapter the first time also binds it to the RecyclerView.
     */
    @Override
    public void showItems(List<PhoneCountry> items) {
        this.getCountryCodeAdapter().replaceItems(items);
    }

    /**
     * Receives a chosen country; the adapter was created with this object as its
     * CountryCodeListener. The dialog is dismissed only when it is open.
     */
    @Override
    public void selectCountryCode(PhoneCountry country) {
        this.getPresenter$main_release().selectCountry(country);
        if (this.getCountryCodePicker().isDialogShowing()) {
            CardBottomSheetDialog.dismissDialog$default(this.getCountryCodePicker(), null, 1, null);
        }

    }

    /**
     * Used on the search field in clearInput: after each edit the search text goes to
     * filterCountries; the other two callbacks do nothing.
     */
    private final TextWatcher createPhoneTextWatcher() {
        return (TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    getPresenter$main_release().filterCountries(editable.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Each private getter reads a Kotlin lazy delegate; the first read runs the matching factory
     * and later reads return the cached value.
     */
    private final EditText getSearchEditText() {
        Lazy delegate = this.searchEditTextCountryCode$delegate;
        return (EditText) delegate.getValue();
    }

    private final CountryCodeAdapter getCountryCodeAdapter() {
        Lazy delegate = this.countryCodeListAdapter$delegate;
        return (CountryCodeAdapter) delegate.getValue();
    }

    private final TextView getTitleView() {
        Lazy delegate = this.textViewTitle$delegate;
        return (TextView) delegate.getValue();
    }

    private final ImageView getCountryCodeImage() {
        Lazy delegate = this.imageViewCountryCode$delegate;
        return (ImageView) delegate.getValue();
    }

    private final EditText getEditText$main_release() {
        Lazy delegate = this.editText$delegate;
        return (EditText) delegate.getValue();
    }

    private final ViewGroup getCountryCodeField() {
        Lazy delegate = this.countryCodeContainer$delegate;
        return (ViewGroup) delegate.getValue();
    }

    private final TextInputLayout getTextInputLayout$main_release() {
        Lazy delegate = this.textInputLayout$delegate;
        return (TextInputLayout) delegate.getValue();
    }

    private final CardBottomSheetDialog getCountryCodePicker() {
        Lazy delegate = this.countryCodePickerDialogCard$delegate;
        return (CardBottomSheetDialog) delegate.getValue();
    }

    private final SpriteItemLoader getCountryCodeRepo$main_release() {
        Lazy delegate = this.countryCodeRepo$delegate;
        return (SpriteItemLoader) delegate.getValue();
    }

    private final View getCountryCodeListContainer$main_release() {
        Lazy delegate = this.countryCodeListContainer$delegate;
        return (View) delegate.getValue();
    }

    private final PhoneCodePresenter getPresenter$main_release() {
        Lazy delegate = this.presenter$delegate;
        return (PhoneCodePresenter) delegate.getValue();
    }

    private final TextView getCountryCodeText() {
        Lazy delegate = this.textViewCountryCode$delegate;
        return (TextView) delegate.getValue();
    }

    /**
     * The inner factory classes use these static accessors to reach private fields and lazy
     * getters.
     */
    public static final SpriteItemLoader getCountryCodeRepo$p(PhoneWidget $this) {
        return $this.getCountryCodeRepo$main_release();
    }

    public static final View getWidgetContainer$p(PhoneWidget $this) {
        return $this.widgetContainer;
    }

    public static final PhoneCodePresenter getPresenter$p(PhoneWidget $this) {
        return $this.getPresenter$main_release();
    }

    public static final Context getContext$p(PhoneWidget $this) {
        return $this.context;
    }

    public static final View getCountryCodeListContainer$p(PhoneWidget $this) {
        return $this.getCountryCodeListContainer$main_release();
    }

    public static final String getCountryCode$p(PhoneWidget $this) {
        return $this.countryCode;
    }

    public static final EditText getEditText$p(PhoneWidget $this) {
        return $this.getEditText$main_release();
    }

    /**
     * Each finder is a zero-argument Kotlin function whose invoke returns the looked-up view;
     * super(0) records that arity.
     */
    final class TitleFinder extends Lambda implements Function0 {

        public final TextView find() {
            return (TextView)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.text_title);
        }

        TitleFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    final class InputLayoutFinder extends Lambda implements Function0 {

        public final TextInputLayout find() {
            return (TextInputLayout)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.text_input_layout);
        }

        InputLayoutFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    final class EditTextFinder extends Lambda implements Function0 {

        public final EditText find() {
            return (EditText)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.edit_text);
        }

        EditTextFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    final class CountryCodeContainerFinder extends Lambda implements Function0 {

        public final ViewGroup find() {
            return (ViewGroup)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.country_code_container);
        }

        CountryCodeContainerFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    final class ImageViewFinder extends Lambda implements Function0 {

        public final ImageView find() {
            return (ImageView)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.image_country_code);
        }

        ImageViewFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    final class CountryCodeTextFinder extends Lambda implements Function0 {

        public final TextView find() {
            return (TextView)getWidgetContainer$p(PhoneWidget.this).findViewById(R.id.text_country_code);
        }

        CountryCodeTextFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    /**
     * Runs at most once, when the search field, dialog or adapter first needs the list.
     */
    final class ListInflater extends Lambda implements Function0 {

        private final ViewGroup parent;

        public final View create() {
            return LayoutInflater.from(PhoneWidget.getContext$p(PhoneWidget.this)).inflate(
                R.layout.country_code_list, this.parent, false
            );
        }

        ListInflater(ViewGroup parent) {
            super(0);
            this.parent = parent;
        }

        @Override
        public Object invoke() {
            return this.create();
        }

    }

    /**
     * Searches the separately inflated list, not widget_phone, so resolving it also inflates the
     * list layout.
     */
    final class SearchEditTextFinder extends Lambda implements Function0 {

        public final EditText find() {
            return (EditText)getCountryCodeListContainer$p(PhoneWidget.this).findViewById(R.id.search_edit_text);
        }

        SearchEditTextFinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.find();
        }

    }

    /**
     * The bottom sheet wraps the same list container the adapter and search field come from, so
     * all three share one view tree.
     */
    final class DialogHelperFactory extends Lambda implements Function0 {

        public final CardBottomSheetDialog create() {
            Context context = PhoneWidget.getContext$p(PhoneWidget.this);
            View listContainer = PhoneWidget.getCountryCodeListContainer$p(PhoneWidget.this);
            return new CardBottomSheetDialog(context, listContainer);
        }

        DialogHelperFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

    }

    final class AdapterFactory extends Lambda implements Function0 {

        public final CountryCodeAdapter create() {
            // Starts empty; rows arrive only through later replaceItems calls from showItems.
            CountryCodeAdapter adapter = new CountryCodeAdapter((List)(new ArrayList()), (CountryCodeListener)PhoneWidget.this);
            // rv_country_codes is used without a null check, so the list layout must contain it.
            RecyclerView rv = (RecyclerView)getCountryCodeListContainer$p(PhoneWidget.this).findViewById(R.id.rv_country_codes);
            rv.setAdapter((RecyclerView.Adapter)adapter);
            rv.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(PhoneWidget.getContext$p(PhoneWidget.this))));
            return adapter;
        }

        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

    }

    /**
     * Holds the constructor arguments until the presenter is first needed, then builds it with
     * this widget as its view.
     */
    final class PresenterFactory extends Lambda implements Function0 {

        private final JsonSchemaProperties schemaProperties;
        private final UISchemaProperties uiSchemaProperties;
        private final String phoneNumber;

        public final PhoneCodePresenter create() {
            // Reading the country source here is what first creates the SpriteItemLoader, passed
            // to the presenter as its CountryCodeRepo.
            return new PhoneCodePresenter((PhoneCodeView)PhoneWidget.this, this.schemaProperties, this.uiSchemaProperties,
                PhoneWidget.getCountryCode$p(PhoneWidget.this), this.phoneNumber, (CountryCodeRepo)PhoneWidget.getCountryCodeRepo$p(PhoneWidget.this));
        }

        PresenterFactory(JsonSchemaProperties schemaProperties, UISchemaProperties uiSchemaProperties, String phoneNumber) {
            super(0);
            this.schemaProperties = schemaProperties;
            this.uiSchemaProperties = uiSchemaProperties;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public Object invoke() {
            return this.create();
        }

    }

    /**
     * Builds the sprite loader from the widget's context when the presenter factory first asks for
     * the country source.
     */
    final class SpriteLoaderFactory extends Lambda implements Function0 {

        public final SpriteItemLoader create() {
            return new SpriteItemLoader(PhoneWidget.getContext$p(PhoneWidget.this));
        }

        SpriteLoaderFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

    }

    /**
     * Static, so it holds only the presenter and not the widget; it reports the field text on
     * every change.
     */
    public static final class PhoneTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // String.valueOf turns a null sequence into the string "null"; otherwise the whole
            // current text is sent, not just the changed span.
            this.presenter.setLocalNumber(String.valueOf(s));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        /**
         * Receives every text change; set once in the constructor.
         */
        private final PhoneCodePresenter presenter;

        public PhoneTextWatcher(PhoneCodePresenter presenter) {
            this.presenter = presenter;
        }
    }
}
