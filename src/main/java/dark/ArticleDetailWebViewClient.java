/*
 * Handles an article page shown in a WebView. When the page finishes loading or fails, the
 * fragment's content is revealed, and load errors are also passed to the presenter. A link to
 * another article opens that article in a new fragment pushed onto the back stack, while any other
 * link is handed to an external app through ACTION_VIEW. The fragment is held only through a
 * WeakReference and is read again before each use, so most steps are skipped once it is gone.
 * setWebView must be called before release can tear the WebView down, and release also drops the
 * fragment reference.
 */
package dark;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment;
import com.obvaria.helpcenter.articleDetail.ArticleDetailPresenter;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ArticleDetailWebViewClient extends WebViewClient {

    /**
     * Set only through setWebView. While it is null, release skips every WebView step.
     */
    private WebView webView;

    /**
     * Held weakly so this client does not keep the fragment alive. release sets it to null.
     */
    private WeakReference<ArticleDetailFragment> fragmentRef;

    public ArticleDetailWebViewClient(ArticleDetailFragment articleDetailFragment) {
        fragmentRef = new WeakReference<>(articleDetailFragment);
    }

    /**
     * Returns null after release, and also once the fragment has been garbage collected.
     */
    private ArticleDetailFragment getFragment() {
        WeakReference<ArticleDetailFragment> ref = fragmentRef;
        return ref != null ? ref.get() : null;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Called when the WebView finishes rendering the page.
     * Once the rendering of the page is done, we show the content and
     * make the article container visible
     * @param view WebView of the fragment
     * @param url current url of webView
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ArticleDetailFragment fragment = getFragment();
        if (fragment != null) {
            fragment.showContent();
        }
        // The reference is read again instead of reusing fragment. If the container is null, only
        // showContent has any effect.
        ArticleDetailFragment currentFragment = getFragment();
        if (currentFragment != null) {
            ScrollView container = currentFragment.getFullArticleDetailContainer();
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called when there is network error.
     * If any error occurred showing the Webview content, we show the content
     * and report the error description to the presenter.
     * This callback is used on API 23 and above.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        ArticleDetailFragment fragment = getFragment();
        if (fragment != null) {
            fragment.showContent();
        }
        ArticleDetailFragment currentFragment = getFragment();
        if (currentFragment != null) {
            ArticleDetailPresenter presenter = currentFragment.getArticleDetailPresenter();
            if (presenter != null) {
                // A null error becomes the text "null" through String.valueOf, so the presenter
                // always receives a string.
                presenter.reportWebError(String.valueOf(error != null ? error.getDescription() : null));
            }
        }
    }

    /**
     * Called when there is network error.
     * If any error occurred showing the Webview content, we show the content
     * and report the error description to the presenter.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        ArticleDetailFragment fragment = getFragment();
        if (fragment != null) {
            fragment.showContent();
        }
        ArticleDetailFragment currentFragment = getFragment();
        if (currentFragment != null) {
            ArticleDetailPresenter presenter = currentFragment.getArticleDetailPresenter();
            if (presenter != null) {
                // Passes the description as it arrives, which may be null, unlike the API 23
                // overload that turns it into a string.
                presenter.reportWebError(description);
            }
        }
    }

    /**
     * Links with the "help" scheme open the linked article in a new fragment,
     * any other link is opened in an external app such as the device browser.
     *
     * @return true if the host application wants to leave the current WebView
     *     and handle the url itself, otherwise return false.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        FragmentActivity activity = null;
        Uri url;
        String scheme;
        // The scheme is null when the request or its URL is null, which sends the call to the
        // non-help branch below.
        if (request != null && (url = request.getUrl()) != null) {
            scheme = url.getScheme();
        } else {
            scheme = null;
        }
        if (Intrinsics.areEqual(scheme, "help")) {
            Uri requestUrl = request.getUrl();
            String helpItemId = "";
            String articleId;
            // The article id falls back to an empty string when the URL has no path segment.
            if (requestUrl == null || (articleId = requestUrl.getLastPathSegment()) == null) {
                articleId = "";
            }
            ArticleDetailFragment titleFragment = getFragment();
            String helpItemTitle = titleFragment != null ? titleFragment.getHelpItemTitle() : null;
            // If the current fragment is gone or has no title, a NullPointerException is thrown
            // here, before any navigation happens.
            if (helpItemTitle == null) {
                Intrinsics.throwNpe();
            }
            ArticleDetailFragment userFragment = getFragment();
            UserDetail userDetail = userFragment != null ? userFragment.getUserDetail() : null;
            ArticleDetailFragment orderFragment = getFragment();
            // The new fragment reuses the current fragment's title, user detail and order detail.
            // The remaining two arguments are passed as null and true.
            ArticleDetailFragment newFragment = ArticleDetailFragment.Companion.newInstance(
                    articleId, helpItemTitle, userDetail,
                    orderFragment != null ? orderFragment.getOrderDetail() : null, null, true);
            ArticleDetailFragment presenterFragment = getFragment();
            if (presenterFragment != null) {
                ArticleDetailPresenter presenter = presenterFragment.getArticleDetailPresenter();
                if (presenter != null) {
                    ArticleDetailFragment idFragment = getFragment();
                    if (idFragment != null) {
                        String currentItemId = idFragment.getHelpItemId();
                        if (currentItemId != null) {
                            // helpItemId stays empty when the fragment or its help item id is
                            // missing.
                            helpItemId = currentItemId;
                        }
                    }
                    ArticleDetailFragment currentTitleFragment = getFragment();
                    String currentItemTitle = currentTitleFragment != null ? currentTitleFragment.getHelpItemTitle() : null;
                    if (currentItemTitle == null) {
                        Intrinsics.throwNpe();
                    }
                    // The presenter is notified only when both a fragment and a presenter exist.
                    // This happens after the new fragment has been built but before it is added.
                    presenter.openArticle(helpItemId, currentItemTitle, articleId);
                }
            }
            ArticleDetailFragment activityFragment = getFragment();
            // The fragment is added only while the host activity is alive. Otherwise the click
            // changes nothing on screen, though true is still returned.
            if (FragmentUtils.isActivityAlive((Activity) (activityFragment != null ? activityFragment.getActivity() : null))) {
                ArticleDetailFragment hostFragment = getFragment();
                if (hostFragment != null) {
                    activity = hostFragment.getActivity();
                }
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                FragmentUtils.addFragmentToBackStack(activity, R.id.fragment_container, (Fragment) newFragment, "ArticleDetailFragment");
            }
            // Returning true keeps the WebView from loading the help URL itself, once the new
            // fragment has been added.
            return true;
        }
        if (request != null) {
            // A non-help link goes to whatever installed app handles ACTION_VIEW for its URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            try {
                ArticleDetailFragment fragment = getFragment();
                if (fragment != null) {
                    fragment.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                ArticleDetailFragment fragment = getFragment();
                if (fragment != null) {
                    // When no app can open the link, the host followed directly by the path is
                    // tracked. For example, a URL with host h and path /p is tracked as h/p,
                    // without its scheme or query.
                    fragment.trackUrlNotOpened(request.getUrl().getHost() + request.getUrl().getPath());
                }
            }
        }
        // Both branches return true, so this overload never lets the WebView load a clicked URL
        // itself. This includes a null request.
        return true;
    }

    /**
     * Links containing "help://articles/" open the linked article in a new fragment,
     * any other link is opened in an external app such as the device browser.
     *
     * @return true if the host application wants to leave the current WebView
     *     and handle the url itself, otherwise return false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url skips the article check and goes straight to the external-app code below.
        if (url != null) {
            FragmentActivity activity = null;
            if (url.contains("help://articles/")) {
                String articleId = url.replace("help://articles/", "");
                ArticleDetailFragment fragment = getFragment();
                if (fragment != null) {
                    ArticleDetailPresenter presenter = fragment.getArticleDetailPresenter();
                    if (presenter != null) {
                        ArticleDetailFragment idFragment = getFragment();
                        String helpItemId;
                        // The help item id falls back to an empty string when the fragment or its
                        // id is missing.
                        if (idFragment == null || (helpItemId = idFragment.getHelpItemId()) == null) {
                            helpItemId = "";
                        }
                        ArticleDetailFragment titleFragment = getFragment();
                        String helpItemTitle = titleFragment != null ? titleFragment.getHelpItemTitle() : null;
                        if (helpItemTitle == null) {
                            Intrinsics.throwNpe();
                        }
                        // In this overload the presenter is notified before the new fragment is
                        // built, the reverse of the request-based overload.
                        presenter.openArticle(helpItemId, helpItemTitle, articleId);
                    }
                }
                ArticleDetailFragment titleFragment = getFragment();
                String helpItemTitle = titleFragment != null ? titleFragment.getHelpItemTitle() : null;
                // This second title check runs even when the presenter branch above was skipped,
                // so a missing title throws here.
                if (helpItemTitle == null) {
                    Intrinsics.throwNpe();
                }
                ArticleDetailFragment userFragment = getFragment();
                UserDetail userDetail = userFragment != null ? userFragment.getUserDetail() : null;
                ArticleDetailFragment orderFragment = getFragment();
                ArticleDetailFragment newFragment = ArticleDetailFragment.Companion.newInstance(
                        articleId, helpItemTitle, userDetail,
                        orderFragment != null ? orderFragment.getOrderDetail() : null, null, true);
                ArticleDetailFragment activityFragment = getFragment();
                if (FragmentUtils.isActivityAlive((Activity) (activityFragment != null ? activityFragment.getActivity() : null))) {
                    ArticleDetailFragment hostFragment = getFragment();
                    if (hostFragment != null) {
                        activity = hostFragment.getActivity();
                    }
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }
                    FragmentUtils.addFragmentToBackStack(activity, R.id.fragment_container, (Fragment) newFragment, "ArticleDetailFragment");
                }
                return true;
            }
        }
        // Every URL that is not an article link ends up here, including a null url.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            ArticleDetailFragment fragment = getFragment();
            if (fragment != null) {
                fragment.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ArticleDetailFragment fragment = getFragment();
            if (fragment != null) {
                // This overload tracks the full URL string, unlike the host-plus-path form used by
                // the request-based overload.
                if (url == null) {
                    Intrinsics.throwNpe();
                }
                fragment.trackUrlNotOpened(url);
            }
        }
        return true;
    }

    /**
     * Releases the web view, clears its history and drops the fragment reference
     */
    public final void release() {
        // The steps run in this order: clear history, load a blank page, pause, drop the drawing
        // cache, remove child views, destroy. The webView field itself is not cleared afterwards.
        if (webView != null) {
            webView.clearHistory();
        }
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
        if (webView != null) {
            webView.onPause();
        }
        if (webView != null) {
            webView.destroyDrawingCache();
        }
        if (webView != null) {
            webView.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
        }
        WeakReference<ArticleDetailFragment> ref = fragmentRef;
        if (ref != null) {
            ref.clear();
        }
        // From here on getFragment returns null, so later callbacks skip their fragment work. The
        // help-link branches are the exception, because their title check throws.
        fragmentRef = null;
    }
}
