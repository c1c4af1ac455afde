/*
 * A predicate that keeps a PhoneCountry whose name contains the stored query, ignoring case. call
 * casts its argument to PhoneCountry and delegates to matches.
 */
package dark;

import rx.functions.Func1;
import kotlin.text.StringsKt;

final class FilterFunc1<T, R> implements Func1 {
    final String $query;

    @Override
    public Object call(Object obj) {
        return matches((PhoneCountry) obj);
    }

    public final boolean matches(PhoneCountry country) {
        return StringsKt.contains((CharSequence) country.getName(), (CharSequence) this.$query, true);
    }

    FilterFunc1(String str) {
        this.$query = str;
    }
}
