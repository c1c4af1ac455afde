/*
 * Declares the module-list view calls on top of MvpView2: loading, retry, error and empty states,
 * module counts, detail display, and header, footer and toolbar lookups.
 */
package dark;

public interface ModuleListView extends MvpView2 {

  void hideLoading();

  void showModuleStatus(int finishedMod, int totalModule);

  void showLoading();

  FooterView getToolbarState();

  void showModuleDetail(LessonPageLink landingPage, TransitionType canExit);

  void showEmptyState();

  ModuleDetails getTopicHeader();

  ModuleDetails getTopicFooter();

  void showRetry();

  void showError();
}
