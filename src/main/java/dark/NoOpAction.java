package dark;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared action that does nothing: the completion action of subscriptions where only errors are
 * handled, and the default callback where a caller passes none.
 */
final class NoOpAction extends Lambda implements Action, Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public void run() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
