package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.takeabreak.di.TakeABreakModule;

/**
 * Unlike the summary factories, every field is final and set through the constructor or create().
 * Each get() builds new presenters.
 */
public final class TakeABreakPresenterFactory implements cpA {
    private final TakeABreakModule moduleInstance;
    private final cwK<Context> contextProvider;
    private final cwK<ConversationViewModel> timerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TakeABreakPresenterFactory(TakeABreakModule module, cwK<Context> contextProvider, cwK<ConversationViewModel> timerProvider) {
        moduleInstance = module;
        this.contextProvider = contextProvider;
        this.timerProvider = timerProvider;
    }

    public TakeABreakPresenters createPresenter() {
        // The context and the timer are read from their providers on every call, not at
        // construction.
        return providePresenter(moduleInstance, contextProvider.get(), timerProvider.get());
    }

    public static TakeABreakPresenterFactory create(TakeABreakModule module, cwK<Context> contextProvider, cwK<ConversationViewModel> timerProvider) {
        return new TakeABreakPresenterFactory(module, contextProvider, timerProvider);
    }

    public static TakeABreakPresenters providePresenter(TakeABreakModule module, Context context, ConversationViewModel timer) {
        return cpF.Ι(module.provideTakeABreakPresenters(context, timer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
