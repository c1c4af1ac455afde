/*
 * Adapts a LifecycleStateHolder's stream of babble lifecycle states into a Scarlet Lifecycle. The
 * constructor maps each state through StateMapper and feeds the result into a LifecycleRegistry,
 * and subscribe and combineWith both delegate to that registry.
 */
package dark;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

public final class BabbleLifecycleStates implements Lifecycle {
    private final LifecycleRegistry lifecycleRegistry;

    public BabbleLifecycleStates(LifecycleStateHolder stateHolder, LifecycleRegistry lifecycleRegistry) {

        this.lifecycleRegistry = lifecycleRegistry;


        Function mapper = (Function)StateMapper.INSTANCE;

        // The subscription is made in the constructor, so states flow into the registry from the
        // moment this object exists.
        stateHolder.observeBabbleLifecycleState().map(mapper).subscribe(this.lifecycleRegistry);
    }

    public BabbleLifecycleStates(LifecycleStateHolder stateHolder) {

        this(stateHolder, new LifecycleRegistry(0L));
    }


    @Override
    public void subscribe(Subscriber<? super Lifecycle.State> observer) {

        this.lifecycleRegistry.subscribe(observer);
    }


    @Override
    public Lifecycle combineWith(Lifecycle... lifecycles) {

        return this.lifecycleRegistry.combineWith(lifecycles);
    }
}
