/*
 * Per-fragment component that wires a ChatHistoryFragment. Builder gathers the fragment and the
 * outside dependencies, rejects nulls, and creates the component with a new ChatHistoryModule.
 * inject then builds a presenter and adapter dependencies through the module's factory methods and
 * sets both on the fragment. Nothing is cached: each injection creates new presenter and
 * dependency objects.
 */
package dark;

import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryModule;
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjection;

public final class ChatHistoryInjectorComponent implements ChatHistoryInjector.Injector {
    private final ChatHistoryFragment fragment;
    private final ChatHistoryInjector.InjectorDependencies dependencies;
    private final ChatHistoryModule module;

    @Override
    public void inject(ChatHistoryFragment chatHistoryFragment) {
        injectFragment(chatHistoryFragment);
    }

    /**
     * Private, so instances only come from Builder.build, which has already checked that neither
     * argument is null.
     */
    private ChatHistoryInjectorComponent(ChatHistoryModule chatHistoryModule, ChatHistoryInjector.InjectorDependencies dependencies, ChatHistoryFragment chatHistoryFragment) {
        this.fragment = chatHistoryFragment;
        this.dependencies = dependencies;
        this.module = chatHistoryModule;
    }

    public static ChatHistoryInjector.Injector.InjectorBuilder builder() {
        return new Builder();
    }

    private ChatHistoryPresenter providePresenter() {
        // Each value obtained from the dependencies is checked, so a null repository or router
        // throws NullPointerException here rather than inside the presenter.
        return ChatHistoryPresenterFactory.providePresenterFromModule(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getChatRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    }

    private HistoryAdapter.HistoryDependencies provideDependencies() {
        return ChatHistoryDependenciesFactory.provideDependenciesFromModule(this.module, Preconditions.checkNotNull(this.dependencies.getVehicleTypeHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the presenter first, then the adapter dependencies. It returns the same fragment it was
     * given.
     */
    private ChatHistoryFragment injectFragment(ChatHistoryFragment chatHistoryFragment) {
        ReflectiveMembersInjector.inject(chatHistoryFragment, providePresenter());
        ChatHistoryFragmentMembersInjector.injectDependencies(chatHistoryFragment, provideDependencies());
        return chatHistoryFragment;
    }

    /**
     * Both setters reject null immediately, and build rejects any value that was never set. A
     * repeated call to a setter replaces the earlier value.
     */
    static final class Builder implements ChatHistoryInjector.Injector.InjectorBuilder {
        private ChatHistoryInjector.InjectorDependencies dependencies;
        private ChatHistoryFragment fragment;

        @Override
        public ChatHistoryInjector.Injector.InjectorBuilder dependencies(ChatHistoryInjector.InjectorDependencies dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public ChatHistoryInjector.Injector.InjectorBuilder fragment(ChatHistoryFragment chatHistoryFragment) {
            return setFragment(chatHistoryFragment);
        }

        private Builder() {
        }

        public Builder setFragment(ChatHistoryFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(ChatHistoryInjector.InjectorDependencies injectorDependencies) {
            this.dependencies = Preconditions.checkNotNull(injectorDependencies);
            return this;
        }

        @Override
        public ChatHistoryInjector.Injector build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the value
            // is still null, for example if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(this.fragment, ChatHistoryFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, ChatHistoryInjector.InjectorDependencies.class);
            return new ChatHistoryInjectorComponent(new ChatHistoryModule(), this.dependencies, this.fragment);
        }
    }
}
