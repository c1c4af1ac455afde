/*
 * Keeps bookings keyed by title in an in-memory map backed by one preference entry, and publishes
 * the full list through a BehaviorSubject after each write. Reads go through loadBookingsMap,
 * which fills the map from preferences only when it is empty. Writes change or replace the map,
 * store each booking as an ActiveBookingModel holding its service type and Gson JSON, complete,
 * and then notify. Nothing is read or written until the returned Completable or Single is
 * subscribed.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PreferenceMultiBookingStore implements MultiBookingStore {
    /**
     * getInstance casts what MemoizedFunction.compute returns for the given preferences, with
     * MultiBookingStoreConstructor as the function that builds a store.
     */
    public static final MultiBookingStoreHolder Factory = new MultiBookingStoreHolder(null);
    /**
     * Cache keyed by booking title. An empty map means not loaded, so loadBookingsMap goes back to
     * preferences every time this map is empty.
     */
    private Map<String, Booking<?, ?>> bookings;
    /**
     * Created with no initial value: observers receive nothing until the first write, and after
     * that each new subscriber first gets the latest list.
     */
    private final BehaviorSubject<List<Booking<?, ?>>> bookingsSubject;
    private final Gson gson;
    private final AppGlobalPreferences preferenceHandler;

    public static final class MultiBookingStoreHolder extends MemoizedFunction {
        private MultiBookingStoreHolder() {
            super(MultiBookingStoreConstructor.INSTANCE);
        }

        public MultiBookingStoreHolder(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Object compute(Object o) {
            return getInstance((AppGlobalPreferences) o);
        }

        public PreferenceMultiBookingStore getInstance(AppGlobalPreferences preferenceHandler) {
            return (PreferenceMultiBookingStore) super.compute(preferenceHandler);
        }
    }

    @Override
    public Completable replaceBookings(List<? extends Booking<?, ?>> list) {
        // The clear runs with notify false, and addBookings then writes and notifies once, so
        // observers never see an empty list in between. The clear also calls clear on the whole
        // preference handler, not just on the booking key.
        Completable completable = clearBookings(false).andThen(addBookings(list));
        Intrinsics.checkNotNullExpressionValue(completable, "clear(false).andThen(addBookings(bookings))");
        return completable;
    }

    private PreferenceMultiBookingStore(AppGlobalPreferences appGlobalPreferences) {
        this.preferenceHandler = appGlobalPreferences;
        this.gson = new Gson();
        this.bookings = new LinkedHashMap();
        BehaviorSubject<List<Booking<?, ?>>> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "BehaviorSubject.create()");
        this.bookingsSubject = create;
    }

    public PreferenceMultiBookingStore(AppGlobalPreferences appGlobalPreferences, DefaultConstructorMarker marker) {
        this(appGlobalPreferences);
    }

    @Override
    public Completable updateBooking(final Booking<?, ?> booking) {
        Completable create = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                // Keyed by title, so a booking with the same title replaces the stored one. The
                // map from loadBookingsMap is the cache itself, so this put changes it before it
                // is persisted.
                String title = booking.getTitle();
                Map<String, Booking<?, ?>> bookingsMap = PreferenceMultiBookingStore.this.loadBookingsMap();
                bookingsMap.put(title, booking);
                PreferenceMultiBookingStore.this.persistBookings(bookingsMap);
                // Completion comes before the notification, so work chained after this Completable
                // may run before observers get the new list. An exception thrown while loading or
                // persisting reaches the subscriber as an error and skips the notification.
                completableEmitter.onComplete();
                PreferenceMultiBookingStore.this.notifyBookingsChanged();
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Completable.create {\n   \u2026 notifyChange()\n        }");
        return create;
    }

    /**
     * Public but outside MultiBookingStore. notify false is how replaceBookings avoids emitting an
     * empty list.
     */
    public Completable clearBookings(final boolean notify) {
        Completable create = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                PreferenceMultiBookingStore.this.bookings.clear();
                PreferenceMultiBookingStore.this.preferenceHandler.clear();
                completableEmitter.onComplete();
                if (notify) {
                    PreferenceMultiBookingStore.this.notifyBookingsChanged();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Completable.create {\n   \u2026)\n            }\n        }");
        return create;
    }

    @Override
    public Single<NullableValue<Booking<?, ?>>> getBookingOptional(final String str) {
        Single<NullableValue<Booking<?, ?>>> fromCallable = Single.fromCallable(new Callable<NullableValue<Booking<?, ?>>>() {
            @Override
            public NullableValue<Booking<?, ?>> call() {
                return lookup();
            }

            public final NullableValue<Booking<?, ?>> lookup() {
                NullableValue<Booking<?, ?>> value;
                Booking booking = (Booking) PreferenceMultiBookingStore.this.loadBookingsMap().get(str);
                if (booking == null || (value = NullableValue.Companion.of(booking)) == null) {
                    value = NullableValue.Companion.getSentinel();
                }
                return value;
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  \u2026ptional.empty()\n        }");
        return fromCallable;
    }

    @Override
    public Completable updateBookings(final List<? extends Booking<?, ?>> list) {
        Completable create = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                Map<String, Booking<?, ?>> bookingsMap = PreferenceMultiBookingStore.this.loadBookingsMap();
                // A repeated title keeps the last booking in the list. Stored bookings that are
                // not in the list stay, unlike with replaceBookings. An empty list still persists
                // and notifies.
                for (Booking<?, ?> next : list) {
                    bookingsMap.put(next.getTitle(), next);
                }
                PreferenceMultiBookingStore.this.persistBookings(bookingsMap);
                completableEmitter.onComplete();
                PreferenceMultiBookingStore.this.notifyBookingsChanged();
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Completable.create {\n   \u2026 notifyChange()\n        }");
        return create;
    }

    @Override
    public Observable<List<Booking<?, ?>>> observeAllBookings() {
        // Hands out the subject itself. It never completes, so subscribers keep receiving every
        // later change.
        return this.bookingsSubject;
    }

    private final Completable addBookings(final List<? extends Booking<?, ?>> list) {
        Completable create = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                PreferenceMultiBookingStore.this.saveBookingList(list);
                completableEmitter.onComplete();
                PreferenceMultiBookingStore.this.notifyBookingsChanged();
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Completable.create {\n   \u2026 notifyChange()\n        }");
        return create;
    }

    private final void notifyBookingsChanged() {
        // CollectionsKt.toList copies the values in insertion order, so later cache changes do not
        // alter a list that was already emitted. An empty cache is first reloaded from
        // preferences.
        this.bookingsSubject.onNext(CollectionsKt.toList(loadBookingsMap().values()));
    }

    private final void saveBookingList(List<? extends Booking<?, ?>> list) {
        Iterable<? extends Booking<?, ?>> iterable = list;
        // Both maps are presized with mapCapacity from the list size, never below 16. For 3
        // bookings, mapCapacity gives 3 + 3/3 = 4, which is raised to 16. Entries keep list order,
        // and a repeated title keeps the last booking.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (Booking<?, ?> booking : iterable) {
            String title = booking.getTitle();
            int serviceType = booking.getServiceType();
            // Each booking is stored as its service type paired with its Gson JSON, the form
            // loadBookingsMap reads back through ActiveBookingModel.toBooking.
            String json = this.gson.toJson((Object) booking);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(it)");
            linkedHashMap.put(title, new ActiveBookingModel(serviceType, json));
        }
        Map linkedHashMap2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (Booking<?, ?> booking2 : iterable) {
            linkedHashMap2.put(booking2.getTitle(), booking2);
        }
        this.bookings = MapsKt.toMap(linkedHashMap2);
        // This key must match the one read in loadBookingsMap and the one written in
        // persistBookings. Changing only one of them leaves the stored bookings unreachable.
        this.preferenceHandler.put("mutiple_booking", linkedHashMap);
    }

    private final Map<String, Booking<?, ?>> loadBookingsMap() {
        // Only an empty cache triggers a read. A stored empty map leaves the cache empty, so
        // preferences are read again on every later call.
        if (this.bookings.isEmpty()) {
            // TypeToken keeps the generic map type at runtime so the handler's get can rebuild
            // ActiveBookingModel values rather than raw maps.
            Type type = new TypeToken<Map<String, ? extends ActiveBookingModel>>() {
            }.getType();
            AppGlobalPreferences appGlobalPreferences = this.preferenceHandler;
            Intrinsics.checkNotNullExpressionValue(type, "type");
            Map map = (Map) appGlobalPreferences.get("mutiple_booking", type);
            // When get returns null the cache stays empty and callers see no bookings.
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((Map) this.bookings).put(entry.getKey(), ((ActiveBookingModel) entry.getValue()).toBooking(this.gson));
                }
            }
        }
        return this.bookings;
    }

    private final void persistBookings(Map<String, Booking<?, ?>> map) {
        // The caller's map becomes the cache itself, with no copy, so the two are the same object
        // afterwards.
        this.bookings = map;
        this.preferenceHandler.put("mutiple_booking", serializeBookings(map));
    }

    private final Map<String, ActiveBookingModel> serializeBookings(Map<String, Booking<?, ?>> map) {
        // Keeps the source map's order and uses the same service type plus JSON form as
        // saveBookingList, so both write paths can be read back the same way.
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, Booking<?, ?>> entry : map.entrySet()) {
            String str = entry.getKey();
            int serviceType = ((Booking) entry.getValue()).getServiceType();
            String json = this.gson.toJson(entry.getValue());
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(it.value)");
            linkedHashMap.put(str, new ActiveBookingModel(serviceType, json));
        }
        return linkedHashMap;
    }
}
