package dark

import java.util.Locale

/**
 * The locales that the app's texts come in, by the country they serve.
 */
enum class SupportedLocale(val locale: Locale) {
    INDONESIA(Locale("in", "ID")),
    VIETNAM(Locale("vi", "VN")),
    THAILAND(Locale("th", "TH")),
    SINGAPORE(Locale("en", "SG"))
}
