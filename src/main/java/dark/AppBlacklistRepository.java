package dark;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads string-to-string maps once from fixed nodes of the remote config reference.
 */
public final class AppBlacklistRepository {
    public static final Companion Companion = new Companion(null);
    private final RemoteConfigProvider firebaseDatabase;

    public AppBlacklistRepository(RemoteConfigProvider firebaseDatabase) {
        this.firebaseDatabase = firebaseDatabase;
    }

    public final Single<Map<String, String>> getBlacklistedApps() {
        Response2 child = this.firebaseDatabase.reference().child("blacklisted_apps");
        return singleOf(child);
    }

    public final Single<Map<String, String>> getProhibitedApps() {
        Response2 child = this.firebaseDatabase.reference().child("prohibited_apps");
        return singleOf(child);
    }

    public final Single<Map<String, String>> getExperiments(String driverId) {
        Response2 child = this.firebaseDatabase.reference().child("EXPERIMENTS");
        // driverId is used as a child path segment under EXPERIMENTS.
        Response2 child2 = child.child(driverId);
        return singleOf(child2);
    }

    /**
     * Emits one map from a single read. Entries keep source order, and children whose key or value
     * is not a String are skipped. An empty node gives an empty map, not an error.
     */
    private final Single<Map<String, String>> singleOf(final Response2 reference) {
        Single<Map<String, String>> create = Single.create(new SingleOnSubscribe<Map<String, String>>() {
            @Override
            public final void subscribe(final SingleEmitter<Map<String, String>> singleSubscriber) {
                reference.addSingleValueListener(new ValueCallback() {
                    @Override
                    public void onDataChange(SnapshotData dataSnapshot) {
                        Map map = (Map) new LinkedHashMap();
                        Iterable<SnapshotData> children = dataSnapshot.children();
                        Iterator<SnapshotData> it = children.iterator();
                        while (true) {
                            boolean valid = true;
                            if (!it.hasNext()) {
                                break;
                            }
                            SnapshotData next = it.next();
                            if (next != null) {
                                String key = next.key();
                                Object value = next.value();
                                if (key == null || !(key instanceof String) || value == null || !(value instanceof String)) {
                                    valid = false;
                                }
                                if (valid) {
                                    map.put(key, value);
                                }
                            }
                        }
                        SingleEmitter singleEmitter = singleSubscriber;
                        // A read that finishes after disposal is dropped.
                        if (!singleEmitter.isDisposed()) {
                            singleSubscriber.onSuccess(map);
                        }
                    }

                    @Override
                    public void onCancelled(ErrorInfo error) {
                        SingleEmitter singleEmitter = singleSubscriber;
                        if (!singleEmitter.isDisposed()) {
                            // Cancellation reaches the subscriber as an error on the Single.
                            singleSubscriber.onError((Throwable) error.toException());
                        }
                    }
                });
            }
        });
        return create;
    }

    /**
     * Holds no members and exists only as the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
