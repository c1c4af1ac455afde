/*
 * Declares what a module-list screen must offer: title, subtitle, banner and module display,
 * shimmer and dialog control, scrolling, navigation to a module, and a deeplink flag query.
 */
package dark;

import java.util.List;

public interface ModuleListView2 extends MvpView2 {
    void navigateToModule(ModuleDetails moduleDetails);
    void showBanner(String str);
    void showModules(List<? extends IntValueHolder> list);
    void showNoInternetDialog();
    void showNoInternetDialogOrHide();
    void showShimmer();
    void showSubtitle(String str);
    void showTitle(String str);
    void scrollToTop();
    void hideShimmer();
    boolean isDeeplinkEnabled();
}
