/*
 * Dagger member injector that fills a scan activity's dependencies from three providers: the
 * payment code presenter, the instruction component and the code preview component. Each injection
 * asks every provider once, and the activity keeps whatever instance each provider returns.
 */
package dark;

import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanMyQRActivityInjector implements MembersInjector {
  private Provider<PaymentCodePresenter> presenterProvider;

  private Provider<InstructionComponent> instructionComponentProvider;

  private Provider<CodePreviewComponent> codePreviewComponentProvider;

  /**
   * Untyped entry point; an argument that is not a ScanMyQRActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectActivity((ScanMyQRActivity) instance);
  }

  public void injectActivity(ScanMyQRActivity activity) {
    ActivityPresenterInjector.setPresenter(activity, presenterProvider.get());
    setInstructionComponent(activity, instructionComponentProvider.get());
    setCodePreviewComponent(activity, codePreviewComponentProvider.get());
  }

  public static void setInstructionComponent(
      ScanMyQRActivity activity, InstructionComponent instructionComponent) {
    activity.instructionComponent = instructionComponent;
  }

  public static void setCodePreviewComponent(
      ScanMyQRActivity activity, CodePreviewComponent codePreviewComponent) {
    activity.codePreviewComponent = codePreviewComponent;
  }
}
