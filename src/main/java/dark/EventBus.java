package dark;

/**
 * Shared bus reached through Companion.getInstance; the public constructor still allows separate
 * buses.
 */
public final class EventBus {

    public static final Companion Companion = new Companion((czw) null);
    private static final EventBus INSTANCE = new EventBus();

    private final cwC<Object> subject;

    public static final class Companion {
        private Companion() {
        }

        public final EventBus getInstance() {
            return EventBus.INSTANCE;
        }

        public Companion(czw marker) {
            this();
        }
    }

    public EventBus() {
        cwC subject2 = cwy.ı().ſ();
        this.subject = subject2;
    }

    public final void post(Object event) {
        this.subject.ι(event);
    }

    /**
     * Events must pass ClassFilterPredicate before the theClass step is applied.
     */
    public final <C> cqO<C> ofType(Class<C> theClass) {

        ClassFilterPredicate filter = new ClassFilterPredicate(theClass);

        cqO filtered = this.subject.ι((crC) filter);

        cqO cast = filtered.ı(theClass);
        return cast;

    }
}
