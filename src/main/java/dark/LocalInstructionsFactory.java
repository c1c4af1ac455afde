/*
 * Dagger factory that builds the InstructionRemoteSource by passing the NetworkClient from its
 * provider to InstructionModule.provideInstructionApi.
 */
package dark;

import com.talrirel.scanmyqr.instructions.di.InstructionModule;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalInstructionsFactory implements Factory {
    private InstructionModule module;
    private Provider<NetworkClient> provider;

    @Override
    public Object get(){
        return this.provideRepository();
    }

    public InstructionRemoteSource provideRepository() {
        return provideRepository(this.module,this.provider.get());
    }

    public static InstructionRemoteSource provideRepository(InstructionModule module, NetworkClient networkClient){
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null. get reads the provider again on every call.
        return Preconditions.checkNotNull( module. provideInstructionApi(networkClient),"Cannot return null from a non-@Nullable @Provides method");
    }

}
