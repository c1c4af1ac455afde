/*
 * Caches bookings by title in an insertion-ordered map backed by a preference store keyed by the
 * same title, and sends "Navigate To Pickup Screen" analytics events when a remote flag is on.
 * Reads go through loadBooking, which fills the map from storage on a miss. A changed save first
 * wipes the map, the tracked titles and the whole store, so afterwards only that booking is held.
 * Collaborators come lazily from the BookingSource. getActiveBooking, getLatestBooking,
 * getBookingState and the save step run inside the runner taken from it.
 */
package dark;

import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Keeps the active booking in memory and persists it to the preference store.
 */
public final class ActiveBookingStore {

    private final BookingSource dependency;
    /**
     * Shared by the save, load and event code, for JSON in both directions.
     */
    private final Gson gson = new Gson();
    /**
     * getLatestBooking returns the first value here, which is the earliest insertion still
     * present.
     */
    private Map<String, Booking<?, ?>> bookings = new LinkedHashMap<>();
    /**
     * Built from the dependency's getConfig once, on first use, then reused by getStorage.
     */
    private final Lazy storage = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return fetch();
        }

        public final AppGlobalPreferences fetch() {
            return dependencyOf(ActiveBookingStore.this).getConfig();
        }
    });
    /**
     * Titles whose lookup event has already been sent, so shouldTrackNavigate skips them; both
     * clear methods empty it, and the event can then fire again.
     */
    private Set<String> navigatedOrders = new LinkedHashSet();
    /**
     * Tracker from the dependency's getSession, resolved on first use.
     */
    private final Lazy analytics = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return fetch();
        }

        public final DriverAnalyticsTracker fetch() {
            return dependencyOf(ActiveBookingStore.this).getSession();
        }
    });
    /**
     * Source of the "track_navigate_to_pickup_events" flag, taken from getRequest on first use.
     */
    private final Lazy remoteConfig = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return fetch();
        }

        public final ConversationViewModel fetch() {
            return dependencyOf(ActiveBookingStore.this).getRequest();
        }
    });
    /**
     * Runner from getLocation that the read and save paths block on.
     */
    private final Lazy pooledStore = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return fetch();
        }

        public final BlockingRunner fetch() {
            return dependencyOf(ActiveBookingStore.this).getLocation();
        }
    });

    /**
     * Shared factory whose create builds stores through ActiveBookingStoreConstructorReference.
     */
    public static final Factory factory = new Factory(null);

    private ActiveBookingStore(BookingSource dependency) {
        this.dependency = dependency;
    }

    /**
     * The constructor reference calls this entry point; the marker argument is ignored.
     */
    public ActiveBookingStore(BookingSource dependency, DefaultConstructorMarker constructorMarker) {
        this(dependency);
    }

    /**
     * These static bridges let the anonymous Function0 classes reach private members and fields.
     */
    public static final Booking loadBookingFor(ActiveBookingStore store, String title, boolean isActivity) {
        return store.loadBooking(title, isActivity);
    }

    public static final NullableValue wrapBookingFor(ActiveBookingStore store, Booking booking) {
        return store.wrapBooking(booking);
    }

    public static final AppGlobalPreferences storageOf(ActiveBookingStore store) {
        return store.getStorage();
    }

    public static final void trackNavigateToPickupFor(ActiveBookingStore store, String title, boolean bookingsAreDifferent, Booking booking) {
        store.trackNavigateEvent(title, bookingsAreDifferent, booking);
    }

    public static final BookingSource dependencyOf(ActiveBookingStore store) {
        return store.dependency;
    }

    public static final Gson gsonOf(ActiveBookingStore store) {
        return store.gson;
    }

    /**
     * Returns the live map itself, so a caller's changes alter the cache.
     */
    public final Map<String, Booking<?, ?>> getBookings() {
        return bookings;
    }

    /**
     * Loads through loadBooking$default with flags 2, which forces isActivity to true, so a cache
     * miss here can send the lookup event. Unlike getLatestBooking, this does not filter out
     * cancellable bookings.
     */
    public final NullableValue<Booking<?, ?>> getActiveBooking(final String title) {
        return (NullableValue) getPooledStore().runBlocking(new Function0() {
                @Override
                public Object invoke() {
                    return lookup();
                }

                public final NullableValue<Booking<?, ?>> lookup() {
                    Booking booking = loadBooking$default(ActiveBookingStore.this, title, false, 2, null);
                    NullableValue value;
                    if (booking != null) {
                        value = NullableValue.Companion.of(booking);
                        if (value != null) {
                            return value;
                        }
                    }

                    value = NullableValue.Companion.empty();
                    return value;
                }
            });
    }

    /**
     * Returns the first cached booking when the map has one. Otherwise it falls back to the first
     * value of the whole preference store, parsed as ActiveBookingModel JSON. Both paths pass
     * through wrapBooking, so a cancellable booking comes back empty.
     */
    public final NullableValue<Booking<?, ?>> getLatestBooking() {
        return (NullableValue) getPooledStore().runBlocking(new Function0() {
                @Override
                public Object invoke() {
                    return lookup();
                }

                public final NullableValue<Booking<?, ?>> lookup() {
                    NullableValue result;
                    if (getBookings().isEmpty()) {
                        // Only a String value is parsed; an empty store or a value of any other
                        // type gives an empty result.
                        Object stored = CollectionsKt.firstOrNull(storageOf(ActiveBookingStore.this).getAll().values());
                        if (stored != null) {
                            String json = (String) (stored instanceof String ? stored : null);
                            ActiveBookingModel model;
                            if (json != null) {
                                Gson storeGson = ActiveBookingStore.gsonOf(ActiveBookingStore.this);

                                Object parsed;
                                // A parse failure is logged with Timber and treated as no booking
                                // rather than thrown.
                                try {
                                    parsed = storeGson.fromJson(json, ActiveBookingModel.class);
                                } catch (Exception e) {
                                    Timber.e((Throwable) e);
                                    parsed = null;
                                }

                                model = (ActiveBookingModel) parsed;
                            } else {
                                model = null;
                            }

                            if (!(model instanceof ActiveBookingModel)) {
                                model = null;
                            }

                            if (model != null) {
                                // The decoded booking is not put into the map, so the next call
                                // with an empty map reads storage again.
                                result = ActiveBookingStore.wrapBookingFor(ActiveBookingStore.this, model.toBooking(ActiveBookingStore.gsonOf(ActiveBookingStore.this)));
                                if (result == null) {
                                    result = NullableValue.Companion.empty();
                                }
                            } else {
                                result = NullableValue.Companion.empty();
                            }

                            if (result != null) {
                                return result;
                            }
                        }

                        result = NullableValue.Companion.empty();
                    } else {
                        // first cannot throw here, because the map was checked as non-empty above.
                        Booking first = (Booking) CollectionsKt.first(getBookings().values());
                        result = ActiveBookingStore.wrapBookingFor(ActiveBookingStore.this, first);
                    }
                    return result;
                }
            });
    }

    /**
     * Saves a copy of the booking with its type's UNKNOWN status, wrapping onReset per type;
     * onReset runs only if saveBooking finds the copy different from the loaded booking. A missing
     * booking is reported through ErrorReporter2 and nothing is saved. Any type other than the
     * four handled throws IllegalStateException.
     */
    public final void resetBookingStatus(String title, final Function0<Unit> onReset) {
        // Flags 2 makes isActivity true here too, so this lookup may send the lookup event.
        Booking stored = loadBooking$default(this, title, false, 2, null);
        NullableValue value;
        if (stored == null || (value = NullableValue.Companion.of(stored)) == null) {
            value = NullableValue.Companion.empty();
        }

        if (!value.hasValue()) {
            ErrorReporter2.logException(new IllegalStateException("No booking to reset for " + title));
        } else {
            Booking booking = (Booking) value.getValue();
            // Each subtype has its own status enum and copy helper, so the instanceof checks
            // decide which copy is built.
            if (booking instanceof TransportBooking) {
                saveBooking((Booking) TransportBooking.copyWithDefaults((TransportBooking) booking, null, TransportBooking.BookingStatus.UNKNOWN.toString(), null, 0, null, null, 0.0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, null,
                        null, 0.0, null, null, null, -3, 1, null), new TransportResetCallback(onReset));
            } else if (booking instanceof ShoppingBooking) {
                saveBooking((Booking) ShoppingBooking.copy$default((ShoppingBooking) booking, null, ShoppingBooking.BookingStatus.UNKNOWN.toString(), null, 0, null, null, 0.0, 0, null, null, null,
                        null, null, null, null, null, null, null, 0.0, null, null, 0, 0.0, 0.0, 0.0, 0, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, -3, 127, null), new ShoppingResetCallback(onReset));
            } else if (booking instanceof CourierBooking) {
                saveBooking((Booking) CourierBooking.copy$default((CourierBooking) booking, null, CourierBooking.BookingStatus.UNKNOWN.toString(), 0.0, null, 0, null, 0.0, null, null, null,
                        null, null, null, 8189, null), new CourierResetCallback(onReset));
            } else {
                if (!(booking instanceof KilatBooking)) {
                    throw new IllegalStateException("This type of booking is not supported");
                }

                saveBooking((Booking) KilatBooking.copy$default((KilatBooking) booking, null, KilatBooking.BookingStatus.UNKNOWN.toString(), 0.0, null, 0, null, 0.0, null, null, null,
                        null, null, null, 8189, null), new KilatResetCallback(onReset));
            }

        }
    }

    /**
     * Compares the incoming booking with what loadBooking returns for its title. When they differ,
     * everything is wiped and the booking is written to the map and as
     * ActiveBookingModel(serviceType, json) under its title. onSaved runs after the runner block
     * and only on a change, while the navigate event is attempted either way.
     */
    public final void saveBooking(final Booking<?, ?> booking, Function0<Unit> onSaved) {
        final String title = booking.getTitle();
        // Checked before the runner block with isActivity false, so this lookup sends no event; it
        // may itself cache the stored copy.
        final boolean changed = !Intrinsics.areEqual(loadBooking(title, false), booking);
        getPooledStore().runBlockingOrDefault(new Function0() {
            @Override
            public Object invoke() {
                performSave();
                return Unit.INSTANCE;
            }

            public final void performSave() {
                if (changed) {
                    // clear() removes every stored title, not only this one, and empties
                    // navigatedOrders.
                    ActiveBookingStore.this.clear();
                    ActiveBookingStore.this.getBookings().put(title, booking);
                    AppGlobalPreferences preferenceStore = storageOf(ActiveBookingStore.this);
                    String storageKey = title;
                    int serviceType = booking.getServiceType();
                    String json = gsonOf(ActiveBookingStore.this).toJson(booking);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(activeBooking)");
                    preferenceStore.put(storageKey, new ActiveBookingModel(serviceType, json));
                }
                // Runs even when nothing changed. After a change, trackNavigateEvent reads back
                // the model written just above.
                trackNavigateToPickupFor(ActiveBookingStore.this, title, changed, booking);
            }
        });
        if (changed) {
            onSaved.invoke();
        }
    }

    /**
     * ACTIVE when a booking loads for the title, otherwise null, so the repository moves on to its
     * other stores. isActivity false keeps this check from sending events.
     */
    public final BookingState getBookingState(final String title) {
        return (BookingState) getPooledStore().runBlocking(new Function0() {
                @Override
                public Object invoke() {
                    return lookup();
                }

                public final BookingState lookup() {
                    return ActiveBookingStore.loadBookingFor(ActiveBookingStore.this, title, false) != null ? BookingState.ACTIVE : null;
                }
            });
    }

    /**
     * Drops the whole cache and every tracked title but removes only the given key from storage,
     * so other stored titles reload on their next lookup.
     */
    public final void clearStoredBooking(String titles) {
        this.bookings.clear();
        this.navigatedOrders.clear();
        this.getStorage().remove(titles);
    }

    /**
     * Full reset: the cache, the tracked titles and every key in the preference store.
     */
    public final void clear() {
        this.bookings.clear();
        this.navigatedOrders.clear();
        this.getStorage().clear();
    }

    // Default-argument form of loadBooking: bit 2 of flags makes isActivity true.
    static Booking loadBooking$default(ActiveBookingStore store, String title, boolean isActivity, int flags, Object marker) {
        return store.loadBooking(title, (flags & 2) != 0 ? true : isActivity);
    }

    /**
     * On a cache miss this reads the stored model, caches its decoded booking if found, and logs
     * the lookup event either way. A hit returns from the map with no storage read and no event.
     * If toBooking gives null, null is cached, so containsKey stays true and later calls return
     * null without rereading.
     */
    private final Booking<?, ?> loadBooking(String title, boolean isActivity) {
        if (!bookings.containsKey(title)) {
            ActiveBookingModel model = this.readStoredBooking(title);
            if (model != null) {
                this.logActiveBookingFound(title, model, isActivity);
                bookings.put(title, model.toBooking(this.gson));
            } else {
                this.logActiveBookingFound(title, null, isActivity);
            }
        }

        return bookings.get(title);
    }

    /**
     * A cached booking whose isCancellable is true yields empty; any other booking is wrapped as
     * is.
     */
    private final NullableValue<Booking<?, ?>> wrapBooking(Booking<?, ?> booking) {
        return booking.isCancellable() ? NullableValue.Companion.empty() : NullableValue.Companion.of(booking);
    }

    private final ActiveBookingModel readStoredBooking(String title) {
        return this.getStorage().get(title, ActiveBookingModel.class);
    }

    /**
     * Sends the save-side event with six properties when the remote flag is on. It ignores
     * navigatedOrders, so it can fire on every save. Lengths are character counts of JSON strings,
     * and a missing stored model or data shows "N/A".
     */
    private final void trackNavigateEvent(String title, boolean bookingsAreDifferent, Booking<?, ?> successor) {
        if (this.getRemoteConfig().getBoolean("track_navigate_to_pickup_events", false)) {
            ActiveBookingModel storedModel = this.readStoredBooking(title);
            DriverAnalyticsTracker predecessor = this.getAnalytics();
            Pair[] predecessorJson = new Pair[6];
            predecessorJson[0] = TuplesKt.to("order number", title);
            String successorJson = this.gson.toJson(successor, (Type) Booking.class);
            Intrinsics.checkNotNullExpressionValue(successorJson, "gson.toJson(this, T::class.java)");
            predecessorJson[1] = TuplesKt.to("incoming active booking length", successorJson.length());
            Object serviceType = "N/A";
            String storedData;
            Object storedLength;
            if (storedModel != null && (storedData = storedModel.getData()) != null) {
                storedLength = storedData.length();
            } else {
                storedLength = "N/A";
            }

            predecessorJson[2] = TuplesKt.to("stored active booking length", storedLength);
            if (storedModel != null) {
                Booking storedBooking = storedModel.toBooking(this.gson);
                if (storedBooking != null) {
                    // Service type comes from decoding the stored model again, not from the
                    // incoming booking.
                    serviceType = storedBooking.getServiceType();
                }
            }

            predecessorJson[3] = TuplesKt.to("service type", serviceType);
            predecessorJson[4] = TuplesKt.to("source", "push booking called: " + title);
            predecessorJson[5] = TuplesKt.to("are bookings different", bookingsAreDifferent);
            Map eventProperties = MapsKt.mutableMapOf(predecessorJson);
            // Sent with the DRIVER_ID and TIMESTAMP event keys.
            predecessor.sendEventsTo(new AnalyticsEvent("Navigate To Pickup Screen", eventProperties, null, 4, null), CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP}));
        }

    }

    /**
     * Sends the lookup-side event with four properties only when shouldTrackNavigate passes. It
     * then records the title so later misses stay silent until a clear. With a null model, both
     * the length and the service type read "N/A".
     */
    private final void logActiveBookingFound(String title, ActiveBookingModel activeBookingJson, boolean isActivity) {
        if (this.shouldTrackNavigate(title, isActivity)) {
            DriverAnalyticsTracker predecessor = this.getAnalytics();
            Pair[] predecessorJson = new Pair[4];
            predecessorJson[0] = TuplesKt.to("order number", title);
            Object serviceType = "N/A";
            String storedData;
            Object storedLength;
            if (activeBookingJson != null && (storedData = activeBookingJson.getData()) != null) {
                storedLength = storedData.length();
            } else {
                storedLength = "N/A";
            }

            predecessorJson[1] = TuplesKt.to("active booking length", storedLength);
            if (activeBookingJson != null) {
                Booking storedBooking = activeBookingJson.toBooking(this.gson);
                if (storedBooking != null) {
                    serviceType = storedBooking.getServiceType();
                }
            }

            predecessorJson[2] = TuplesKt.to("service type", serviceType);
            predecessorJson[3] = TuplesKt.to("source", "getActiveBooking called for " + title);
            Map eventProperties = MapsKt.mutableMapOf(predecessorJson);
            predecessor.sendEventsTo(new AnalyticsEvent("Navigate To Pickup Screen", eventProperties, null, 4, null), CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP}));
            this.navigatedOrders.add(title);
        }

    }

    private final boolean shouldTrackNavigate(String title, boolean isActivity) {
        // All three must hold: the flag is on (false when unset), the title is not yet tracked,
        // and the caller passed isActivity true. getBookingState and saveBooking pass false, so
        // they never trigger it.
        return this.getRemoteConfig().getBoolean("track_navigate_to_pickup_events", false) && !this.isNavigated(title) && isActivity;
    }

    private final boolean isNavigated(String title) {
        return this.navigatedOrders.contains(title);
    }

    /**
     * Each getter forces its lazy field, so the dependency's provider runs only on first use.
     */
    private final DriverAnalyticsTracker getAnalytics() {
        return (DriverAnalyticsTracker) this.analytics.getValue();
    }

    private final ConversationViewModel getRemoteConfig() {
        return (ConversationViewModel) this.remoteConfig.getValue();
    }

    private final AppGlobalPreferences getStorage() {
        return (AppGlobalPreferences) this.storage.getValue();
    }

    private final BlockingRunner getPooledStore() {
        return (BlockingRunner) this.pooledStore.getValue();
    }

    /**
     * create forwards to MemoizedFunction.compute, which was given the constructor reference. The
     * compute override routes untyped calls through create, and the super call keeps the two from
     * calling each other endlessly.
     */
    public static final class Factory extends MemoizedFunction {
        public ActiveBookingStore create(BookingSource dependency) {
            return (ActiveBookingStore) super.compute(dependency);
        }

        @Override
        public Object compute(Object dependency) {
            return create((BookingSource) dependency);
        }

        private Factory() {
            super((Function1) ActiveBookingStoreConstructorReference.INSTANCE);
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
