/*
 * Builds a phone-number field with a country-code selector by inflating a layout into itself, then
 * reading title, hint, default country and selector-enabled from XML attributes. It loads the
 * country list by pairing each entry of a raw JSON array with a slice of one vertical flag image,
 * and shows the default country. When selection is enabled, tapping the code container opens a
 * bottom-sheet list, and picking a row updates the shown flag and code and notifies the listener.
 * The constructor's order matters: countries must be loaded before the default is chosen. Child
 * views are looked up through a per-instance id-to-view cache.
 */
package dark;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CountryCodePicker extends LinearLayout {
    /**
     * Filled once in the constructor by loadCountries, in the same order as the JSON array.
     * selectDefaultCountry and the picker dialog both read it.
     */
    private List<PhoneCountry> countries;
    private boolean countryCodeSelectorEnabled = true;
    /**
     * Holds the raw XML attribute value. It is compared against each country's name, not its dial
     * code, and null means fall back to Indonesia.
     */
    private String defaultCountryCode;
    private Function1<? super String, Unit> phoneNumberListener;
    /**
     * Maps view id to View. It is created on first lookup by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    private Function1<? super PhoneCountry, Unit> countrySelectedListener;

    public final void setOnCountrySelectedListener(Function1<? super PhoneCountry, Unit> function1) {
        this.countrySelectedListener = function1;
    }

    public final Function1<PhoneCountry, Unit> getCountrySelectedListener() {
        return (Function1<PhoneCountry, Unit>) this.countrySelectedListener;
    }

    /**
     * The listener is kept here and also handed straight to the phone input, which is what
     * actually calls it.
     */
    public final void setOnPhoneNumberChangedListener(Function1<? super String, Unit> function1) {
        this.phoneNumberListener = function1;
        ((PhoneEditText) this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)).setOnPhoneNumberChangedListener(this.phoneNumberListener);
    }

    /**
     * Cuts the flag image into rows of equal height and walks the JSON entries in order, giving
     * entry i the rows starting at i times the row height. Once a slice would run past the bottom
     * of the image, that entry gets the no-flag bitmap instead. Example: a 2190-pixel-high image
     * gives 10-pixel rows, so entry 218 gets rows 2180 to 2189, and entry 219 would need rows up
     * to 2200, so it gets the no-flag image.
     */
    private final List<PhoneCountry> loadCountries() throws IOException, JSONException {
        ArrayList<PhoneCountry> countries = new ArrayList<>();
        Bitmap fullImage = BitmapFactory.decodeResource(this.getResources(), DesignComponentResources.Drawable.FLAGS);
        Intrinsics.checkNotNullExpressionValue(fullImage, "fullImage");
        // the flag strip holds 219 flags stacked vertically
        int flagHeight = fullImage.getHeight() / 219;
        InputStream stream = this.getResources().openRawResource(DesignComponentResources.Raw.COUNTRIES);
        Intrinsics.checkNotNullExpressionValue(stream, "streams");
        Reader reader2 = new InputStreamReader(stream, Charsets.UTF_8);
        // Reuses the reader if it is already buffered; otherwise it is wrapped in an 8 KB buffer.
        Closeable closeable = (Closeable) (reader2 instanceof BufferedReader ? (BufferedReader)reader2 : new BufferedReader(reader2, 8192));
        Throwable throwable = null;
        String json;
        try {
            // Reads the whole resource as UTF-8 text into memory before parsing.
            json = TextStreamsKt.readText((Reader)(BufferedReader)closeable);
        }
        catch (Throwable throwable2) {
            // On a read failure the reader is closed with the failure attached and the same
            // throwable is rethrown, so the stream is closed on both paths.
            try {
                throw throwable2;
            }
            finally {
                CloseableKt.closeFinally(closeable, throwable2);
            }
        }
        CloseableKt.closeFinally(closeable, throwable);
        JSONArray jSONArray = new JSONArray(json);
        int count = jSONArray.length();
        int index = 0;
        int offset = 0;
        while (index < count) {
            int nextOffset = offset + flagHeight;
            Bitmap bitmap;
            // Checks the slice against the real image height, because the integer division above
            // can leave leftover rows or too few rows for the entry count.
            if (nextOffset <= fullImage.getHeight()) {
                bitmap = Bitmap.createBitmap(fullImage, 0, offset, fullImage.getWidth(), flagHeight);
                Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(full\u2026 fullImage.width, height)");
            } else {
                bitmap = BitmapFactory.decodeResource(this.getResources(), DesignComponentResources.Drawable.NO_FLAG);
                Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeReso\u2026wable.asphalt_ic_no_flag)");
                // Keeping the offset where it is means every later entry also falls into the
                // no-flag branch.
                nextOffset = offset;
            }
            JSONObject jSONObject = jSONArray.getJSONObject(index);
            // Each entry must carry string fields "name" and "dialCode"; getString throws
            // JSONException when either is absent, which aborts construction.
            String name = jSONObject.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "currentCountryJson.getString(\"name\")");
            String phoneCode = jSONObject.getString("dialCode");
            Intrinsics.checkNotNullExpressionValue(phoneCode, "currentCountryJson.getString(\"dialCode\")");
            PhoneCountry data = new PhoneCountry(bitmap, name, phoneCode);
            countries.add(data);
            ++index;
            offset = nextOffset;
        }
        return (List)countries;
    }

    /**
     * With a default set, it picks the first country whose name equals it exactly and throws
     * IllegalArgumentException if there is none. Without a default, it picks the entry named
     * Indonesia and raises a NullPointerException if the list has none.
     */
    private final void selectDefaultCountry() throws Throwable {
        String defaultCode = this.defaultCountryCode;
        PhoneCountry found = null;
        if (defaultCode != null) {
            for (PhoneCountry country : this.countries) {
                if (Intrinsics.areEqual(country.getName(), this.defaultCountryCode)) {
                    found = country;
                    break;
                }
            }
            if (found == null) {
                throw (Throwable)new IllegalArgumentException("CountryCode is not valid. Please see list of valid country codes in asphalt_country_codes.json file");
            }
            this.showCountry(found);
            return;
        }
        for (PhoneCountry country : this.countries) {
            if (Intrinsics.areEqual(country.getName(), "Indonesia")) {
                found = country;
                break;
            }
        }
        if (found == null) {
            Intrinsics.throwNpe();
        }
        this.showCountry(found);
    }

    /**
     * Updates the flag image and the code text only; no separate selected-country field exists.
     * getCountryCode reads its state back from this text.
     */
    private final void showCountry(PhoneCountry country) {
        ((ImageView)this._$_findCachedViewById(DesignComponentResources.Id2.FLAG_IMAGE)).setImageBitmap(country.getFlag());
        TextView textView = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_country_code");
        ((TextView)textView).setText((CharSequence)country.getCode());
    }

    /**
     * Makes the container clickable and opens the picker on tap. The keyboard is hidden first so
     * it doesn't sit over the bottom sheet.
     */
    private final void enableCountryCodeClick() {
        LinearLayout linearLayout = (LinearLayout)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_CONTAINER);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_country_code_container");
        ((View)linearLayout).setClickable(true);
        ((LinearLayout)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_CONTAINER)).setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                // CountryCodePicker.this refers to the picker itself, so the keyboard is hidden
                // using the whole compound view.
                AndroidUtils.hideKeyboard((View) CountryCodePicker.this);
                CountryCodePicker.showCountryPicker(CountryCodePicker.this);
            }
        });
    }

    /**
     * Clears both the clickable flag and the listener, so taps do nothing until
     * enableCountryCodeClick runs again.
     */
    private final void disableCountryCodeClick() {
        LinearLayout linearLayout = (LinearLayout)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_CONTAINER);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_country_code_container");
        ((View)linearLayout).setClickable(false);
        ((LinearLayout)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_CONTAINER)).setOnClickListener(null);
    }

    /**
     * Returns whatever dial code text showCountry last set, not a name or an index.
     */
    public final String getCountryCode() {
        TextView textView = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.COUNTRY_CODE_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_country_code");
        return ((TextView)textView).getText().toString();
    }

    public final String getPhoneNumber() {
        PhoneEditText phoneEditText = (PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT);
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "et_phone");
        return ((PhoneEditText)((Object)phoneEditText)).getText().toString();
    }

    /**
     * Strips every non-digit before setting the text, e.g. "+62 812-34" becomes "6281234". It then
     * moves the cursor to the end of what the input now holds.
     */
    public final void setPhoneNumber(String phoneNumber) {
        String digits = Pattern.compile("[^0-9]").matcher((CharSequence)phoneNumber).replaceAll("");
        ((PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)).setText((CharSequence)digits);
        PhoneEditText phoneEditText = (PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT);
        PhoneEditText phoneEditText2 = (PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT);
        Intrinsics.checkNotNullExpressionValue(phoneEditText2, "et_phone");
        phoneEditText.setSelection(phoneEditText2.getText().length());
    }

    public final void setTitle(String title) {
        TextView textView = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.TITLE_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_title");
        ((TextView)textView).setText((CharSequence)title);
    }

    public final void setHint(String hint) {
        PhoneEditText phoneEditText = (PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT);
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "et_phone");
        phoneEditText.setHint((CharSequence)hint);
    }

    /**
     * Tints both the input text and its background with the error color, then sets the message and
     * shows the error view. hideError undoes each step with the normal color and an empty message.
     */
    public final void showError(String error) {
        ((PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)).setTextColor(ContextCompat.resolveColor(this.getContext(), DesignComponentResources.Color2.ERROR));
        ColorStateList colorStateList = ColorStateList.valueOf((int)ContextCompat.resolveColor(this.getContext(), DesignComponentResources.Color2.ERROR));
        ViewCompat.setBackgroundTintList((View)((PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)), (ColorStateList)colorStateList);
        TextView textView = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.ERROR_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_error");
        ((TextView)textView).setText((CharSequence)error);
        TextView textView2 = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.ERROR_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_error");
        ViewUtils2.show((View)((View)((Object)textView2)));
    }

    public final void hideError() {
        ((PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)).setTextColor(ContextCompat.resolveColor(this.getContext(), DesignComponentResources.Color2.NORMAL));
        ColorStateList colorStateList = ColorStateList.valueOf((int)ContextCompat.resolveColor(this.getContext(), DesignComponentResources.Color2.NORMAL));
        ViewCompat.setBackgroundTintList((View)((PhoneEditText)this._$_findCachedViewById(DesignComponentResources.Id2.PHONE_INPUT)), (ColorStateList)colorStateList);
        TextView textView = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.ERROR_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_error");
        ((TextView)textView).setText((CharSequence)"");
        TextView textView2 = (TextView)this._$_findCachedViewById(DesignComponentResources.Id2.ERROR_TEXT);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_error");
        ViewUtils2.hide((View)((View)((Object)textView2)));
    }

    /**
     * Stores the flag as well as applying it, so the constructor can apply the attribute value
     * after the countries have loaded.
     */
    public final void setCountryCodeSelectorEnabled(boolean enabled) {
        this.countryCodeSelectorEnabled = enabled;
        if (enabled) {
            this.enableCountryCodeClick();
        } else {
            this.disableCountryCodeClick();
        }
    }

    /**
     * Inflates the dialog layout with no parent, so the bottom-sheet dialog owns it. The country
     * list is filled from the current countries through an adapter whose row callback is the local
     * class below.
     */
    private final void showCountryPickerDialog() {
        View view = LayoutInflater.from((Context)this.getContext()).inflate(DesignComponentResources.Layout.COUNTRY_PICKER_DIALOG, null);
        Context dialogContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(dialogContext, "context");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        final CardBottomSheetDialog dialog = new CardBottomSheetDialog(dialogContext, view);
        // The list is captured when the dialog opens; the adapter shows exactly these entries.
        final List countries = this.countries;
        class CountrySelectionCallback
                extends Lambda
                implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.onCountrySelected((PhoneCountry) p1);
                return Unit.INSTANCE;
            }

            /**
             * Dismisses the dialog first, then updates the shown flag and code, and only then
             * calls the external listener if one is set. The listener therefore sees
             * getCountryCode already returning the new code.
             */
            public final void onCountrySelected(PhoneCountry country) {
                CardBottomSheetDialog.dismissDialog$default(dialog, null, 1, null);
                CountryCodePicker.selectCountry(CountryCodePicker.this, country);
                Function1 onCountrySelectedListener = CountryCodePicker.this.getCountrySelectedListener();
                if (onCountrySelectedListener != null) {
                    Function1 it = onCountrySelectedListener;
                    it.invoke(country);
                }
            }

            /**
             * Arity 1 matches the single PhoneCountry argument passed by the adapter.
             */
            CountrySelectionCallback() {
                super(1);
            }
        }
        CountrySelectionCallback callback = new CountrySelectionCallback();
        PhoneCountryAdapter adapter = new PhoneCountryAdapter((List<PhoneCountry>)countries, (Function1<? super PhoneCountry, Unit>)callback);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(DesignComponentResources.Id2.COUNTRY_LIST);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.rv_phone");
        RecyclerView countryList = recyclerView;
        Context managerContext = this.getContext();
        countryList.setLayoutManager((LinearLayoutManager)new LinearLayoutManager(managerContext));
        ((RecyclerView)view.findViewById(DesignComponentResources.Id2.COUNTRY_LIST)).setHasFixedSize(true);
        RecyclerView countryListView = (RecyclerView)view.findViewById(DesignComponentResources.Id2.COUNTRY_LIST);
        Intrinsics.checkNotNullExpressionValue(countryListView, "view.rv_phone");
        countryListView.setAdapter((RecyclerView.Adapter)adapter);
        CardBottomSheetDialog.showDialog$default(dialog, null, 1, null);
    }

    /**
     * Inflates the child layout before reading attributes, because setTitle and setHint look up
     * child views. The TypedArray is recycled in finally even when reading fails. It throws if the
     * flag or JSON resources fail to load or the default country is not in the list.
     */
    public CountryCodePicker(Context context, AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        View.inflate((Context)context, DesignComponentResources.Layout.COUNTRY_CODE_PICKER, (ViewGroup)this);
        Resources.Theme theme = context.getTheme();
        int[] attrs = DesignComponentResources.Styleable.ATTRS;
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        try {
            String title = typedArray.getString(DesignComponentResources.Styleable.TITLE);
            CharSequence charSequence = (CharSequence)title;
            // A missing or empty title leaves whatever text the inflated layout already has; the
            // hint below follows the same rule.
            if (charSequence != null && charSequence.length() != 0) {
                this.setTitle(title);
            }
            String hint = typedArray.getString(DesignComponentResources.Styleable.HINT);
            CharSequence charSequence2 = (CharSequence)hint;
            if (charSequence2 != null && charSequence2.length() != 0) {
                this.setHint(hint);
            }
            this.defaultCountryCode = typedArray.getString(DesignComponentResources.Styleable.DEFAULT_COUNTRY_CODE);
            // The selector stays enabled when the attribute is absent.
            this.countryCodeSelectorEnabled = typedArray.getBoolean(DesignComponentResources.Styleable.COUNTRY_CODE_SELECTOR_ENABLED, true);
        }
        finally {
            typedArray.recycle();
        }
        this.countries = this.loadCountries();
        this.selectDefaultCountry();
        this.setCountryCodeSelectorEnabled(this.countryCodeSelectorEnabled);
    }

    /**
     * Static entry point that the click listener uses to reach the private dialog method.
     */
    public static final void showCountryPicker(CountryCodePicker $this) {
        $this.showCountryPickerDialog();
    }

    /**
     * Static entry point that the dialog callback uses to reach the private showCountry.
     */
    public static final void selectCountry(CountryCodePicker $this, PhoneCountry obj) {
        $this.showCountry(obj);
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on a miss, storing the result.
     * Because a stored null also reads as a miss, ids not present in the layout are searched again
     * on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            this._$_findViewCache.put(id, found);
            view = found;
        }
        return view;
    }
}
