package dark;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifts a mapper of single values to a mapper of lists, mapping each element in order.
 */
public final class Mappers {
    private Mappers() {
    }

    public static <F, T> Mapper2<List<F>, List<T>> toListMapper(Mapper2<F, T> mapper) {
        return list -> {
            List<T> mapped = new ArrayList<>(list.size());
            for (F item : list) {
                mapped.add(mapper.map(item));
            }
            return mapped;
        };
    }
}
