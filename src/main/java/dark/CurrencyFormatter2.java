/*
 * Formats a non-negative amount as currency text for the locale given at construction, and returns
 * the placeholder "- -" for any negative amount. formatAmount gets the locale's Currency and
 * currency NumberFormat, caps the fraction digits through fractionDigits, and formats the amount
 * after toBaseUnit divides it by a divisor of 1.
 */
package dark;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatter2 {

    private final Locale locale;

    public CurrencyFormatter2(Locale locale) {
        this.locale = locale;
    }

    public final String formatAmount(double amount) {
        String formatted;
        // -0.0 is not less than 0, so it takes the formatting branch, where Math.abs turns it into
        // 0.0.
        if (amount < (double) 0) {
            formatted = "- -";
        } else {
            // Currency.getInstance throws IllegalArgumentException for a locale whose country has
            // no ISO currency, such as one built without a country.
            Currency currency = Currency.getInstance(locale);
            NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
            Intrinsics.checkExpressionValueIsNotNull(currency, "currency");
            formatter.setMaximumFractionDigits(fractionDigits(currency));
            formatted = formatter.format(toBaseUnit(Math.abs(amount)));
            Intrinsics.checkExpressionValueIsNotNull(formatted, "NumberFormat.getCurrency…Amount(Math.abs(amount)))");
        }
        return formatted;
    }

    private final double getUnitDivisor() {
        return (double) 1;
    }

    private final int fractionDigits(Currency currency) {
        int digits;
        // Zero digits apply only when language and country both equal this locale exactly; every
        // other locale uses the currency's ISO default.
        if (Intrinsics.areEqual(locale, new Locale("in", "ID"))) {
            digits = 0;
        } else {
            digits = currency.getDefaultFractionDigits();
        }
        return digits;
    }

    private final double toBaseUnit(double amount) {
        return amount / getUnitDivisor();
    }
}
