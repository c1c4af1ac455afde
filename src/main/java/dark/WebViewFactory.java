/*
 * Dagger factory producing the MessageReadPresenter. provide takes the activity and the message
 * store from their providers and asks WebViewModule.createWebView to build it.
 */
package dark;

import com.obvaria.driver.ulysses.webview.WebViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewFactory implements Factory {

    private WebViewModule module;
    private Provider<WebViewActivity> clientProvider;
    private Provider<InboxMessageStore> configProvider;

    @Override
    public Object get() {
        return provide();
    }

    public MessageReadPresenter provide() {
        WebViewModule module2 = module;
        return provideWebView(module2, clientProvider.get(), configProvider.get());
    }

    public static MessageReadPresenter provideWebView(WebViewModule webViewModule, WebViewActivity webViewActivity, InboxMessageStore webViewClientConfig) {
        // A null result from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(webViewModule.createWebView(webViewActivity, webViewClientConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
