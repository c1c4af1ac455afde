/*
 * Locale, HTTP client and language string that components build network clients and localized
 * helpers from.
 */
package dark;

import java.util.Locale;

import okhttp3.OkHttpClient;

public interface VoucherConfig {
  Locale getLocale();

  OkHttpClient getHttpClient();

  String getLanguage();
}
