/*
 * Factory that asks the module for a MasterListParser on every get() call and turns a null result
 * into a NullPointerException with the given message.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;

public final class MasterListParserFactory implements Factory {
    private VehicleSubmissionModule module;

    /**
     * The module is stored unchecked; a null module fails only when get() is first called.
     */
    public MasterListParserFactory(final VehicleSubmissionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createConfig();
    }

    public MasterListParser createConfig() {
        return provideConfig(module);
    }

    public static MasterListParser provideConfig(final VehicleSubmissionModule vehicleSubmissionModule) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideMasterListParser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
