/*
 * Singleton RxJava Function that turns a SubmissionsEntity into the List<VehicleSubmission>
 * returned by VehicleSubmissionMapperKt.toSortedSubmissions. apply casts its untyped input, so any
 * other input type throws ClassCastException.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;

final class ListMapper<T, R> implements Function<T, R> {
        public static final ListMapper INSTANCE;

        public final List<VehicleSubmission> toVehicleSubmissions(SubmissionsEntity it) {
            return VehicleSubmissionMapperKt.toSortedSubmissions(it);
        }

        static {
            ListMapper e = new ListMapper();
            INSTANCE = e;
        }

        ListMapper() {
        }

        @Override
        public Object apply(Object it) {
            return toVehicleSubmissions(((SubmissionsEntity) it));
        }
    }
