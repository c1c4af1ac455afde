/*
 * Supplies incentive schemes either from a remote API or from JSON files bundled as raw resources.
 * fetchIncentives maps the API response to Incentives on the IO scheduler. The two scheme getters
 * instead read a resource through readJsonResource, pass it through BookingMapper and return its
 * scheme list.
 */
package dark;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IncentivesRepositoryImpl implements IncentivesRepository {
    private final IncentivesApi api;
    private final Gson gson;
    private final AppResourceProvider resources;

    public IncentivesRepositoryImpl(IncentivesApi api, AppResourceProvider resources, Gson gson) {
        this.api = api;
        this.resources = resources;
        this.gson = gson;
    }

    /**
     * Reads the whole resource into one string and parses it with Gson as the given type. The line
     * sequence drops line breaks, so lines are appended with nothing between them.
     */
    public final <T> T readJsonResource(int resId, Class<T> type) {
        InputStream stream = this.resources.openRawResource(resId);
        Reader inputStreamReader = new InputStreamReader(stream);
        // An InputStreamReader is never a BufferedReader, so this always wraps it.
        BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader);
        try {
            StringBuilder sb = new StringBuilder();
            Iterator it = TextStreamsKt.lineSequence(bufferedReader).iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "stringBuilder.toString()");
            return (T) this.gson.fromJson(sb2, (Class) type);
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override // dark.IncentivesRepository
    public final Single<Incentives> fetchIncentives() {
        // Nothing runs until subscription. subscribeOn then moves the API call and the mapping
        // onto the IO scheduler.
        Single<Incentives> single = this.api.getIncentives().map((Function) IncentivesResponseMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "incentivesEndPoint\n     \u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override // dark.IncentivesRepository
    public final List<Scheme> getBundledSchemes() {
        // Reads and parses the file synchronously on the caller's thread. getDefaultSchemes does
        // the same with incentives_v0.
        return BookingMapper.mapBooking(readJsonResource(R.raw.incentives, IncentivesResponse.class)).getSchemes();
    }

    @Override // dark.IncentivesRepository
    public final List<Scheme> getDefaultSchemes() {
        return BookingMapper.mapBooking(readJsonResource(R.raw.incentives_v0, IncentivesResponse.class)).getSchemes();
    }
}
