package fundoo;

import java.text.NumberFormat;
import java.util.Locale;

/** A price in rupiah as the older booking screens write it, grouped in thousands: "Rp 25.000". */
public final class PriceFormatter {

  private PriceFormatter() {
  }

  public static String formatPrice(String price) {
    return "Rp " + NumberFormat.getIntegerInstance(new Locale("in", "ID")).format(Long.parseLong(price));
  }
}
