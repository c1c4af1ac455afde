/*
 * Builds a MessageReadPresenter from a WebViewActivity, cast to BenefitsView, and an
 * InboxMessageStore. The cast throws ClassCastException if the activity is not a BenefitsView.
 */
package com.obvaria.driver.ulysses.webview;

import dark.BenefitsView;
import dark.InboxMessageStore;
import dark.MessageReadPresenter;
import dark.WebViewActivity;

public final class WebViewModule {
    public final MessageReadPresenter createWebView(WebViewActivity webViewActivity, InboxMessageStore inboxMessageStore) {
        return new MessageReadPresenter((BenefitsView) webViewActivity, inboxMessageStore);
    }
}
