/*
 * Wires a history repository into a HistoryComponentImpl. BuilderImpl collects the component and
 * the NetworkDeps. build() checks that both were given and creates this injector with new
 * HistoryModule and NetworkModule instances. inject() builds a NetworkClient, passes it to the
 * repository factory and hands the result to HistoryInjector. Nothing is cached, so every inject
 * call creates a fresh client and repository.
 */
package dark;

import com.talrirel.history.di.HistoryModule;
import com.talrirel.history.di.NetworkModule;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjection;

public final class HistoryComponentBuilder implements HistoryComponentHolder.Injector {

    private final HistoryComponent.NetworkDeps networkDeps;
    private final NetworkModule networkModule;
    private final HistoryModule historyModule;

    public static HistoryComponentHolder.Injector.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Reuses the static factory, so the null check on the module's result also applies on this
     * path.
     */
    private NetworkClient provideHistoryApi() {
        return HistoryApiProvider.provideHistoryApi(this.networkModule, this.networkDeps);
    }

    private HistoryRepository provideRepository() {
        return HistoryRepositoryProvider.provideRepository(this.historyModule, this.provideHistoryApi());
    }


    @Override
    public void inject(HistoryComponentImpl component) {
        this.injectHistory(component);
    }

    /**
     * Returns its argument so the call can be chained; inject ignores the return value.
     */
    private HistoryComponentImpl injectHistory(HistoryComponentImpl historyComponent) {
        HistoryInjector.injectRepository(historyComponent, this.provideRepository());
        return historyComponent;
    }
    /**
     * The setters store only non-null values, and build() checks that both were called, in either
     * order.
     */
    static final class BuilderImpl implements HistoryComponentHolder.Injector.Builder {
        private HistoryComponent.NetworkDeps networkDeps;
        private HistoryComponentImpl component;

        @Override
        public HistoryComponentHolder.Injector.Builder networkDeps(HistoryComponent.NetworkDeps networkDeps) {
            // Both interface setters delegate to the with... methods, which reject null at once
            // rather than waiting for build().
            return (HistoryComponentHolder.Injector.Builder)this.withNetworkDeps(networkDeps);
        }

        @Override
        public HistoryComponentHolder.Injector.Builder component(HistoryComponentImpl component) {
            return (HistoryComponentHolder.Injector.Builder)this.withComponent(component);
        }

        public BuilderImpl withComponent(HistoryComponentImpl component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public BuilderImpl withNetworkDeps(HistoryComponent.NetworkDeps networkDeps) {
            this.networkDeps = Preconditions.checkNotNull(networkDeps);
            return this;
        }


        @Override
        public HistoryComponentHolder.Injector build() {
            // Throws if the component or the deps were never set, so a half-configured injector
            // cannot be created.
            Preconditions.checkBuilderRequirement(this.component, (Class)HistoryComponentImpl.class);
            Preconditions.checkBuilderRequirement(this.networkDeps, (Class)HistoryComponent.NetworkDeps.class);
            return (HistoryComponentHolder.Injector)(new HistoryComponentBuilder(new HistoryModule(), new NetworkModule(), this.networkDeps, this.component));
        }

        private BuilderImpl() {
        }
    }

    /**
     * The component argument serves only the build() check and is not stored; the target arrives
     * again through inject().
     */
    private HistoryComponentBuilder(HistoryModule historyModule, NetworkModule networkModule, HistoryComponent.NetworkDeps networkDeps, HistoryComponentImpl component) {
        this.networkDeps = networkDeps;
        this.networkModule = networkModule;
        this.historyModule = historyModule;
    }
}
