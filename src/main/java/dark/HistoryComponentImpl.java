/*
 * Serves history pages by delegating to a HistoryRepository. The component injects that repository
 * into itself during construction, through HistoryComponentHolder. NetworkDeps must therefore be
 * stored before any instance is created.
 */
package dark;

import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryComponentImpl implements HistoryComponent {

    public static final HistoryComponentImpl.Factory Companion = new HistoryComponentImpl.Factory((DefaultConstructorMarker)null);
    private HistoryRepository repository;

    @Override
    public Single<ClientHistoryResponse> getHistory(String page)  {
        HistoryRepository repository = this.repository;
        // Throws UninitializedPropertyAccessException if setRepository has not run.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }

        return repository.getHistory(page);
    }

    @Inject
    public final void setRepository(HistoryRepository repository) {
        this.repository = repository;
    }

    public HistoryComponentImpl() {
        // Passes this object out while it is still being constructed. The injection it triggers
        // sets repository before the constructor returns.
        HistoryComponentHolder.Companion.injectComponent(this);
    }

    public static final class Factory {
        private Factory() {
        }

        public final HistoryComponentImpl create() {
            return new HistoryComponentImpl();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
