package dark;

/**
 * View for the v2 performance card. The lifecycle stream that PerformancePresenter binds to comes
 * from LifecycleFlowProvider.
 */
public interface ViewV2 extends LifecycleFlowProvider {
  void showLoader();

  void showError();

  void showPerformance(PerformanceResponseV2 it);

  void hideLoader();
}
