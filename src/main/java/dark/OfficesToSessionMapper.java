/*
 * Converts an OfficesResponse into DsuDetailModel items in office order, as a shared RxJava
 * mapping function used when loading time slots.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class OfficesToSessionMapper<T, R> implements Function<T, R> {
    public static final OfficesToSessionMapper INSTANCE = new OfficesToSessionMapper<>();

    @Override
    public Object apply(Object obj) {
        return map((OfficesResponse) obj);
    }

    public final List<DsuDetailModel> map(OfficesResponse it) {
        Iterable<Office> offices = (Iterable) it.getOffices();
        Collection<DsuDetailModel> bookingDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offices, 10));
        // Tracks each office's position so that only the first one is flagged; for three offices
        // the flags are true, false, false.
        int index = 0;
        for (Object item : offices) {
            int nextIndex = index + 1;
            // Throws if the int index has wrapped negative after more than Integer.MAX_VALUE
            // items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Office office = (Office) item;
            // Only the first office is flagged.
            bookingDetails.add(new DsuDetailModel(office.getId(), office.getAddress(), office.getOpenTime(), office.getName(), index == 0));
            index = nextIndex;
        }
        return (List) bookingDetails;
    }
}
