/*
 * Formats money amounts for the country stored in countryCode, which must be set before any member
 * that reads it is used; otherwise Kotlin throws UninitializedPropertyAccessException. The country
 * picks both the currency and the locale. format builds a currency NumberFormat for that locale,
 * replaces its symbol, caps its fraction digits and writes the sign in front of the absolute
 * value. Singapore dollar amounts are held in minor units: format divides by 100 and toMinorUnits
 * multiplies by 100, while other currencies use a scale of 1.
 */
package dark

import com.obvaria.driver.ulysses.driver.CountryCode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs

object CurrencyFormatter {
  lateinit var countryCode : CountryCode

  private val locale: Locale
    get() = getLocale(countryCode)

  @JvmStatic
  fun format(amount: Double?, shouldAppendSymbol: Boolean = true): String {
    // A null amount gives a placeholder rather than an exception.
    if (amount == null) return "--"

    val negativeValue = if (amount < 0) "-" else ""
    val currency = countryCode.currency
    val format = buildFormat(shouldAppendSymbol, currency)
    // The sign is added by hand so it comes before the symbol. For SGD, -1250.0 becomes "-" plus
    // the formatted 12.5.
    return "$negativeValue${format.format(abs(amount).toCurrencyValue(currency.currencyCode))}"
  }

  @JvmStatic
  val defaultFractionDigits: Int
    get() {
      val currency: Currency = Currency.getInstance(currencyCode)
      return getFractionDigits(currency)
    }

  @JvmStatic
  fun toMinorUnits(value: Double?): Long =
    if (value == null) 0 else Math.round(value * getCurrencyScale(currencyCode))

  @JvmStatic
  fun getLocale(country: CountryCode): Locale =
    when (country) {
      CountryCode.ID -> SupportedLocale.INDONESIA.locale
      CountryCode.VN -> SupportedLocale.VIETNAM.locale
      CountryCode.TH -> SupportedLocale.THAILAND.locale
      CountryCode.SG -> SupportedLocale.SINGAPORE.locale
    }

  @JvmStatic
  fun formatWithoutSymbol(amount: Double?): String  = format(amount, shouldAppendSymbol = false)

  private val currencyCode: String
    get() {
      return countryCode.currency.currencyCode
    }

  /**
   * IDR always gets 0 fraction digits, whatever the Currency default says.
   */
  private fun getFractionDigits(currency: Currency) = if (currency.currencyCode == "IDR") 0 else currency.defaultFractionDigits

  private fun Double.toCurrencyValue(currencyCode: String): Double {
    val currencyScale = getCurrencyScale(currencyCode)
    return this / currencyScale
  }

  private fun getCurrencyScale(currencyCode: String) =
      if (currencyCode == "SGD") 100.0 else 1.0

  private fun buildFormat(shouldAppendSymbol: Boolean, currency: Currency): NumberFormat {
    val currencyFormat = NumberFormat.getCurrencyInstance(locale)
    val decimalFormat = currencyFormat as DecimalFormat
    val formatSymbols = decimalFormat.decimalFormatSymbols
    // Without the symbol, the output keeps the locale's number pattern with an empty symbol in
    // place.
    formatSymbols.currencySymbol = if (shouldAppendSymbol) currencySymbol(countryCode) else ""
    decimalFormat.decimalFormatSymbols = formatSymbols
    decimalFormat.maximumFractionDigits = getFractionDigits(currency)
    return currencyFormat
  }

  private fun currencySymbol(country: CountryCode): String {
    val locale = getLocale(country)
    val currencyInstance = DecimalFormatSymbols.getInstance(locale)
    // Singapore is the only country whose locale symbol gets an "S" prefix.
    return if(country == CountryCode.SG) "S${currencyInstance.currencySymbol}" else currencyInstance.currencySymbol
  }

  private val CountryCode.currency: Currency
    get() = when (this) {
      CountryCode.ID -> Currency.getInstance("IDR")
      CountryCode.VN -> Currency.getInstance("VND") // Vietnam
      CountryCode.TH -> Currency.getInstance("THB") // Thailand
      CountryCode.SG -> Currency.getInstance("SGD") // Singapore
    }
}
