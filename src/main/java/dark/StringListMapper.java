/*
 * Converts a list of strings into drop-down items, passing each string as both constructor
 * arguments, e.g. "Sedan" becomes DropDownItem("Sedan", "Sedan"); the list order is kept.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class StringListMapper<T, R> implements Function<T, R> {
    public static final StringListMapper INSTANCE = new StringListMapper();

	StringListMapper() {
	}

	@Override
    public Object apply(Object p1) {
        return toItems((List<String>) p1);
    }

    public final List<DropDownItem> toItems(List<String> list) {
        List<DropDownItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String value : list) {
            items.add(new DropDownItem(value, value));
        }
        return items;
    }
}
