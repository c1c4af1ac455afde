/*
 * Exposes base and ping URLs. A nested helper strips every character outside printable ASCII from
 * a string.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.collections.CollectionsKt;

public interface UrlConfig {

  String getBaseUrl();

  String getPingUrl();

  final class PrintableFilter {

    public static String filterPrintable(UrlConfig baseUrl, String raw) {
      List<Character> filtered = new ArrayList<>();
      int length = raw.length();
      for (int i = 0; i < length; i++) {
        char c = raw.charAt(i);
        // The kept range is space (0x20) through '~' (0x7E) inclusive. For example, "a\tb é"
        // becomes "ab ".
        if ((' ' <= c) && ('~' >= c)) {
          filtered.add(c);
        }
      }
      // The chars are collected as boxed Characters and then turned into an array, so empty input
      // gives "".
      char[] chars = kotlin.collections.CollectionsKt.toCharArray(filtered);
      return new String(chars);
    }
  }

}
