/*
 * Reads one value for a NodePath. The RequestHandler turns the path into a Single of
 * DatabaseReference, and flatMap attaches a listener to that reference. A present value succeeds
 * the Single. When the node has no value or the read is cancelled, the supplied default is used if
 * it is non-null; otherwise the Single fails. The whole chain is subscribed on the io scheduler.
 */
package dark;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class NodeDataRepository<T> implements NodeDataProvider<T> {
    private final RequestHandler database;

    public NodeDataRepository(RequestHandler requestHandler) {
        this.database = requestHandler;
    }

    @Override
    public Single<T> getNodeData(final NodePath nodePath, final T t) {
        // Raw Function and Single types mean the node value is not checked against T here. A node
        // holding another type fails with ClassCastException only where the result is used as T.
        Single single = this.database.handle(nodePath).flatMap((Function) new Function() {
            @Override
            public final Object apply(Object obj) {
                final DatabaseReference response = (DatabaseReference) obj;
                return Single.create((SingleOnSubscribe) new SingleOnSubscribe() {
                    @Override
                    public final void subscribe(final SingleEmitter singleEmitter) {
                        response.addSingleValueListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // Example: a node holding 5 emits 5 whatever the default is. An
                                // empty node with default 0 emits 0. An empty node with a null
                                // default fails.
                                Object value = dataSnapshot.value();
                                if (value != null) {
                                    singleEmitter.onSuccess(value);
                                } else if (t != null) {
                                    singleEmitter.onSuccess(t);
                                } else {
                                    // The message starts with the path's string form, and a null
                                    // path prints as "null".
                                    singleEmitter.onError((Throwable) new IllegalArgumentException(String.valueOf(nodePath) + " Node is not available in firebase"));
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError dataError) {
                                // A cancelled read is handled like a missing value when a default
                                // exists, so the database error is dropped in that case.
                                if (t != null) {
                                    singleEmitter.onSuccess(t);
                                } else {
                                    singleEmitter.onError((Throwable) dataError.toException());
                                }
                            }
                        });
                    }
                });
            }
        });
        // subscribeOn makes the handle call and the listener registration start on an io thread.
        Single<T> result = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "secureFirebaseDatabase.g…scribeOn(Schedulers.io())");
        return result;
    }
}
