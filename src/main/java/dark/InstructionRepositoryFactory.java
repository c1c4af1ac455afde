/*
 * Dagger factory that turns the InstructionRemoteSource from its provider into a
 * RemoteInstructions through InstructionModule.provideInstructionService.
 */
package dark;

import com.talrirel.scanmyqr.instructions.di.InstructionModule;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionRepositoryFactory implements Factory {
    private InstructionModule module;
    private Provider<InstructionRemoteSource> provider;

    @Override
    public Object get(){
        return this.provideRepository();
    }

    public RemoteInstructions provideRepository() {
        return provideRepository(this.module,this.provider.get());
    }
    public static RemoteInstructions provideRepository(InstructionModule module, InstructionRemoteSource remote){
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so callers never receive null from here.
        return Preconditions.checkNotNull( module.provideInstructionService(remote),"Cannot return null from a non-@Nullable @Provides method");
    }
}
