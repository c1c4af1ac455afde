/*
 * Base for builders whose methods return the concrete builder type, so calls can be chained. It
 * stores a transition factory, which starts as no transition, and copies itself with Object.clone.
 */
package dark;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
        // A null factory is rejected with a NullPointerException, so the stored factory is never
        // replaced by null.
        this.transitionFactory = Preconditions.checkNotNull(transitionFactory);
        return self();
    }

    public final CHILD copy() {
        try {
            // The copy is shallow, so it shares the same transition factory object with the
            // original.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    final TransitionFactory<? super TranscodeType> getTransitionOptions() {
        return this.transitionFactory;
    }

    private CHILD self() {
        return (CHILD) this;
    }
}
