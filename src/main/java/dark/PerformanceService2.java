/*
 * Fetches driver performance data through three RxJava calls on DriverPerformanceApi and reports
 * each outcome to a ResultCallback3 as either a converted success value or an error message. The
 * constructor's three collaborators are shared by all calls: apiService makes the requests,
 * sessionStore supplies the driver id, and errorMapper turns throwables into NetworkError
 * messages. Two of the calls pass a string argument that the private decode method rebuilds from
 * ENCODED_TABLE and interns. Each call returns its Subscription so the caller can unsubscribe and
 * stop callbacks.
 */
package dark;

import rx.functions.Func1;
import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PerformanceService2 {

    private static final int TABLE_OFFSET = 640515767;
    private static final int CHAR_OFFSET = -1382538022;
    private static final int LENGTH_OFFSET = 73;
    private static final byte[] ENCODED_TABLE = {-48, 40, -33, 39, -34, -47, 41, 35, -34, 39, -33, 107, -106, 43, 39,
            -59, 39, -35, 36, 31, -18, 44, -47, -47, 34, -55, 24, -17, 23, -18, -31, 25, 19, -18, 23, -17, 91, -26,
            -89, 93, -90, 28, -29};

    private DriverPerformanceApi apiService;
    private DriverProfilePrefs sessionStore;
    private ErrorHandler4 errorMapper;

    public PerformanceService2(DriverPerformanceApi apiService, DriverProfilePrefs sessionStore,
            ErrorHandler4 errorMapper) {
        this.apiService = apiService;
        this.sessionStore = sessionStore;
        this.errorMapper = errorMapper;
    }

    /**
     * retryPolicy drives retryWhen, which resubscribes to getBookingResponse. Responses keep
     * flowing until filter returns true for one. Each response that defaultValueFilter keeps is
     * converted with toBonusSummary and passed to onSuccess.
     */
    public Subscription fetchPerformanceStats(Func1 retryPolicy,
            BookingFilterFunction<DriverBonusResponse> filter,
            BooleanPredicate<DriverBonusResponse> defaultValueFilter,
            ResultCallback3<PerformanceStats> callback) {

        // takeUntil runs before filter, so the response that ends the stream is still dropped if
        // defaultValueFilter rejects it. The request runs on the io scheduler, and
        // the callback runs on the main thread.
        return apiService.getBookingResponse(decode((short) 0, (byte) 42, 1382538125, -74, -640515767).intern(),
                        sessionStore.getDriverId())
                .subscribeOn(Schedulers.io())
                .retryWhen(retryPolicy)
                .takeUntil(filter)
                .filter(defaultValueFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DriverBonusResponse>() {
                    private void handleResponse(DriverBonusResponse response) {
                        callback.onSuccess(response.toBonusSummary());
                    }

                    @Override
                    public void onNext(DriverBonusResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        NetworkError networkError = errorMapper.toNetworkError(error);
                        callback.onFailure(networkError.getErrorMessage());
                    }

                    // Completion is not reported. If defaultValueFilter drops every response, the
                    // callback receives neither onSuccess nor onFailure.
                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Has no subscribeOn or observeOn, so the request and the callback both run on whatever thread
     * getScore subscribes and emits on. The driver id from sessionStore goes through
     * StringFormatter.formatHeader before it is passed.
     */
    public Subscription fetchAcceptanceRate(final ResultCallback3<Float> callback) {
        String bearerToken = sessionStore.getDriverId();

        return apiService.getScore(StringFormatter.formatHeader(bearerToken))
                .subscribe(new Subscriber<Float>() {
                    private void handleAcceptanceRate(Float acceptanceRate) {
                        callback.onSuccess(acceptanceRate);
                    }

                    @Override
                    public void onNext(Float acceptanceRate) {
                        handleAcceptanceRate(acceptanceRate);
                    }

                    @Override
                    public void onError(Throwable error) {
                        NetworkError networkError = errorMapper.toNetworkError(error);
                        callback.onFailure(networkError.getErrorMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public Subscription fetchPerformanceSummary(final ResultCallback3<PerformanceSummary> callback) {

        return apiService.getPaymentResponse(decode((short) 0, (byte) 26, 1382538138, -74, -640515742).intern())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DriverStats>() {
                    private void handlePaymentResponse(DriverStats response) {
                        callback.onSuccess(response.toStats());
                    }

                    @Override
                    public void onNext(DriverStats response) {
                        handlePaymentResponse(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Builds the com.obvaria NetworkError straight from the throwable instead
                        // of going through errorMapper as the other two calls do.
                        com.obvaria.driver.network.NetworkError networkError =
                                new com.obvaria.driver.network.NetworkError(error);
                        callback.onFailure(networkError.getErrorMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }

                });
    }

    // Decodes a string constant kept in ENCODED_TABLE
    private static String decode(short shift, byte mask, int firstChar, int lengthSeed, int index) {
        StringBuilder builder = new StringBuilder();
        // A lengthSeed of -74 gives -1, which is the marker for reading the length from the table.
        // Both callers pass -74.
        int length = lengthSeed + LENGTH_OFFSET;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            // index is offset by TABLE_OFFSET, so the two callers read slots 0 and 25. The sum is
            // cast to byte, so it wraps into -128..127.
            length = (byte) (ENCODED_TABLE[TABLE_OFFSET + index] + LENGTH_OFFSET);
        }
        // A length of zero or below skips the loop and returns an empty string.
        if (length > 0) {
            // Starts at the last byte of the run and walks backwards. When the length came from
            // the table, the extra 1 keeps the loop from rereading the length byte, so it consumes
            // length-1 bytes down to slot+1.
            int position = index + length - 2 + TABLE_OFFSET + (lengthFromTable ? 1 : 0);
            // The first character comes from firstChar and CHAR_OFFSET alone, not from the table.
            char current = (char) (firstChar + CHAR_OFFSET);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                // Each character is the previous one plus the table byte shifted, truncated to
                // byte, then XORed with mask. The compound assignment wraps the result modulo
                // 65536.
                current += (byte) (ENCODED_TABLE[position] + shift) ^ mask;
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
