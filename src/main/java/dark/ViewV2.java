package dark;

/**
 * View for the v2 performance card. The lifecycle stream that PerformancePresenter binds to comes
 * from LifecycleView.
 */
public interface ViewV2 extends LifecycleView {
  void showLoader();

  void showError();

  void showPerformance(PerformanceResponseV2 it);

  void hideLoader();
}
