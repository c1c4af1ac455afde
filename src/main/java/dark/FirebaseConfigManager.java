/*
 * Wraps a Firebase Remote Config instance behind typed reads, and each read starts a background
 * refresh once the cached values are older than an expiry taken from app preferences. A refresh
 * snapshots the current values, fetches with zero cache age and activates. It then compares the
 * two snapshots and pushes every changed, added or removed key to the subject behind
 * getConfigUpdates. The fetchInProgress flag and the cached Single are shared by fetchIfExpired
 * and the fetch pipeline, so callers who arrive during a refresh get the same cached result
 * instead of a new network call. Localized reads decode a per-locale JSON object into a
 * caller-supplied class and report failures as LocalizedResult variants.
 */
package dark;

import android.annotation.SuppressLint;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class FirebaseConfigManager implements ConversationViewModel {

    /**
     * Empty holder with no members; it is only constructed here.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Set true when fetchIfExpired starts a fetch and whenever a fetch subscription starts, and set
     * false when the fetch task succeeds or fails. While it is true, fetchIfExpired returns the
     * cached Single instead of starting another fetch.
     */
    private volatile boolean fetchInProgress;

    /**
     * Supplies the current time in milliseconds for the cache age; it is subtracted from the
     * Remote Config fetch time, so both must be on the same clock.
     */
    private final Timestamped clock;

    /**
     * Source of the cache expiry, stored in seconds under pref_remote_config_cache_expiry.
     */
    private final AppGlobalPreferences preferences;

    private final FirebaseRemoteConfig firebaseConfig;

    /**
     * Hot subject: keys emitted before a subscriber attaches are not replayed to that subscriber.
     */
    private PublishSubject<String> updateSubject;

    /**
     * Last fetch pipeline wrapped with cache(), so the network work runs once on the first
     * subscription and later subscribers receive the same result. It starts as an already-finished
     * success holding false, so fetchIfExpired has something to return before any fetch.
     */
    private Single<BoxedResult<Boolean>> cachedFetch;

    /**
     * defaultsRes is a resource id passed to setDefaults, and developer mode is switched off; both
     * are applied before any read can happen.
     */
    public FirebaseConfigManager(FirebaseRemoteConfig firebaseConfig, int defaultsRes, Timestamped clock, AppGlobalPreferences preferences) {
        this.firebaseConfig = firebaseConfig;
        this.clock = clock;
        this.preferences = preferences;
        PublishSubject<String> rmAsString = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(rmAsString, "PublishSubject.create<String>()");
        this.updateSubject = rmAsString;
        BoxedResult.Companion resultCompanion = BoxedResult.companion;
        this.cachedFetch = Single.just(BoxedResult.<Boolean>success(BoxedResult.value(false))).cache();
        this.firebaseConfig.setDefaults(defaultsRes);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        Intrinsics.checkNotNullExpressionValue(settings, "FirebaseRemoteConfigSett…\n                .build()");
        this.firebaseConfig.setConfigSettings(settings);
    }

    public static final class
    Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Snapshot of every key the config reports, with its string value in the current activated
     * view. It is taken before and after activation so logDelta can compare the two.
     */
    private final Map<String, String> readAllValues() {
        Set<String> configs = this.firebaseConfig.getKeysByPrefix("");
        Intrinsics.checkNotNullExpressionValue(configs, "firebaseRemoteConfig.getKeysByPrefix(\"\")");
        Iterable<String> configKeys = configs;
        // Initial capacity is sized from the key count through Kotlin's mapCapacity and never
        // falls below 16, which avoids rehashing while the map fills.
        Map<String, String> values = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configKeys, 10)), 16));
        for (String key : configKeys) {
            values.put(key, this.firebaseConfig.getValue(key).asString());
        }
        return values;
    }

    /**
     * Activates the fetched values. On success it takes a fresh snapshot, diffs it against configs
     * (the pre-fetch snapshot) and publishes the changed keys. Only then does it call onSuccess
     * with the Boolean from activate, so update subscribers see the keys before the fetch Single
     * completes. Failure and cancellation are both handed to listener classes built with onError.
     */
    private final void activateAndNotify(Map<String, String> configs, Function1<? super Boolean, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        this.firebaseConfig.activate().addOnSuccessListener((OnSuccessListener)(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                onActivated((Boolean) o);
            }

            public final void onActivated(Boolean it) {
                final FirebaseConfigManager invoke = FirebaseConfigManager.this;
                logConfigDelta(invoke, configs, getAllValues(invoke));
                Function1 function1 = onSuccess;
                // The Boolean from the task is checked for null before it is passed on and
                // unboxed.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                function1.invoke(it);
            }

        })).addOnFailureListener((OnFailureListener)(new ActivationFailureListener(onError))).addOnCanceledListener((OnCanceledListener)(new ActivationCancelListener(onError)));
    }

    /**
     * Builds the fetch pipeline without starting it; nothing runs until subscription. The old
     * snapshot is taken once, here at build time, so every retry diffs against the values that
     * were active when fetch or fetchIfExpired was called.
     */
    private final Single<BoxedResult<Boolean>> fetchWithRetry() {
        final Map<String, String> oldConfigs = this.readAllValues();
        Single fetchSingle = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(final SingleEmitter emitter) {
                // fetch(0L) gives a cache expiration of zero seconds, so Remote Config does not
                // serve its own cached fetch; shouldFetch decides expiry instead.
                FirebaseConfigManager.getFirebaseConfig(FirebaseConfigManager.this).fetch(0L).addOnSuccessListener((OnSuccessListener) new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        onFetchSuccess((Void) o);
                    }
                    public void onFetchSuccess(Void task) {
                        final class SuccessCallback extends Lambda implements Function1 {

                            @Override
                            public Object invoke(Object o) {
                                emit((Boolean)o);
                                return Unit.INSTANCE;
                            }

                            public final void emit(boolean it) {
                                emitter.onSuccess(BoxedResult.success(BoxedResult.value(it)));
                            }

                            SuccessCallback()  {
                                super(1);
                            }
                        }

                        final class ErrorCallback extends Lambda implements Function1 {

                            ErrorCallback()  {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                handleError((Throwable)o);
                                return Unit.INSTANCE;
                            }

                            public final void handleError(Throwable it) {
                                emitter.onError(it);
                            }

                        }
                        // The flag is cleared before activation. A successful activation becomes
                        // the Single's success value through SuccessCallback. A failed or
                        // cancelled activation becomes a Single error, and the retry below treats
                        // it like a failed fetch.
                        FirebaseConfigManager.setFetchInProgress(FirebaseConfigManager.this, false);
                        activate(FirebaseConfigManager.this, oldConfigs, (Function1)new SuccessCallback(), (Function1)new ErrorCallback());
                    }

                }).addOnFailureListener((OnFailureListener) new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        // A failed fetch clears the flag and errors the Single; retry then
                        // resubscribes, which sets the flag true again through doOnSubscribe.
                        FirebaseConfigManager.setFetchInProgress(FirebaseConfigManager.this, false);
                        emitter.onError((Throwable) e);
                    }
                });
            }

        }).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable)o);
            }
            public final void onSubscribe(Disposable disposable) {
                // Runs on every subscription, each retry included, so the flag goes back to true
                // for every attempt.
                FirebaseConfigManager.setFetchInProgress(FirebaseConfigManager.this, true);
            }
        }));
        Function1 errorLogger = (Function1) FetchAttemptLogger.instance;
        Object errorHandler = errorLogger;
        // Each failed attempt goes to FetchAttemptLogger before retry(3) resubscribes. With three
        // retries a fetch is tried at most four times, and only the fourth error reaches
        // subscribers. subscribeOn moves the subscribe work, and with it the fetch call, onto the
        // io scheduler.
        Single retried = fetchSingle.doOnError((Consumer)(errorHandler != null ? new ConsumerAdapter(errorLogger) : errorHandler))
                .subscribeOn(Schedulers.io())
                .retry(3L);
        Intrinsics.checkNotNullExpressionValue(retried, "Single.create<Result<Boo….retry(FETCH_RETRY_COUNT)");
        return (Single<BoxedResult<Boolean>>) retried;
    }

    /**
     * Publishes each key from diffKeys on updateSubject in diff order. It then logs that a fetch
     * and activation finished, followed by the key set, or "Nil" when nothing changed.
     */
    private final void logDelta(Map<String, String> oldConfigs, Map<String, String> newConfigs) {
        Set<String> deltaKeys = this.diffKeys(oldConfigs, newConfigs);
        Iterator<String> iterator = deltaKeys.iterator();

        while(iterator.hasNext()) {
            String key = iterator.next();
            this.updateSubject.onNext(key);
        }

        ErrorReporter2.log("FireBase remote config fetched and activated from remote", new Object[0]);
        ErrorReporter2.log("Config Delta: " + (deltaKeys.isEmpty() ^ true ? deltaKeys.toString() : "Nil"), new Object[0]);
    }

    /**
     * True only when no fetch is running and the cache is at least as old as the expiry; equality
     * counts as expired. Example: an expiry of 3600 s gives 3,600,000 ms. A fetch time of
     * 1,000,000 and a clock reading of 4,600,000 give an age of exactly 3,600,000, so a fetch is
     * due.
     */
    private final boolean shouldFetch() {
        return this.fetchInProgress ^ true && this.getCacheAgeMillis() >= this.getCacheExpirationMillis();
    }

    /**
     * The stored value is in seconds and defaults to 3600; it is converted to milliseconds here.
     */
    private final long getCacheExpirationMillis() {
        return TimeUnit.SECONDS.toMillis(this.preferences.readLong("pref_remote_config_cache_expiry", 3600L));
    }

    /**
     * Milliseconds since the last fetch time recorded by Remote Config, measured with the injected
     * clock.
     */
    private final long getCacheAgeMillis() {
        long now = this.clock.getTimestamp();
        FirebaseRemoteConfigInfo info = this.firebaseConfig.getInfo();
        Intrinsics.checkNotNullExpressionValue(info, "firebaseRemoteConfig.info");
        return now - info.getFetchTimeMillis();
    }

    /**
     * Returns updated keys, then removed, then added, with duplicates dropped by the set union. A
     * key present only in newMap also counts as updated, because oldMap.get gives null and that
     * differs from its non-null value. Example: old {a=1, b=2} and new {b=3, c=4} give removed
     * {a}, added {c} and updated {b, c}, so the result is [b, c, a].
     */
    private final Set<String> diffKeys(Map<String, String> oldMap, Map<String, String> newMap) {
        Map<String, String> filtered = new LinkedHashMap<>();
        Iterator<Map.Entry<String, String>> entries = oldMap.entrySet().iterator();

        Map.Entry<String, String> entry;
        while(entries.hasNext()) {
            entry = entries.next();
            String key = entry.getKey();
            if (!newMap.containsKey(key)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // keySet is a live view of this map; filtered is reassigned to new maps below, so this
        // view keeps its own contents.
        Set<String> removedKeys = filtered.keySet();
        filtered = new LinkedHashMap<>();
        entries = newMap.entrySet().iterator();

        while(entries.hasNext()) {
            entry = entries.next();
            String key = entry.getKey();
            if (!oldMap.containsKey(key)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        Set<String> addedKeys = filtered.keySet();
        filtered = new LinkedHashMap<>();
        entries = newMap.entrySet().iterator();

        while(entries.hasNext()) {
            entry = entries.next();
            String key = entry.getKey();
            // areEqual treats two nulls as equal and compares everything else with equals.
            if (!Intrinsics.areEqual(oldMap.get(key), newMap.get(key))) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        Set<String> updatedKeys = filtered.keySet();
        return SetsKt.plus(SetsKt.plus(updatedKeys, (Iterable)removedKeys), (Iterable)addedKeys);
    }

    @Override
    public Single<BoxedResult<Boolean>> fetch() {
        this.cachedFetch = this.fetchWithRetry().cache();
        Single<BoxedResult<Boolean>> result = this.cachedFetch;
        Intrinsics.checkNotNullExpressionValue(result, "fetchRemoteConfigCache");
        return result;
    }

    @Override
    public void setMinimumFetchInterval(int interval) {
        this.firebaseConfig.setFetchInterval(interval);
    }

    @Override
    public void setDefaults(int defaultsRes) {
        this.firebaseConfig.setDefaults(defaultsRes);
    }

    @Override
    public synchronized Single<BoxedResult<Boolean>> fetchIfExpired() {
        if (this.shouldFetch()) {
            this.fetchInProgress = true;
            this.cachedFetch = this.fetchWithRetry().cache();
        }

        Single<BoxedResult<Boolean>> result = this.cachedFetch;
        Intrinsics.checkNotNullExpressionValue(result, "fetchRemoteConfigCache");
        return result;
    }

    @Override
    public Observable<String> getConfigUpdates() {
        return this.updateSubject;
    }

    /**
     * Remote Config gives a value source 0 (static) when neither the defaults nor the fetched
     * values define the key. So this is true for keys defined by either source.
     */
    public boolean hasKey(String key) {
        return this.firebaseConfig.getValue(key).getSource() != 0;
    }

    @SuppressLint({"CheckResult"})
    private final void triggerFetch() {
        this.fetchIfExpired().subscribe((Consumer)(FetchSourceLogger.instance), (Consumer)(FetchErrorLogger.instance));
    }

    @Override
    public String readString(String key, String defaultValue) {
        this.triggerFetch();
        String result = this.hasKey(key) ? this.readTyped(key, defaultValue) : defaultValue;
        return result;
    }

    @Override
    public <T> LocalizedResult<T> readLocalized(String key, Locale locale, Class<T> clazz_returnType) {
        this.triggerFetch();
        if (!this.hasKey(key)) {
            this.logLocalizeError(key, clazz_returnType, "readLocalizeInstance Missing Key exception");
            return (LocalizedResult<T>)(new LocalizedResult.MissingFirebaseKey<>(key, clazz_returnType));
        } else {
            try {
                LocalizedResult result;
                String json = this.readTyped(key, "");
                Gson gson = new Gson();
                // A root that is not an object makes getAsJsonObject throw IllegalStateException,
                // and malformed text makes parsing throw JsonSyntaxException. Both reach the catch
                // below and become LocalizedJsonSyntaxException.
                JsonElement element = (new JsonParser()).parse(json);
                Intrinsics.checkNotNullExpressionValue(element, "JsonParser()\n                    .parse(config)");
                JsonObject localized = element.getAsJsonObject().getAsJsonObject(locale.toString());
                if (localized != null) {
                    result = (LocalizedResult)(new LocalizedResult.Available<>(gson.fromJson((JsonElement) localized, clazz_returnType)));
                } else {
                    LocalizedResult.MissingFirebaseLocale missingLocale = new LocalizedResult.MissingFirebaseLocale<>(key, clazz_returnType);
                    this.logLocalizeError(key, clazz_returnType, "readLocalizeInstance Missing Locale exception");
                    result = (LocalizedResult)missingLocale;
                }

                return result;
            } catch (JsonSyntaxException | IllegalStateException e) {
                ErrorReporter2.logError((Throwable)e);
                return (LocalizedResult<T>)(new LocalizedResult.LocalizedJsonSyntaxException<>(key, clazz_returnType));
            }
        }
    }

    /**
     * Reports without throwing: the message, key and class go into a RuntimeException that is only
     * handed to the error reporter.
     */
    private final <T> void logLocalizeError(String key, Class<T> clazz_returnType, String errorMessage) {
        ErrorReporter2.logError((Throwable)(new RuntimeException(errorMessage + " :: Key: " + key + " :: Class:: " + clazz_returnType)));
    }

    @Override
    public long readLong(String key, long defaultValue) {
        this.triggerFetch();
        return this.hasKey(key) ? ((Number)this.readTyped(key, Long.valueOf(defaultValue))).longValue() : defaultValue;
    }

    @Override
    public int readInteger(String key, int defaultValue) {
        this.triggerFetch();
        return this.hasKey(key) ? Integer.parseInt(this.readTyped(key, String.valueOf(defaultValue))) : defaultValue;
    }

    @Override
    public boolean readBoolean(String key, boolean defaultValue) {
        this.triggerFetch();
        return this.hasKey(key) ? this.readTyped(key, Boolean.valueOf(defaultValue)).booleanValue() : defaultValue;
    }

    /**
     * Picks the config getter from the runtime type of defaultValue, which serves only as a type
     * tag and is never returned. Long, String, Boolean and Double are supported; anything else,
     * such as an Integer, throws IllegalArgumentException. Example: readTyped(key, 5L) returns
     * config.getLong(key), boxed.
     */
    private final <T> T readTyped(String key, T defaultValue) {
        FirebaseRemoteConfig config = this.firebaseConfig;
        Object value;
        if (defaultValue instanceof Long) {
            value = config.getLong(key);
        } else if (defaultValue instanceof String) {
            value = config.getString(key);
            Intrinsics.checkNotNullExpressionValue(value, "getString(key)");
        } else if (defaultValue instanceof Boolean) {
            value = config.getBoolean(key);
        } else {
            if (!(defaultValue instanceof Double)) {
                throw new IllegalArgumentException("No argument matches");
            }

            value = config.getDouble(key);
        }

        return (T)value;
    }

    /**
     * These static bridges let the anonymous and local classes in fetchWithRetry and
     * activateAndNotify reach private members.
     */
    public static final Map getAllValues(FirebaseConfigManager manager) {
        return manager.readAllValues();
    }

    public static final void activate(FirebaseConfigManager manager, Map configs, Function1 onSuccess, Function1 onError) {
        manager.activateAndNotify(configs, onSuccess, onError);
    }

    public static final void logConfigDelta(FirebaseConfigManager manager, Map oldConfigs, Map newConfigs) {
        manager.logDelta(oldConfigs, newConfigs);
    }

    public static final void setFetchInProgress(FirebaseConfigManager manager, boolean inProgress) {
        manager.fetchInProgress = inProgress;
    }

    public static final FirebaseRemoteConfig getFirebaseConfig(FirebaseConfigManager manager) {
        return manager.firebaseConfig;
    }

    /**
     * Result of readLocalized: Available carries the decoded value, and the other three carry the
     * key and requested class to show why no value was produced. The constructors are private or
     * need the marker, so only nested subclasses extend it.
     */
    public abstract static class LocalizedResult<T> {

        public static final class LocalizedJsonSyntaxException<T> extends LocalizedResult<T> {
            private final String key;
            private final Class<T> type;

            @Override
            public String toString() {
                return "LocalizedJsonSyntaxException(key=" + key + ", type=" + type + ")";
            }

            @Override
            public int hashCode() {
                String key = this.key;
                int keyHashCode = key != null ? key.hashCode() : 0;
                // The hash is 31 times the key's hash plus the type's hash, with a null field
                // counting as 0, and it matches equals on the same two fields.
                int result = keyHashCode * 31;
                Class type = this.type;
                int typeHashCode = type != null ? type.hashCode() : 0;
                result += typeHashCode;
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                // Identity returns true at once; otherwise the result is equal only for the same
                // subclass with equal key and type.
                if (this != obj) {
                    if (obj instanceof LocalizedJsonSyntaxException) {
                        LocalizedJsonSyntaxException localizedJsonSyntaxException = (LocalizedJsonSyntaxException) obj;
                        return Intrinsics.areEqual(this.key, localizedJsonSyntaxException.key) &&
                                Intrinsics.areEqual(this.type, localizedJsonSyntaxException.type);
                    }
                    return false;
                }
                return true;
            }

            public LocalizedJsonSyntaxException(String key, Class<T> type) {
                super(null);
                this.key = key;
                this.type = type;
            }
        }

        public static final class MissingFirebaseKey<T> extends LocalizedResult<T> {
            private final String key;
            private final Class<T> type;

            @Override
            public String toString() {
                return "MissingFirebaseKey(key=" + this.key + ", type=" + this.type + ")";
            }

            @Override
            public int hashCode() {
                String key = this.key;
                int keyHashCode = key != null ? key.hashCode() : 0;
                // Same 31-times-key-plus-type hash as the other key-and-type variants, so it
                // agrees with equals below.
                int result = keyHashCode * 31;
                Class type = this.type;
                int typeHashCode = type != null ? type.hashCode() : 0;
                result += typeHashCode;
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof MissingFirebaseKey) {
                        MissingFirebaseKey missingFirebaseKey = (MissingFirebaseKey) obj;
                        return Intrinsics.areEqual(this.key, missingFirebaseKey.key) &&
                                Intrinsics.areEqual(this.type, missingFirebaseKey.type);
                    }
                    return false;
                }
                return true;
            }

            public MissingFirebaseKey(String key, Class<T> type) {
                super(null);
                this.key = key;
                this.type = type;
            }
        }

        public static final class MissingFirebaseLocale<T> extends LocalizedResult<T> {
            private final String key;
            private final Class<T> type;

            @Override
            public String toString() {
                return "MissingLocaleKey(key=" + this.key + ", type=" + this.type + ")";
            }

            @Override
            public int hashCode() {
                String key = this.key;
                int keyHashCode = key != null ? key.hashCode() : 0;
                // Same key-and-type hash scheme, where a null key or type counts as 0.
                int result = keyHashCode * 31;
                Class type = this.type;
                int typeHashCode = type != null ? type.hashCode() : 0;
                result += typeHashCode;
                return result;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof MissingFirebaseLocale) {
                        MissingFirebaseLocale missingFirebaseLocale = (MissingFirebaseLocale) obj;
                        return Intrinsics.areEqual(this.key, missingFirebaseLocale.key) &&
                                Intrinsics.areEqual(this.type, missingFirebaseLocale.type);
                    }
                    return false;
                }
                return true;
            }

            public MissingFirebaseLocale(String key, Class<T> type) {
                super(null);
                this.key = key;
                this.type = type;
            }
        }

        public static final class Available<T> extends LocalizedResult<T> {
            private final T value;

            @Override
            public String toString() {
                return "Available(value=" + this.value + ")";
            }

            @Override
            public int hashCode() {
                T value = this.value;
                // The hash is the wrapped value's hash, or 0 for a null value.
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public boolean equals(Object obj) {
                // Equal when both are Available with values that areEqual matches, two nulls
                // included.
                if (this != obj) {
                    if (obj instanceof Available) {
                        Available available = (Available) obj;
                        return Intrinsics.areEqual(this.value, available.value);
                    }
                    return false;
                }
                return true;
            }

            public Available(T value) {
                super(null);
                this.value = value;
            }

            public final T getValue() {
                return value;
            }
        }

        private LocalizedResult() {
        }

        public LocalizedResult(DefaultConstructorMarker marker) {
            this();
        }
    }
}
