/*
 * Converts a list of city details into dropdown items, one per city, in the same order. It is used
 * as an RxJava Function inside Single.map, so apply receives the raw list and returns the mapped
 * list.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class CitiesMapper<T, R> implements Function<T, R> {
    public static final CitiesMapper INSTANCE = new CitiesMapper();

    /**
     * Each id becomes its decimal string through String.valueOf, paired with the city name. An
     * empty input gives an empty list.
     */
    public final List<DropDownItem> toDropDownItems(List<CityDetail> cities) {
        Iterable<CityDetail> source = (Iterable<CityDetail>)cities;
        // The list is presized to the input's size, or to 10 when the input is not a Collection.
        Collection<DropDownItem> destination = (Collection<DropDownItem>)(new ArrayList<DropDownItem>(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator<CityDetail> iterator = source.iterator();

        while(iterator.hasNext()) {
            CityDetail city = iterator.next();
            String id = String.valueOf(city.getId());
            destination.add(new DropDownItem(id, city.getCityName()));
        }

        return (List<DropDownItem>)destination;
    }

    @Override
    public R apply(T o) {
        return (R)this.toDropDownItems((List)o);
    }
}
