package dark

import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.Completable
import io.reactivex.Observable

object LifecycleScopeUtil {

    /** Completes when the lifecycle next emits the given event. */
    @JvmStatic
    fun <E : Any> bindUntilEvent(lifecycle: Observable<E>, event: E): Completable =
        Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(lifecycle, event))
}
