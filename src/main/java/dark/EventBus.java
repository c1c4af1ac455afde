/*
 * Single shared publish/subscribe channel: post pushes any object into a serialized
 * PublishSubject, and ofType gives subscribers a stream of only the events matching a class, typed
 * as that class. Subscribers receive only events posted after they subscribe, because
 * PublishSubject keeps no history. toSerialized makes posts from several threads reach subscribers
 * one at a time.
 */
package dark;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventBus {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> subject;

    public static final class Companion {
        private Companion() {
        }

        public final EventBus getInstance() {
            return EventBus.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public EventBus() {
        Subject subject2 = PublishSubject.create().toSerialized();
        this.subject = subject2;
    }

    public final void post(Object event) {
        this.subject.onNext(event);
    }

    public final <C> Observable<C> ofType(Class<C> theClass) {

        ClassFilterPredicate filter = new ClassFilterPredicate(theClass);

        Observable filtered = this.subject.filter((Predicate) filter);

        Observable cast = filtered.cast(theClass);
        return cast;

    }
}
