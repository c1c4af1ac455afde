/*
 * Converts a list of BankDetail values into drop-down items, each built from the bank's code and
 * name in list order, and serves as an RxJava map function through the shared INSTANCE.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class OptionListMapper<T, R> implements Function<T, R> {
    public static final OptionListMapper INSTANCE = new OptionListMapper();

	OptionListMapper() {
	}

	@Override
    public Object apply(Object p1) {
        return toItems((List<BankDetail>) p1);
    }

    public final List<DropDownItem> toItems(List<BankDetail> list) {
        List<DropDownItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BankDetail bankDetail : list) {
            items.add(new DropDownItem(bankDetail.getCode(), bankDetail.getName()));
        }
        return items;
    }
}
