/*
 * Joins the names of ChannelFilter objects into one comma-separated string with no spaces, then
 * passes it through StringsKt.normalize.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ListFormatterKt {
    public static final String toCommaSeparatedString(List<? extends ChannelFilter> list) {
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChannelFilter filter : list) {
            names.add(filter.getName());
        }
        // A limit of -1 turns off truncation, so "..." is never appended. Names a and b give
        // "a,b", and an empty list gives an empty string.
        return StringsKt.normalize(CollectionsKt.joinToString(names, (CharSequence) ",", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1<String, String>) name -> name));
    }
}
