/*
 * Dagger factory for InstructionsScreen. Each get pulls a DataCollectorActivity and an
 * InstructionsPresenter from their providers and passes them to
 * InstructionsModule.provideInstructionsPresenter. The static create and provideController let
 * generated code build the factory, or the screen, without going through get. Nothing is stored
 * apart from the module and the two providers.
 */
package dark;

import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InstructionsControllerFactory implements Factory<InstructionsScreen> {
    private final InstructionsModule module;
    private final Provider<DataCollectorActivity> activityProvider;
    private final Provider<InstructionsPresenter> presenterProvider;

    @Override
    @NotNull
    public InstructionsScreen get() {
        // Delegates to createController, so get and createController always behave the same.
        return this.createController();
    }

    public InstructionsControllerFactory(@NotNull InstructionsModule module, @NotNull Provider<DataCollectorActivity> activityProvider, @NotNull Provider<InstructionsPresenter> presenterProvider) {
        super();
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
    }

    @NotNull
    public InstructionsScreen createController() {
        // Fetches the activity and then the presenter on every call; their own bindings decide
        // whether those instances are shared.
        return provideController(this.module, this.activityProvider.get(), this.presenterProvider.get());
    }

    @NotNull
    public static InstructionsControllerFactory create(@NotNull InstructionsModule module, @NotNull Provider<DataCollectorActivity> activityProvider, @NotNull Provider<InstructionsPresenter> presenterProvider) {
        return new InstructionsControllerFactory(module, activityProvider, presenterProvider);
    }

    @NotNull
    public static InstructionsScreen provideController(@NotNull InstructionsModule module, @NotNull DataCollectorActivity activity, @NotNull InstructionsPresenter presenter) {
        // The module method named provideInstructionsPresenter is the one that returns the
        // InstructionsScreen here. A null result fails with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideInstructionsPresenter(activity, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
