/*
 * Dagger factory that passes the RemoteInstructions from its provider to
 * InstructionModule.provideInstructionRepository and returns the InstructionPresenter that call
 * builds. Preconditions.checkNotNull throws if the module returns null, and the provider is read
 * on every call.
 */
package dark;

import com.talrirel.scanmyqr.instructions.di.InstructionModule;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory {
    private InstructionModule module;
    private Provider<RemoteInstructions> provider;

    @Override
    public Object get(){
        return this.provideView();
    }

    public InstructionPresenter provideView() {
        return provideView(this.module,this.provider.get());
    }

    public static InstructionPresenter provideView(InstructionModule module, RemoteInstructions remote){
        return Preconditions.checkNotNull( module.provideInstructionRepository(remote),"Cannot return null from a non-@Nullable @Provides method");
    }


}
