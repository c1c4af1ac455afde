/*
 * Shows one page per inbox message, with the HTML body in a web view and an optional
 * call-to-action button. A button tap or a link tap inside the HTML both lead to openMessage,
 * which logs an analytics event and then opens the primary link, either as a deep link that also
 * marks the message read or in a web view screen. Mark-as-read calls are held in one shared
 * CompositeDisposable that destroyItem clears.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.text.Charsets;

public class MessagePagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    private List<InAppMessage> messages;
    private InboxAnalytics analytics;
    private InboxMessageStore repository;
    private CompositeDisposable subscriptions;

    /**
     * Set when the adapter is built, so elapsedSeconds measures every click from this one instant,
     * not from when a page was shown.
     */
    private long startTimeMillis = System.currentTimeMillis();
    private final String tag = getClass().getSimpleName();

    public MessagePagerAdapter(Context context, List<InAppMessage> messages, InboxAnalytics analytics, InboxMessageStore repository) {
        this.context = context;
        this.messages = messages;
        this.analytics = analytics;
        this.repository = repository;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        subscriptions = new CompositeDisposable();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is identified by its root view, which instantiateItem returns as the key
        // object.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.layout_inbox_details, container, false);

        bindWebView(position, view);

        // The button is revealed only when both label and link are non-empty; otherwise it keeps
        // the visibility the layout gives it.
        if (!StringUtils.isEmpty(messages.get(position).getPrimaryCtaLabel()) && !StringUtils.isEmpty(messages.get(position).getPrimaryCtaLink())) {
            Button button = view.findViewById(R.id.button_cta);
            button.setVisibility(View.VISIBLE);
            button.setText(messages.get(position).getPrimaryCtaLabel());

            button.setOnClickListener(v -> {
                openMessage(position);
            });
        }
        container.addView(view);
        return view;
    }

    private void openMessage(final int position) {
        InAppMessage message = messages.get(position);
        logInboxEvent(message);
        // The click is logged even when the message has no primary link, and in that case nothing
        // is opened.
        if (message.hasPrimaryCtaLink()) {
            openMessageLink(message);
        }
    }

    private void openMessageLink(InAppMessage message) {
        // Links in the app's own scheme are opened as a VIEW intent and marked read here; any
        // other link goes to WebViewActivity along with the message id.
        if (message.getPrimaryCtaLink().startsWith("gojekdriver://")) {
            // handle the ctaLink as deepLink
            markMessageRead(message);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getPrimaryCtaLink()));
            context.startActivity(intent);
        } else {
            context.startActivity(WebViewActivity.Companion.createIntent(context, message.getSubject(), message.getPrimaryCtaLink(), message.getId()));
        }
    }

    private void bindWebView(final int position, View view) {
        HtmlWebView webView = view.findViewById(R.id.html_view);
        String content = messages.get(position).getContent();
        webView.loadDataWithBaseURL(null, content, "text/html", Charsets.UTF_8.name(), null);

        // A tapped HTML link takes the same path as the CTA button: the tapped link is ignored,
        // and the message's primary link is used.
        webView.htmlButtonClickListener = (String link) -> handleMessageClick(position, link);
    }

    final Unit handleMessageClick(final int position, final String link) {
        openMessage(position);
        return null;
    }

    private void logInboxEvent(InAppMessage message) {
        analytics.trackCtaClicked(message.getId(), elapsedSeconds(), message.getSubject(), message.getPrimaryCtaLink(), "Inbox");
    }

    private void markMessageRead(InAppMessage message) {
        repository.markAsRead(message.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets destroyItem cancel a mark-as-read that is
                        // still pending.
                        subscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private Long elapsedSeconds() {
        // Whole seconds, truncated: 2,999 ms after construction gives 2.
        return (System.currentTimeMillis() - startTimeMillis) / 1000;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);
        // Clearing disposes every pending mark-as-read from any page, not only from the page being
        // removed.
        subscriptions.clear();
    }
}
