/*
 * Builds an InstructionComponent on request: get() takes a fresh activity and presenter from their
 * providers on each call, then passes them with the module to the static method, which builds the
 * result through the module.
 */
package dark;

import com.talrirel.scanmyqr.instructions.di.InstructionModule;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionComponentFactory implements Factory {
        private InstructionModule module;
    private Provider<ScanMyQRActivity> activityProvider;
    private Provider<InstructionPresenter> presenterProvider;

    @Override
    public Object get(){
        return this.providePresenter();
    }

    public InstructionComponent providePresenter() {
        return providePresenter(this.module,this.activityProvider.get(),this.presenterProvider.get());
    }

    public static InstructionComponent providePresenter(InstructionModule module, ScanMyQRActivity activity, InstructionPresenter presenter){
        // A null from the module is rejected here with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideInstructionPresenter(activity,presenter),"Cannot return null from a non-@Nullable @Provides method");
    }

}
