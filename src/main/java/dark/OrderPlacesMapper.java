/*
 * Rx Func1 that casts its input to List and returns BookingRepository4.toPlaces of it.
 */
package dark;

import java.util.List;
import rx.functions.Func1;

class OrderPlacesMapper implements Func1 {

    private final BookingRepository4 parent;

    public OrderPlacesMapper(BookingRepository4 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object places) {
        return parent.toPlaces((List) places);
    }

}
