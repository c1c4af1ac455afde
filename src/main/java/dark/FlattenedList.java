package dark;

import java.util.ArrayList;
import java.util.List;

/**
 * flatItems is built once here by concatenating each holder's resolved items in holder order.
 * Later changes to the holders are not reflected.
 */
public class FlattenedList<T> extends ListHolder<ItemHolder<T>> {

    ArrayList<T> flatItems;

    public FlattenedList(List<ItemHolder<T>> items) {
        super(items);
        ArrayList<T> flatList = new ArrayList<>();
        for(ItemHolder<T> item : items) {
            flatList.addAll(item.getResolvedItems());
        }
        flatItems = flatList;
    }


}
