package dark;

/**
 * The screen an ImageChooserWebView is shown in, told of the page's load progress and of where
 * its links went. A screen overrides only the events it shows.
 */
public interface WebViewCallback {
    void onProgressChanged(int progress);

    default void onPageFinished(boolean shown) {
    }

    default void onExternalAppOpened() {
    }

    default void onUrlLoadedInWebView() {
    }
}
