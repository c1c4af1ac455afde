/*
 * Drives a phone-number field made of a country dial code and a local number, and pushes changes
 * to a PhoneCodeView. The constructor takes the starting number from the raw phone or the schema
 * default and splits it at '-' with parsePhone. It then picks the first repository country whose
 * code matches, falling back first to the schema's country code and then to "+62". refresh replays
 * the whole state onto the view, the public setters store edits, and getFullNumber joins the two
 * parts back together. Country search filters on an IO thread and shows the result on the Android
 * main thread.
 */
package dark;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import kotlin.text.StringsKt;
import rx.functions.Action1;

public final class PhoneCodePresenter {
    public static final Companion Companion = new Companion(null);
    private final UISchemaProperties countryDefaults;
    private final List<PhoneCountry> countries;
    private final String phone;
    private final JsonSchemaProperties phoneSource;
    /**
     * Null when no repository country has the starting dial code. In that case getFullNumber
     * returns null.
     */
    private PhoneCountry selectedCountry;
    private String localNumber;

    private final PhoneCodeView view;

    public PhoneCodePresenter(PhoneCodeView chatView4, JsonSchemaProperties propertiesHandle, UISchemaProperties uiSchema, String fallbackPhone, String rawPhone, CountryCodeRepo countryCodeRepo) {
        this.view = chatView4;

        this.phoneSource = propertiesHandle;

        this.countryDefaults = uiSchema;

        this.phone = fallbackPhone;

        Pair<String, String> defaultParam;
        Pair<String, String> pair2;
        if (rawPhone != null) {
            pair2 = parsePhone(rawPhone);
        } else {
            pair2 = null;
        }
        // A non-null rawPhone always takes precedence, even when it does not split into two parts,
        // because parsePhone never returns null. In that case both halves are null and only the
        // country-code fallbacks below apply. The schema default is used only when rawPhone is
        // null, and a default that is not a String gives the same empty pair.
        if (pair2 != null) {
            defaultParam = pair2;
        } else {
            Object defaultValue = this.countryDefaults.getDefaultValue();
            defaultParam = parsePhone(defaultValue instanceof String ? (String) defaultValue : null);
        }
        this.countries = countryCodeRepo.getCountryCodes();

        String firstCountryCode = defaultParam.getFirst();
        if (firstCountryCode == null) {
            firstCountryCode = this.countryDefaults.getCountryCode();
        }
        if (firstCountryCode == null) {
            firstCountryCode = "+62";
        }

        PhoneCountry next = null;
        // The first country whose code equals the chosen dial code is selected. For example, "+62"
        // picks the first entry with code "+62", and no match leaves the selection null.
        for (PhoneCountry country : this.countries) {
            if (Intrinsics.areEqual(country.getCode(), firstCountryCode)) {
                next = country;
                break;
            }
        }
        this.selectedCountry = next;

        this.localNumber = defaultParam.getSecond();
    }

    /**
     * A static accessor that the anonymous subscriber in filterAndShow uses to reach the view.
     */
    public static final PhoneCodeView getView(PhoneCodePresenter phoneCodePresenter) {
        return phoneCodePresenter.view;
    }

    /**
     * The view is updated in a fixed order, ending with the stored number and the selected
     * country. Calling this again reapplies the full state.
     */
    public final void refresh() {
        resetView();
        restorePhone();
        showDefaultCountry();
        showDefaultCode();
        showDefaultHint();
        showPhone(this.localNumber);
        showCountry(this.selectedCountry);
    }

