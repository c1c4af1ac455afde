/*
 * Keeps only the PermissionEvent items whose isActive() returns true, as an RxJava mapping
 * function with one shared instance that AppointmentRepositoryImpl applies to appointment options.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;

final class ActivePermissionFilter<T, R> implements Function<T, R> {
    public static final ActivePermissionFilter INSTANCE = new ActivePermissionFilter<>();

    @Override
    public Object apply(Object obj) {
        return filter((List) obj);
    }

    /**
     * Builds a new list in the input's order. An empty input gives an empty list.
     */
    public final List<PermissionEvent> filter(List<PermissionEvent> it) {
        Iterable<PermissionEvent> iterable = (Iterable) it;
        Collection activeEvents = new ArrayList<>();
        for (Object element : iterable) {
            if (((PermissionEvent) element).isActive()) {
                activeEvents.add(element);
            }
        }
        return (List) activeEvents;
    }
}
