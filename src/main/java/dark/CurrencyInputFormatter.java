/*
 * Turns a string of minor-unit digits into an amount by placing a decimal point at the currency's
 * fraction-digit count from the right. Both methods call Double.parseDouble, so non-numeric input
 * throws NumberFormatException.
 */
package dark;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

@Deprecated
public final class CurrencyInputFormatter {

    /**
     * Returns "" for empty or zero input. With 2 fraction digits, "5" is padded to "05", becomes
     * ".05", parses as 0.05 and is formatted with the locale's currency pattern but an empty
     * symbol and at least 2 decimals.
     */
    public static String formatCurrency (String currencyString) {
        int defaultFractionDigits = CurrencyFormatter.getDefaultFractionDigits();
        NumberFormat numberFormat;
        String amount = "";
        double amountValue;

        if (!currencyString.equals("") && currencyString.length() >= 1 && Double.parseDouble(currencyString) != 0) {
            numberFormat = NumberFormat.getCurrencyInstance(CurrencyFormatter.getLocale(CountryCodeHolder.getCountryCode()));
            DecimalFormatSymbols symbols;
            if (currencyString.length() <= defaultFractionDigits) {
                // Left-pads with zeros to the fraction width, so the insert point below is never
                // negative.
                currencyString = String.format("%" + defaultFractionDigits + "s", currencyString).replace(' ', '0');
            }
            amount = String.valueOf(currencyString);
            amountValue = Double.valueOf(new StringBuilder(amount).insert(amount.length()-defaultFractionDigits, '.').toString());
            symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            numberFormat.setMinimumFractionDigits(defaultFractionDigits);
            ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);

            amount = numberFormat.format(amountValue);

        }
        return amount;
    }


    /**
     * Returns "0" for empty or zero input and leaves the text unchanged when the currency has no
     * fraction digits. Otherwise "12345" with 2 digits gives "123.45", in Double's own string
     * form.
     */
    public static String normalizeAmount (String amount) {
        int defaultFractionDigits = CurrencyFormatter.getDefaultFractionDigits();
        if (amount.length() >= 1 && Double.parseDouble(amount) != 0) {
            if(!amount.equals("") && defaultFractionDigits != 0) {
                if (amount.length() <= defaultFractionDigits) {
                    amount = String.format("%" + defaultFractionDigits + "s", amount).replace(' ', '0');
                }
                amount = String.valueOf(Double.parseDouble(new StringBuilder(amount).insert(amount.length() - defaultFractionDigits, '.').toString()));
            }
        } else {
            amount = "0";
        }
        return amount;

    }
}
