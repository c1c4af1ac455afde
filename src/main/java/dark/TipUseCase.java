package dark;

/**
 * Source of tips; the presenter logs every tip that tipStream emits as shown.
 */
public interface TipUseCase {
    void clear();

    void dismiss(Tip tip);

    boolean hasTip();

    ObservableSingle<Tip> tipStream();

    Completable2 markShown(Tip tip);
}