    /**
     * Builds "dial-local", the same form parsePhone splits back; "+62" and "812" give "+62-812".
     * Returns null when the local number is null or blank, or when no country is selected.
     */
    public final Object getFullNumber() {
        String lNum = this.localNumber;
        if (lNum == null) {
            return null;
        }
        String str2 = StringsKt.isBlank(lNum) ? null : lNum;
        if (str2 == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        PhoneCountry country3 = this.selectedCountry;
        if (country3 == null) {
            return null;
        }
        return builder.append(country3.getCode()).append('-').append(str2).toString();
    }

    public final void clearNumber() {
        String info;
        info = null;
        this.localNumber = info;
        // The view is told to show null as the number. getFullNumber returns null until a new
        // number is set.
        showPhone(info);
    }

    /**
     * Typing clears the field's error before the number is stored. The view is not re-rendered
     * here.
     */
    public final void setLocalNumber(String str) {
        this.view.clearError();
        this.localNumber = str;
    }

    public final void showCountries() {
        this.view.clearInput();
        this.view.showItems(this.countries);
    }

    public final void filterCountries(String text) {
        String trimmed;
        trimmed = StringsKt.trim((CharSequence) text).toString();
        // Whitespace-only input shows the full list without filtering. Otherwise the text is
        // passed to the filter as given, not trimmed.
        if ((((CharSequence) trimmed).length() == 0 ? 1 : 0) != 0) {
            this.view.showItems(this.countries);
        } else {
            filterAndShow(text, this.countries);
        }
    }

    /**
     * The country is stored and shown first, then the field's error is cleared.
     */
    public final void selectCountry(PhoneCountry newCountry) {
        this.selectedCountry = newCountry;
        showCountry(newCountry);
        this.view.clearError();
    }

    private final void resetView() {
        this.view.scrollToBottom();
    }

    private final void restorePhone() {
        String info;
        info = this.phoneSource.getTitle();
        if (info != null) {
            this.view.showTitle(info);
        } else {
            this.view.hideTitle();
        }
    }

    private final void showDefaultCountry() {
        // The schema's placeholder is passed to the view through showError.
        this.view.showError(this.countryDefaults.getPlaceholder());
    }

    private final void showDefaultCode() {
        // Whether input is enabled follows the schema's writable flag.
        this.view.setInputEnabled(this.countryDefaults.isWritable());
    }

    private final void showDefaultHint() {
        this.view.setLoading(this.countryDefaults.isFullyEditable());
    }

    private final Pair<String, String> parsePhone(String number) {
        List parts;
        if (number != null) {
            // Splits on every '-' with no limit, and accepts exactly two parts. "+62-812" gives
            // ("+62", "812"), while "812", "+62-812-34" and null input all give (null, null).
            parts = StringsKt.split((CharSequence) number, new String[]{"-"}, false, 0);
        } else {
            parts = null;
        }

        List list;
        if (parts != null) {
            list = parts;
            if (!(list.size() == 2)) {
                list = null;

            }
        } else {
            list = null;
        }
        if (list != null) {
            return new Pair((String) parts.get(0), (String) parts.get(1));
        }
        return new Pair((String) null, (String) null);
    }

    private final void showPhone(String str) {
        this.view.showMessage(str);
    }

    private final void showCountry(PhoneCountry selectedCountry) {
        this.view.showItem(selectedCountry);
    }

    private final void filterAndShow(final String query, final List<PhoneCountry> countries) {
        // The filter runs on an IO scheduler and the collected list is delivered on the Android
        // main thread, where the view is updated. FilterFunc1 here resolves to the nested class,
        // so both name and code are matched.
        Observable.from((Iterable) countries).filter((Func1) new FilterFunc1(query)).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Action1) new Action1() {
            @Override
            public void call(Object o) {
                onFiltered((List) o);
            }

            public final void onFiltered(List<PhoneCountry> list) {
                PhoneCodeView view = getView(PhoneCodePresenter.this);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                view.showItems(list);
            }
        });
    }

    /**
     * Keeps the countries whose name or dial code contains the query, in any case.
     */
    static final class FilterFunc1 implements Func1<PhoneCountry, Boolean> {
        private final String query;

        FilterFunc1(String query) {
            this.query = query;
        }

        @Override
        public Boolean call(PhoneCountry country) {
            // Matching ignores case. For example, "ind" matches the name "Indonesia", and "62"
            // matches the code "+62".
            return StringsKt.contains(country.getName(), query, true) || StringsKt.contains(country.getCode(), query, true);
        }
    }

    /**
     * Holds no members. The constructor that takes the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
