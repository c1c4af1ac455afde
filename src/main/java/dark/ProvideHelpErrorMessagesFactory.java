/*
 * Dependency-injection factory that supplies HelpErrorMessages from
 * HelpConfigModule.getErrorMessages and throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpErrorMessagesFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpErrorMessagesFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpErrorMessages();
    }

    public HelpErrorMessages provideHelpErrorMessages() {
        return Preconditions.checkNotNull(module.getErrorMessages(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that returns the factory as Factory<HelpErrorMessages>, the typed form of the
     * raw Factory it implements.
     */
    public static Factory<HelpErrorMessages> create(HelpConfigModule module) {
        return new ProvideHelpErrorMessagesFactory(module);
    }
}
