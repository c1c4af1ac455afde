/*
 * Converts plain text into styled text by turning each newline into a <br> tag and parsing the
 * result as HTML, using the flags overload from API 24 on.
 */
package dark;

import android.os.Build;
import android.text.Html;
import kotlin.text.StringsKt;

public final class HtmlTextUtil {

    public static final CharSequence toSpannedText(String text) {
        CharSequence charSequenceFromHtml;
        String html = StringsKt.replace(text, "\n", "<br>", false);
        if (Build.VERSION.SDK_INT >= 24) {
            charSequenceFromHtml = Html.fromHtml(html, 63);
        } else {
            charSequenceFromHtml = Html.fromHtml(html);
        }
        return charSequenceFromHtml;
    }
}
