/*
 * A composite phone-number input inflated into this LinearLayout, made of a country selector (flag
 * plus dialling code), an editable number field, a title and an error line. The constructor binds
 * the child views, applies XML attributes, loads the country list and selects a default country,
 * so every public method can assume the views and list exist. Tapping the selector, when enabled,
 * opens a bottom sheet listing the current `countries`. Picking an entry closes the sheet, updates
 * the flag and code views and calls the country listener. `getFullPhoneNumber` joins the shown
 * code with the typed digits.
 */
package dark;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import java.util.Iterator;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AsphaltPhoneInputView extends LinearLayout {
   private TextView titleTextView;
   private TextView errorTextView;
   private TextView countryCodeTextView;
   private String countryCode;
   private LinearLayout countryCodeContainer;
   /**
    * Stored so the field can be re-forwarded to `phoneEditText`; the edit text itself fires the
    * callback, not this class.
    */
   private Function1<? super String, Unit> onPhoneNumberChangedListener;
   /**
    * Filled once by `loadCountries` in the constructor and narrowed only by `filterCountries`. The
    * picker dialog and `setDefaultCountry` both read whatever list is current at call time.
    */
   private List<PhoneCountry> countries;
   private PhoneEditText phoneEditText;
   /**
    * Defaults to true, matching the attribute default in the constructor. It is only recorded;
    * `setCountryCodeSelectorEnabled` is what attaches or removes the click listener.
    */
   private boolean countryCodeSelectorEnabled = true;
   private Function0<Unit> onClearButtonClickedListener;
   private ImageView countryFlagImageView;
   private Function1<? super PhoneCountry, Unit> onCountrySelectedListener;

   public final void setOnCountrySelectedListener(Function1<? super PhoneCountry, Unit> listener) {
      this.onCountrySelectedListener = listener;
   }

   /**
    * The unchecked cast only narrows the wildcard type for callers. The same function object set
    * above is returned.
    */
   public final Function1<PhoneCountry, Unit> getOnCountrySelectedListener() {
      return (Function1<PhoneCountry, Unit>)this.onCountrySelectedListener;
   }

   /**
    * The listener is handed straight to `phoneEditText`, so it replaces any earlier one rather
    * than adding to it. The views are bound in the constructor, so the uninitialized check can
    * only fail if called from inside `super`.
    */
   public final void setOnPhoneNumberChangedListener(Function1<? super String, Unit> listener) {
      this.onPhoneNumberChangedListener = listener;
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setOnPhoneNumberChangedListener(this.onPhoneNumberChangedListener);
   }

   /**
    * Like the number listener, the callback is delegated to `phoneEditText`, which decides when
    * its clear button fires it.
    */
   public final void setOnClearButtonClicked(Function0<Unit> listener) {
      this.onClearButtonClickedListener = listener;
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setOnClearButtonClicked(this.onClearButtonClickedListener);
   }

   /**
    * Keeps only countries whose `getCode()` equals some entry of `countryCodes`, preserving the
    * order of `countries`, not of the argument. A country is added once per equal entry, so a code
    * listed twice yields the country twice. An empty argument empties the list, after which
    * `setDefaultCountry` can find nothing. The country already shown is left untouched.
    */
   public final void filterCountries(List<String> countryCodes) {
      List filtered = (List)(new ArrayList());
      Iterator countryIterator = this.countries.iterator();

      while(countryIterator.hasNext()) {
         PhoneCountry country = (PhoneCountry)countryIterator.next();
         Iterator codeIterator = countryCodes.iterator();

         while(codeIterator.hasNext()) {
            String code = (String)codeIterator.next();
            if(Intrinsics.areEqual(country.getCode(), code)) {
               filtered.add(country);
            }
         }
      }

      this.countries = filtered;
   }

   /**
    * Plain concatenation with no separator. If the code view shows "+62" and the field holds
    * "81234", the result is "+6281234". The code part comes from the view text, so it reflects the
    * last `setSelectedCountry` call.
    */
   public final String getFullPhoneNumber() {
      TextView codeView = this.countryCodeTextView;
      if(codeView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeImageView");
      }

      CharSequence code = codeView.getText();
      StringBuilder builder = new StringBuilder();
      builder = builder.append(code.toString());
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      return builder.append(String.valueOf(editText.getText())).toString();
   }

   /**
    * Every non-digit is removed before the text is set. For example, "(0812) 345-67" becomes
    * "081234567".
    */
   public final void setPhoneNumber(String phoneNumber) {
      String digits = Pattern.compile("[^0-9]").matcher((CharSequence)phoneNumber).replaceAll("");
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setText((CharSequence)digits);
      editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      // The text is re-read after `setText` so the cursor is placed at the end of what the field
      // actually holds, which may differ from `digits` if the field transforms input.
      PhoneEditText textSource = this.phoneEditText;
      if(textSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      Editable text = textSource.getText();
      if(text == null) {
         Intrinsics.throwNpe();
      }

      editText.setSelection(text.length());
   }

   public final void setTitle(String title) {
      TextView titleView = this.titleTextView;
      if(titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      }

      titleView.setText((CharSequence)title);
   }

   public final void setHint(String hint) {
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setHint((CharSequence)hint);
   }

   /**
    * Recolours the field text and its background tint together, then fills the error line.
    * `hideError` reverses this with a second colour and an empty message, so the two must be kept
    * symmetrical.
    */
   public final void showError(String message) {
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setTextColor(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorText));
      ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorText));
      PhoneEditText tintTarget = this.phoneEditText;
      if(tintTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      ViewCompat.setBackgroundTintList((View)tintTarget, tint);
      TextView errorView = this.errorTextView;
      if(errorView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorTextView");
      }

      errorView.setText((CharSequence)message);
   }

   public final void hideError() {
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      editText.setTextColor(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorShadow));
      ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorShadow));
      PhoneEditText tintTarget = this.phoneEditText;
      if(tintTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      ViewCompat.setBackgroundTintList((View)tintTarget, tint);
      TextView errorView = this.errorTextView;
      if(errorView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorTextView");
      }

      errorView.setText((CharSequence)"");
   }

   /**
    * Both branches act on `countryCodeContainer` immediately, so repeated calls with the same
    * value just reinstall or clear the listener again.
    */
   public final void setCountryCodeSelectorEnabled(boolean enabled) {
      this.countryCodeSelectorEnabled = enabled;
      if(this.countryCodeSelectorEnabled) {
         this.enableCountryCodeSelector();
      } else {
         this.disableCountryCodeSelector();
      }

   }

   /**
    * Exposes the concrete field as a plain `EditText`. The click handler uses this to hide the
    * keyboard before opening the picker.
    */
   public final EditText getPhoneEditText() {
      PhoneEditText editText = this.phoneEditText;
      if(editText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phoneEditText");
      }

      return (EditText)editText;
   }

   /**
    * The argument is matched case-insensitively against country names, not codes; "indonesia"
    * finds "Indonesia". The first match wins. If nothing matches, an `IllegalArgumentException` is
    * thrown after `countryCode` has already been overwritten.
    */
   public final void setDefaultCountry(String countryName) {
      this.countryCode = countryName;
      Iterator iterator = ((Iterable)this.countries).iterator();

      Object match;
      while(true) {
         if(iterator.hasNext()) {
            Object candidate = iterator.next();
            if(!StringsKt.equals(((PhoneCountry)candidate).getName(), countryName, true)) {
               continue;
            }

            match = candidate;
            break;
         }

         match = null;
         break;
      }

      PhoneCountry country = (PhoneCountry)match;
      if(country != null) {
         this.setSelectedCountry(country);
      } else {
         throw new IllegalArgumentException("CountryCode is not valid. Please see list of valid country codes in asphalt_country_codes.json file");
      }
   }

   /**
    * Builds one `PhoneCountry` per JSON array entry, in array order. Each flag is cut from one
    * tall bitmap by index. Reading or parsing failures propagate as `IOException` or
    * `JSONException` to the constructor.
    */
   private final List<PhoneCountry> loadCountries() throws IOException, JSONException {
      List result = (List)(new ArrayList());
      Bitmap fullImage = BitmapFactory.decodeResource(this.getResources(), AppResourceIds.DrawableIds.drawableButton);
      Intrinsics.checkNotNullExpressionValue(fullImage, "fullImage");
      // The flag sprite sheet holds 219 flags stacked vertically.
      int flagHeight = fullImage.getHeight() / 219;
      // The whole raw resource is read as UTF-8 text into memory before parsing, so the reader can
      // be closed before any JSON work starts.
      InputStream stream = this.getResources().openRawResource(AppResourceIds.StyleIds.styleButton);
      Intrinsics.checkNotNullExpressionValue(stream, "streams");
      Object reader = (Reader)(new InputStreamReader(stream, Charsets.UTF_8));
      Closeable closeable = (Closeable)(reader instanceof BufferedReader?(BufferedReader)reader:new BufferedReader((Reader)reader, 8192));
      Throwable noError = (Throwable)null;

      String json;
      try {
         json = TextStreamsKt.readText((Reader)closeable);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(closeable, error);
         }
      }

      CloseableKt.closeFinally(closeable, noError);
      JSONArray array = new JSONArray(json);
      int count = array.length();

      for(int index = 0; index < count; ++index) {
         Bitmap flag;
         // Bounds check per slice. With a 4380-pixel sheet, `flagHeight` is 20. Index 218 needs
         // rows 4360–4379, and 4380 ≤ 4380 passes. Index 219 would need 4400 and falls back to the
         // other drawable. Integer division drops any remainder rows. The sheet must be at least
         // 219 pixels tall so each slice has positive height.
         if(flagHeight * index + flagHeight <= fullImage.getHeight()) {
            // Each slice spans the full sheet width and one `flagHeight` band starting at
            // `flagHeight * index`, so flag order must match JSON order.
            flag = Bitmap.createBitmap(fullImage, 0, flagHeight * index, fullImage.getWidth(), flagHeight);
            Intrinsics.checkNotNullExpressionValue(flag, "Bitmap.createBitmap(\n   \u2026 height\n                )");
         } else {
            flag = BitmapFactory.decodeResource(this.getResources(), AppResourceIds.DrawableIds.drawableBackground);
            Intrinsics.checkNotNullExpressionValue(flag, "BitmapFactory.decodeReso\u2026no_flag\n                )");
         }

         JSONObject countryJson = array.getJSONObject(index);
         // `getString` throws `JSONException` when "name" or "dialCode" is absent, aborting the
         // whole load rather than skipping the entry.
         String name = countryJson.getString("name");
         Intrinsics.checkNotNullExpressionValue(name, "currentCountryJson.getString(\"name\")");
         String dialCode = countryJson.getString("dialCode");
         Intrinsics.checkNotNullExpressionValue(dialCode, "currentCountryJson.getString(\"dialCode\")");
         result.add(new PhoneCountry(flag, name, dialCode));
      }

      return result;
   }

   /**
    * Updates only the two views; no listener is called here. `CountryPickerCallback` notifies
    * after calling this through `selectCountry`.
    */
   private final void setSelectedCountry(PhoneCountry country) {
      ImageView flagView = this.countryFlagImageView;
      if(flagView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryFlagImageView");
      }

      flagView.setImageBitmap(country.getFlag());
      TextView codeView = this.countryCodeTextView;
      if(codeView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeImageView");
      }

      codeView.setText((CharSequence)country.getCode());
   }

   /**
    * The listener holds the outer view, so it always opens the picker over the current
    * `countries`. The keyboard is hidden first so the bottom sheet is not covered.
    */
   private final void enableCountryCodeSelector() {
      LinearLayout container = this.countryCodeContainer;
      if(container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeContainer");
      }

      container.setClickable(true);
      container = this.countryCodeContainer;
      if(container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeContainer");
      }

      container.setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            KeyboardUtils.hideKeyboard(AsphaltPhoneInputView.this.getPhoneEditText());
            AsphaltPhoneInputView.openCountryPicker(AsphaltPhoneInputView.this);
         }
      }));
   }

   /**
    * Clearing the listener as well as clickability stops taps from opening the picker.
    */
   private final void disableCountryCodeSelector() {
      LinearLayout container = this.countryCodeContainer;
      if(container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeContainer");
      }

      container.setClickable(false);
      container = this.countryCodeContainer;
      if(container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeContainer");
      }

      container.setOnClickListener((OnClickListener)null);
   }

   /**
    * Must run before any setter, since every other method reads these fields. Each `findViewById`
    * result is checked non-null, so a layout missing one of these ids fails here at construction.
    */
   private final void bindViews(View view) {
      View found = view.findViewById(AppResourceIds.ViewIds.viewRoot);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.et_phone)");
      this.phoneEditText = (PhoneEditText)found;
      found = view.findViewById(AppResourceIds.ViewIds.viewSheet);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.iv_country_flag)");
      this.countryFlagImageView = (ImageView)found;
      found = view.findViewById(AppResourceIds.ViewIds.viewBody);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_country_code)");
      this.countryCodeTextView = (TextView)found;
      found = view.findViewById(AppResourceIds.ViewIds.viewSpace);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.ll_country_code_container)");
      this.countryCodeContainer = (LinearLayout)found;
      found = view.findViewById(AppResourceIds.ViewIds.viewOverlay);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_title)");
      this.titleTextView = (TextView)found;
      found = view.findViewById(AppResourceIds.ViewIds.viewMenu);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.tv_error)");
      this.errorTextView = (TextView)found;
   }

   /**
    * A new dialog, adapter and inflated layout are built on each open. Selection handling lives in
    * `CountryPickerCallback`, which needs the dialog to dismiss it. The layout is inflated without
    * a parent; the dialog receives it as its content.
    */
   private final void showCountryPickerDialog() {
      View view = LayoutInflater.from(this.getContext()).inflate(AppResourceIds.StringIds.stringTitle, (ViewGroup)null);
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Intrinsics.checkNotNullExpressionValue(view, "view");
      final CardBottomSheetDialog dialog = new CardBottomSheetDialog(context, view);
      List countryList = this.countries;
      AsphaltPhoneInputView.CountryPickerCallback callback = new AsphaltPhoneInputView.CountryPickerCallback(dialog);
      PhoneCountryAdapter adapter = new PhoneCountryAdapter(countryList, (Function1)callback);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(AppResourceIds.ViewIds.viewBadge);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      Context layoutContext = this.getContext();
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)(new LinearLayoutManager(layoutContext));
      recyclerView.setLayoutManager(layoutManager);
      // Declares that item changes do not resize the RecyclerView, letting it skip re-measuring
      // itself when the adapter updates.
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter((RecyclerView.Adapter)adapter);
      // The `$default` form passes null for the optional callback, with mask 1 telling it to use
      // its default.
      CardBottomSheetDialog.showDialog$default(dialog, (Function0)null, 1, (Object)null);
   }

   /**
    * Order matters here. The layout is inflated with this view as parent and bound first so
    * `setTitle` and `setHint` can work. Then attributes are applied, then countries load, then a
    * default is chosen, and finally the selector state is applied.
    */
   public AsphaltPhoneInputView(Context context, AttributeSet attrs) throws IOException, JSONException {
      super(context, attrs);
      View view = LayoutInflater.from(context).inflate(AppResourceIds.StringIds.stringSubmit, (ViewGroup)this);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      this.bindViews(view);
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableAttributes, 0, 0);

      try {
         String value = attributes.getString(AppResourceIds.StyleableIds.styleableTitle);
         CharSequence sequence = (CharSequence)value;
         boolean isEmpty;
         // Null and empty strings are both treated as absent, so an empty title or hint attribute
         // leaves the layout's own text in place.
         if(value != null && sequence.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if(!isEmpty) {
            if(value == null) {
               Intrinsics.throwNpe();
            }

            this.setTitle(value);
         }

         value = attributes.getString(AppResourceIds.StyleableIds.styleableHint);
         sequence = (CharSequence)value;
         if(value != null && sequence.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if(!isEmpty) {
            if(value == null) {
               Intrinsics.throwNpe();
            }

            this.setHint(value);
         }

         this.countryCode = attributes.getString(AppResourceIds.StyleableIds.styleableCountryCode);
         this.countryCodeSelectorEnabled = attributes.getBoolean(AppResourceIds.StyleableIds.styleableCountryCodeSelectorEnabled, true);
      } finally {
         // The `TypedArray` is recycled even if reading an attribute throws, and it is not touched
         // afterward.
         attributes.recycle();
      }

      // Must precede `setDefaultCountry`, which searches this list and throws if it finds no
      // match.
      this.countries = this.loadCountries();
      this.setDefaultCountry("Indonesia");
      this.setCountryCodeSelectorEnabled(this.countryCodeSelectorEnabled);
   }

   /**
    * Static entry point used by the anonymous click listener to reach the private dialog method.
    */
   public static final void openCountryPicker(AsphaltPhoneInputView view) {
      view.showCountryPickerDialog();
   }

   /**
    * Static entry point used by `CountryPickerCallback` to reach the private `setSelectedCountry`.
    */
   public static final void selectCountry(AsphaltPhoneInputView view, PhoneCountry country) {
      view.setSelectedCountry(country);
   }

   /**
    * The adapter's item callback, as an inner class so it can update the enclosing view. It keeps
    * the dialog it belongs to so a selection can close it.
    */
   private final class CountryPickerCallback extends Lambda implements Function1 {
      final CardBottomSheetDialog dialog;

      /**
       * Implements the untyped `Function1` contract: it casts the argument to `PhoneCountry` and
       * returns `Unit` as Kotlin callers expect.
       */
      @Override
      public Object invoke(Object country) {
         this.onCountrySelected((PhoneCountry)country);
         return Unit.INSTANCE;
      }

      /**
       * Dismisses the sheet first, then updates the flag and code views, then calls the external
       * listener if one is set. A listener reading `getFullPhoneNumber` therefore sees the new
       * code.
       */
      public final void onCountrySelected(PhoneCountry country) {
         CardBottomSheetDialog.dismissDialog$default(this.dialog, (Function0)null, 1, (Object)null);
         AsphaltPhoneInputView.selectCountry(AsphaltPhoneInputView.this, country);
         Function1 listener = AsphaltPhoneInputView.this.getOnCountrySelectedListener();
         if(listener != null) {
            listener.invoke(country);
         }

      }

      CountryPickerCallback(CardBottomSheetDialog dialog) {
         // Passes arity 1 to `Lambda`, matching the single argument of `Function1`.
         super(1);
         this.dialog = dialog;
      }
   }
}
