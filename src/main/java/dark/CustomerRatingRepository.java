/*
 * Fetches and submits customer ratings through a RatingApi, keeps the last fetched rating in
 * memory, and reads feature flags and a JSON list of service types from a settings source.
 * fetchCustomerRating runs a request, stores the response data through setCustomerRating, pushes a
 * success or failure metrics event and then maps the response to its CustomerRating.
 * fetchCustomerRatings runs that fetch for each driver ID, pairs each result with its ID, replaces
 * each error with a placeholder rating and merges the results into one stream. The metrics
 * parameters combine rating fields with driver and trip IDs and whether the active booking's
 * service type is in the karma list. The cached rating field is written by the success callback
 * and read by getCustomerRating.
 */
package dark;

import com.google.gson.Gson;

import dagger.Lazy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CustomerRatingRepository implements CustomerRatingSource {


    /**
     * Holds the rating from the most recent successful fetch or setCustomerRating call. It stays
     * null until then, and getCustomerRating reports null as an empty value.
     */
    private CustomerRating customerRating;

    private final RatingApi endpoint;
    private final CompletableRetryPolicy schedulers;
    private final InputTypeProvider schedulersProvider;
    private final ConversationViewModel remoteConfig;
    private final LocalBookingRepository karmaFlags;
    /**
     * These Lazy values are resolved with get() only inside the fetch callbacks and the metrics
     * builders, never in the constructor.
     */
    private final Lazy<CompositeAnalyticsTracker> analyticsLazy;
    private final Lazy<TripAdviceSnapshot> driverOrderLazy;

    public CustomerRatingRepository(
            final RatingApi endpoint,
            final CompletableRetryPolicy schedulers,
            final ConversationViewModel remoteConfig,
            final Lazy<CompositeAnalyticsTracker> analyticsLazy,
            final Lazy<TripAdviceSnapshot> driverOrderLazy,
            final LocalBookingRepository karmaFlags,
            final InputTypeProvider schedulersProvider) {
        this.endpoint = endpoint;
        this.schedulers = schedulers;
        this.remoteConfig = remoteConfig;
        this.analyticsLazy = analyticsLazy;
        this.driverOrderLazy = driverOrderLazy;
        this.karmaFlags = karmaFlags;
        this.schedulersProvider = schedulersProvider;
    }

    public final void setCustomerRating(CustomerRating customerRating) {
        this.customerRating = customerRating;
    }

    @Override
    public boolean isCustomerRatingEnabled() {
        // Passes false as the fallback value for this flag.
        return SettingsReader.DefaultImpls.readBoolean(remoteConfig, "is_customer_rating_enabled", false, 2, null);
    }

    @Override
    public boolean isOtwPickupRatingEnabled() {
        return SettingsReader.DefaultImpls.readBoolean(remoteConfig, "otw_pickup_rating_enabled", false, 2, null);
    }

    @Override
    public Completable submitRating(
            final int rating,
            final String bookingId,
            final int feedbackId,
            final String booking) {
        final CustomerRatingRequest body = new CustomerRatingRequest(
                rating,
                bookingId,
                feedbackId,
                booking);
        // The retry policy transformer wraps the request first. The request then runs on the io
        // scheduler and completion is delivered on the primary scheduler.
        Completable submitRating = this.endpoint
                .submitRating2(body)
                .compose(schedulers.toTransformer())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.createPrimary());
        return submitRating;
    }

    @Override
    public Single<CustomerRating> fetchCustomerRating(final String driverId) {
        // Unlike submitRating, the request is subscribed on the primary scheduler. Both callbacks
        // run before the final map, so they see the whole response. doOnError only records
        // metrics, and the error still reaches the subscriber.
        Single customerRatingSingle = this.endpoint
                .getCustomerRating(driverId)
                .subscribeOn(schedulersProvider.createPrimary())
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onRatingSuccess((CustomerRatingResponse) o);
                    }

                    // The rating is cached before the event is built, so getCustomerRating already
                    // returns it while analytics run.
                    public final void onRatingSuccess(CustomerRatingResponse response) {
                        
                        // Set the customer rating
                        setCustomerRating(response.getData());
                        // Send analytics
                        CompositeAnalyticsTracker analytics =  (analyticsLazy.get());

                        // Build the map
                        Map metricsParams = buildSuccessParams(response);
                        CompositeAnalyticsTracker.pushEventTo(
                                analytics,
                                new CustomerMetricsEvent(metricsParams),
                                null,
                                2,
                                null);
                    }
                })
                .doOnError(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onRatingFailure((Throwable) o);
                    }

                    // The failure event has no rating fields. It carries only the source status,
                    // driver ID, order ID and the karma toggle.
                    public final void onRatingFailure(Throwable e) {
                        // Send analytics
                        CompositeAnalyticsTracker.pushEventTo(
                                (analyticsLazy.get()),
                                new CustomerMetricsEvent(buildFailureParams()),
                                null,
                                2,
                                null);
                    }
                })
                .map((Function) RatingExtractor.INSTANCE);
        return customerRatingSingle;
    }

    @Override
    public NullableValue<CustomerRating> getCustomerRating() {
        // A null cache becomes NullableValue.empty(), so callers never receive null directly.
        return customerRating == null
                ? NullableValue.Companion.empty()
                : NullableValue.Companion.of(customerRating);
    }

    @Override
    public List<Integer> getKarmaServiceTypes() {
        List karmaServiceTypes;
        // Any exception while reading or parsing the setting is logged under this class's simple
        // name and gives an empty list.
        try {
            final Gson gson = new Gson();
            String json = SettingsReader.DefaultImpls.readString(remoteConfig, "feature_customer_karma_service_types", null, 2, null);
            // The TypeToken carries the generic element type, so Gson builds Integer elements
            // rather than the doubles it uses for an untyped list.
            Type type = (new IntegerListTypeToken()).getType();
            karmaServiceTypes = gson.fromJson(json, type);
        } catch (Exception e) {
            ErrorReporter2.log(Reflection.getOrCreateKotlinClass(CustomerRatingRepository.class).getSimpleName(), String.valueOf(e));
            karmaServiceTypes = (List) CollectionsKt.emptyList();
        }

        return karmaServiceTypes;
    }

    @Override
    public Flowable<Pair<String, CustomerRating>> fetchCustomerRatings(List<String> driverIds) {
        Iterable iterable = (Iterable)driverIds;
        // The list is sized to the number of IDs when the input is a Collection, and to 10
        // otherwise.
        Collection collection = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            String id = (String)iterator.next();
            // Each fetch is mapped to an (id, rating) pair. An error becomes a placeholder pair,
            // so one failing driver does not end the merged stream. Every successful fetch also
            // overwrites the cached customerRating, so the cache ends up holding whichever fetch
            // succeeded last.
            Single rating = fetchCustomerRating(id)
                    .map(new RatingPairMapper(id))
                    .onErrorResumeNext(new FallbackRatingMapper(id));
            collection.add(rating);
        }

        // Single.merge subscribes to all fetches and emits each pair as it completes, not in input
        // order. For example, with IDs [a, b], if b answers first then b's pair comes out first.
        // An empty ID list gives a Flowable that completes with no items.
        Flowable merged = Single.merge((Iterable)((List)collection)).observeOn(schedulersProvider.createPrimary());
        return merged;
    }

    /**
     * Builds ten entries in a fixed order. Each of the four reliability labels falls back to a
     * decryptString value when the reliability object, its item or its label is null. The karma
     * toggle re-reads and re-parses the service-type setting on every call.
     */
    private final Map<String, Object> buildSuccessParams(CustomerRatingResponse response) {
        Pair[] pairs = new Pair[10];
        pairs[0] = TuplesKt.to("Source", CustomerMetricsEvent.KarmaInfoStatus.NETWORK_CALL_SUCCESS.getValue());
        pairs[1] = TuplesKt.to("Average rating", response.getData().getAverageRating());
        pairs[2] = TuplesKt.to("Rating count", response.getData().getRatingsCount());

        CustomerReliability reliability = response.getData().getReliability();
        String reliabilityLabel;
        // For example, a response whose reliability is null gets the fallback value for this label
        // and for the three labels below it.
        if (reliability == null || (reliabilityLabel = reliability.getLabel()) == null) {
            reliabilityLabel = decryptString(0, new char[]{}, new char[]{}, '\ubeb3', new char[]{}).intern();
        }
        pairs[3] = TuplesKt.to("Reliability label", reliabilityLabel);

        CustomerReliability cancellationReliability = response.getData().getReliability();
        CustomerReliabilityItem cancellationFrequency;
        String cancellationLabel;
        if (cancellationReliability == null
                || (cancellationFrequency = cancellationReliability.getCancellationFrequency()) == null
                || (cancellationLabel = cancellationFrequency.getLabel()) == null) {
            cancellationLabel = decryptString(0, new char[]{}, new char[]{}, '\ubeb3', new char[]{}).intern();
        }
        pairs[4] = TuplesKt.to("Cancellation frequency", cancellationLabel);

        CustomerReliability bookingsReliability = response.getData().getReliability();
        CustomerReliabilityItem completedBookings;
        String completedBookingsLabel;
        if (bookingsReliability == null
                || (completedBookings = bookingsReliability.getCompletedBookingCount()) == null
                || (completedBookingsLabel = completedBookings.getLabel()) == null) {
            completedBookingsLabel = decryptString(0, new char[]{}, new char[]{}, '\ubeb3', new char[]{}).intern();
        }
        pairs[5] = TuplesKt.to("Completed bookings", completedBookingsLabel);

        CustomerReliability tenureReliability = response.getData().getReliability();
        CustomerReliabilityItem tenure;
        String tenureLabel;
        if (tenureReliability == null
                || (tenure = tenureReliability.getTenure()) == null
                || (tenureLabel = tenure.getLabel()) == null) {
            tenureLabel = decryptString(0, new char[]{}, new char[]{}, '\ubeb3', new char[]{}).intern();
        }
        pairs[6] = TuplesKt.to("Tenure", tenureLabel);

        // driverOrderLazy.get() is called once for each entry. Both entries read the same snapshot
        // object.
        pairs[7] = TuplesKt.to("Driver ID", driverOrderLazy.get().getDriverId());
        pairs[8] = TuplesKt.to("Order ID", driverOrderLazy.get().getLastTripId());
        pairs[9] = TuplesKt.to("Is Customer Karma toggled on", this.isKarmaToggledOn());
        return MapsKt.mapOf(pairs);
    }

    private final Map<String, Object> buildFailureParams() {
        // Kotlin's mapOf keeps insertion order, so the failure parameters keep this order.
        Map params = MapsKt.mapOf(
                TuplesKt.to("Source", CustomerMetricsEvent.KarmaInfoStatus.NETWORK_CALL_FAILED.getValue()),
                TuplesKt.to("Driver ID", driverOrderLazy.get().getDriverId()),
                TuplesKt.to("Order ID", driverOrderLazy.get().getLastTripId()),
                TuplesKt.to("Is Customer Karma toggled on", this.isKarmaToggledOn())
                );

        return params;
    }

    /**
     * Maps the active booking, if there is one, through the service-type check, and casts the
     * result to Boolean.
     */
    private final Boolean isKarmaToggledOn() {
        // Checks whether the service type of the active booking is one of the karma service types
        final class KarmaServiceTypeCheck extends Lambda implements Function1 {
            KarmaServiceTypeCheck() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return this.isKarmaServiceType((Booking) o);
            }

            public final boolean isKarmaServiceType(Booking<?, ?> it) {
                // getKarmaServiceTypes parses the setting again on each call, so a booking is
                // checked against the current setting value.
                return getKarmaServiceTypes().contains(it.getServiceType());
            }
        }
        return (Boolean)this.karmaFlags.getActiveBooking().map((Function1) new KarmaServiceTypeCheck());
    }


    /**
     * Copies both key arrays, so the caller's arrays are never changed. It XORs cipherChar into
     * mixedKey[0] and adds salt to stepKey[2]. Then, for each index, it advances the keys with
     * CharMixer.mixStep and XORs the input char with one mixedKey slot and the three static keys.
     * A non-empty input needs key1 to have at least four elements and key3 at least three.
     */
    private static String decryptString(int salt, char[] key3, char[] key1, char cipherChar, char[] javaCipher) {
        if (javaCipher.length == 0) return ""; // an empty constant has no key to mask
        char[] mixedKey = key1.clone();
        char[] stepKey = key3.clone();
        int index = 0;
        mixedKey[0] = (char) (cipherChar ^ mixedKey[0]);
        stepKey[2] += (char) salt;
        int length = javaCipher.length;
        char[] result = new char[length];
        while (index < length) {
            CharMixer.mixStep(mixedKey, stepKey, index);
            // The slot index cycles through 3, 0, 1, 2. For example, index 0 uses mixedKey[3] and
            // index 5 uses mixedKey[0].
            result[index] = (char) (int) (javaCipher[index] ^ mixedKey[(index + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
            index++;
        }
        return new String(result);
    }
    /**
     * These three static values are XORed into every output char.
     */
    private static long xorKeyLong = 0L;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = '\u1782';
}
