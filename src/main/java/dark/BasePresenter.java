/*
 * A presenter base that holds a view, given at construction or set later.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public class BasePresenter<V extends OfferView> {
    public V view;

    public BasePresenter() {
    }

    /** For a presenter that holds its view from construction. */
    public BasePresenter(V view) {
        this.view = view;
    }

    public final V getView() {
        V v = this.view;
        if (v == null) {
            // Throws UninitializedPropertyAccessException instead of returning null, so a view
            // must be set through setView or the view constructor before getView is called.
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return v;
    }

    public final void setView(V v) {
        this.view = v;
    }
}
