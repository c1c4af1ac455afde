/*
 * Turns numeric thresholds into labels, shortening exact thousands with a suffix.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class ThresholdLabelFormatter {
    public static List<String> formatLabels(List<Long> labels, String format) {
        List<String> formattedLabels = new ArrayList();
        for (Long label : labels) {
            // 5000 with suffix "K" gives "5K" and 1500 stays "1500". 0 also counts as a multiple
            // and gives "0K". A null element throws when unboxed.
            if (label % 1000 == 0) {
                formattedLabels.add((label / 1000) + format);
            } else {
                formattedLabels.add(String.valueOf(label));
            }
        }
        return formattedLabels;
    }
}
