/*
 * Formats a non-negative amount as a currency string for the configured locale, using that
 * locale's currency and its fraction digits; a negative amount yields a fixed placeholder instead.
 */
package dark;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatter3 {

    private final Locale locale;

    public CurrencyFormatter3(Locale locale) {
        this.locale = locale;
    }

    public final String formatCurrency(double value) {
        // Any negative value returns early, so Math.abs below only ever sees zero or a positive
        // number.
        if (value < 0) return "- -";
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
        Currency currency = nf.getCurrency();
        // Caps the decimals at the currency's default, e.g. two for a currency with cents, so
        // 12.345 prints with two decimals.
        nf.setMaximumFractionDigits(fractionDigits(currency));
        String formatted = nf.format(toMajorUnits(Math.abs(value)));
        Intrinsics.checkNotNullExpressionValue((Object) formatted, "NumberFormat.getCurrency\u2026Amount(Math.abs(amount)))");
        return formatted;
    }

    private final double toMajorUnits(double amount) {
        // With a scale of 1.0 the amount passes through unchanged.
        return amount / unitScale();
    }

    private final int fractionDigits(Currency currency) {
        // The root locale, with empty language and country, gets zero fraction digits; any other
        // locale uses its currency's default.
        return Intrinsics.areEqual(locale, new Locale("", "")) ? 0 : currency.getDefaultFractionDigits();
    }

    private final double unitScale() {
        return 1.0;
    }
}
