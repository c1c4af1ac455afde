/*
 * Hands out the single SubmissionStatusConverter as a Function1, which VehicleSubmission calls
 * when it reads a status code from a Parcel.
 */
package dark;

import kotlin.jvm.functions.Function1;

public final class SubmissionStatusLookup {
    private static final Function1<Integer, SubmissionStatus> converter = (Function1) SubmissionStatusConverter.INSTANCE;

    public static final Function1 getConverter() {
        return converter;
    }
}
