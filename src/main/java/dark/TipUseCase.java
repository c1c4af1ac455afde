/*
 * Tip source: stream, dismiss, mark shown, check presence and clear.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface TipUseCase {
    void clear();

    void dismiss(Tip tip);

    boolean hasTip();

    Maybe<Tip> tipStream();

    Completable markShown(Tip tip);
}
