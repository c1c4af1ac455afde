/*
 * Lifts an element Mapper2 into a Mapper2 over lists, mapping each element in order into a new
 * ArrayList.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

final class ListConverter<F, T> implements Mapper2 {
    private final Mapper2<F, T> converter;

    /**
     * Constructor
     *
     * @param converter mapper used for the conversion of each element in a List
     */
    public ListConverter(Mapper2<F, T> converter) {
        this.converter = converter;
    }

    @Override
    public Object map(Object list) {
        // The raw cast means a non-List argument fails with ClassCastException.
        return convertList((List) list);
    }

    public List<T> convertList(List<? extends F> list) {
        Iterable<F> items = (Iterable<F>) list;
        // The initial capacity is the source size when it is a Collection, otherwise 10.
        Collection<T> destination = new ArrayList<T>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            destination.add(this.converter.map((F) item));
        }
        return (List<T>) destination;
    }
}
