/*
 * Dagger factory for TakeABreakPresenters. create or the constructor stores the module and two
 * providers. Each get then pulls a Context and a ConversationViewModel and passes them to the
 * static providePresenter, which calls provideTakeABreakPresenters and rejects a null result.
 * Unlike the summary factories, this one receives its providers through its constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.takeabreak.di.TakeABreakModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TakeABreakPresenterFactory implements Factory {
    private final TakeABreakModule moduleInstance;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> timerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TakeABreakPresenterFactory(TakeABreakModule module, Provider<Context> contextProvider, Provider<ConversationViewModel> timerProvider) {
        moduleInstance = module;
        this.contextProvider = contextProvider;
        this.timerProvider = timerProvider;
    }

    public TakeABreakPresenters createPresenter() {
        // Both providers are queried on every call, so whether each result is new depends on how
        // they were bound.
        return providePresenter(moduleInstance, contextProvider.get(), timerProvider.get());
    }

    public static TakeABreakPresenterFactory create(TakeABreakModule module, Provider<Context> contextProvider, Provider<ConversationViewModel> timerProvider) {
        // Static entry point; it just calls the constructor with the same arguments.
        return new TakeABreakPresenterFactory(module, contextProvider, timerProvider);
    }

    public static TakeABreakPresenters providePresenter(TakeABreakModule module, Context context, ConversationViewModel timer) {
        // A null return from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTakeABreakPresenters(context, timer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
