/*
 * Reads flat string-to-string maps from three database locations and hands each back as a one-shot
 * RxJava Single. Every public getter only builds a child reference from the database root and
 * passes it to singleOf, which performs the read once a subscriber arrives. The listener copies
 * the qualifying children into an ordered map and emits it as success, or turns a cancellation
 * into an error.
 */
package dark;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppBlacklistRepository {
    public static final Companion Companion = new Companion(null);
    private final FirebaseDatabase firebaseDatabase;

    public AppBlacklistRepository(FirebaseDatabase firebaseDatabase) {
        this.firebaseDatabase = firebaseDatabase;
    }

    public final Single<Map<String, String>> getBlacklistedApps() {
        DatabaseReference child = this.firebaseDatabase.reference().child("blacklisted_apps");
        return singleOf(child);
    }

    public final Single<Map<String, String>> getProhibitedApps() {
        DatabaseReference child = this.firebaseDatabase.reference().child("prohibited_apps");
        return singleOf(child);
    }

    /**
     * driverId becomes a child key under EXPERIMENTS, so each driver gets its own map read from
     * EXPERIMENTS/<driverId>.
     */
    public final Single<Map<String, String>> getExperiments(String driverId) {
        DatabaseReference child = this.firebaseDatabase.reference().child("EXPERIMENTS");
        DatabaseReference child2 = child.child(driverId);
        return singleOf(child2);
    }

    /**
     * Nothing is read until subscription, and each subscription registers a new listener, so
     * subscribing to the same Single twice performs two reads.
     */
    private final Single<Map<String, String>> singleOf(final DatabaseReference reference) {
        Single<Map<String, String>> create = Single.create(new SingleOnSubscribe<Map<String, String>>() {
            @Override
            public final void subscribe(final SingleEmitter<Map<String, String>> singleSubscriber) {
                reference.addSingleValueListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // LinkedHashMap keeps entries in the order the children were iterated.
                        Map map = (Map) new LinkedHashMap();
                        Iterable<DataSnapshot> children = dataSnapshot.children();
                        Iterator<DataSnapshot> it = children.iterator();
                        while (true) {
                            // Reset for each child so one skipped entry does not affect the next.
                            boolean valid = true;
                            if (!it.hasNext()) {
                                break;
                            }
                            DataSnapshot next = it.next();
                            if (next != null) {
                                String key = next.key();
                                Object value = next.value();
                                // Entries whose key or value is null or not a String are dropped,
                                // not converted; a child holding a number or a nested object is
                                // left out of the map.
                                if (key == null || !(key instanceof String) || value == null || !(value instanceof String)) {
                                    valid = false;
                                }
                                if (valid) {
                                    map.put(key, value);
                                }
                            }
                        }
                        SingleEmitter singleEmitter = singleSubscriber;
                        // An empty node yields an empty map; the disposal check keeps a result
                        // from going to a subscriber that has already cancelled.
                        if (!singleEmitter.isDisposed()) {
                            singleSubscriber.onSuccess(map);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        SingleEmitter singleEmitter = singleSubscriber;
                        if (!singleEmitter.isDisposed()) {
                            // The DatabaseError is turned into an exception and ends the Single
                            // through onError.
                            singleSubscriber.onError((Throwable) error.toException());
                        }
                    }
                });
            }
        });
        return create;
    }

    /**
     * Carries no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one so the static Companion field can be built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
