/*
 * Opened with the extras "mp_message" and "url", this screen reports a message as read and can
 * show its HTML body. onCreate injects the repository, binds the views and posts the read report,
 * with the message id taken from the url. The report's Observable delivers on the main thread and
 * subscribes on a background scheduler. loadMessageDetail fetches the body, and showMessageDetail
 * shows the mp_message text as the title and renders the HTML. Every subscription is collected in
 * the presenter and cancelled in onDestroy. A click cancels notification 0 and closes the
 * activity.
 */
package com.obvaria.driver.message;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import fundoo.ApiSubscriber;
import fundoo.BackgroundSchedulers;
import fundoo.BaseActivity;
import fundoo.DriverRepository;
import javax.inject.Inject;
import fundoo.MessageDetail;
import fundoo.MessageReadRequest;
import fundoo.MessageReadSubscriber;
import fundoo.MixpanelMessageDetailSubscriber;
import fundoo.MixpanelMessagePresenter;
import fundoo.MixpanelMessageView;
import fundoo.ViewFinder;
import rx.internal.operators.OperatorObserveOn;
import rx.internal.util.RxRingBuffer;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.operators.OperatorSubscribeOn;
import rx.android.schedulers.AndroidSchedulers;
import butterknife.ButterKnife;

public class MixpanelMessageActivity extends BaseActivity implements MixpanelMessageView {

  @BindView(R.id.webview_message_container)
  WebView webviewMessageContainer;

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  @Inject
  public DriverRepository driver;

  private String mpMessage;
  private String url;
  MixpanelMessagePresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    // The extras must be present and must contain "url"; otherwise the split below throws.
    Bundle bundle = getIntent().getExtras();
    setContentView(R.layout.activity_mixpanel_message);
    this.presenter = new MixpanelMessagePresenter(this.driver, this);
    this.unbinder = new MixpanelMessageActivity$$ViewBinder<>().bind(new ViewFinder(), this, this);
    this.mpMessage = bundle.getString("mp_message");
    this.url = bundle.getString("url");
    // Reports the message as read; its id is the last path segment of the url.
    MixpanelMessagePresenter messagePresenter = this.presenter;
    // String.split drops trailing empty strings, so "a/b/42" and "a/b/42/" both give "42". A url
    // with no slash is used whole as the id.
    String[] urlParts = this.url.split("/");
    String messageId = urlParts[urlParts.length - 1];
    DriverRepository repository = messagePresenter.driver;
    MessageReadSubscriber readSubscriber = new MessageReadSubscriber(messagePresenter, messageId);
    // The request pairs the id and the message text with the id of the signed-in profile from the
    // session.
    MessageReadRequest request =
        new MessageReadRequest(messageId, this.mpMessage, repository.session.getProfile().getId());
    Observable call = repository.api.postMessageRead(DriverRepository.decode(23, '\uc589', 366).intern(),
        DriverRepository.decode(96, '\0', 195).intern(), request);
    Scheduler observeScheduler = AndroidSchedulers.mainThread();
    int bufferSize = RxRingBuffer.SIZE;
    Observable observed;
    // A ScalarSynchronousObservable already holds its single value and takes the shortcut; any
    // other Observable gets OperatorObserveOn with delayError false and a buffer of
    // RxRingBuffer.SIZE, which together act as observeOn(mainThread).
    if (call instanceof ScalarSynchronousObservable) {
      observed = ((ScalarSynchronousObservable) call).scalarScheduleOn(observeScheduler);
    } else {
      observed = call.lift(new OperatorObserveOn<>(observeScheduler, false, bufferSize));
    }
    Scheduler subscribeScheduler = BackgroundSchedulers.background();
    // The same shortcut pattern gives subscribeOn(background). Because observeOn is applied first,
    // the request runs in the background and its result comes back on the main thread.
    Observable scheduled = observed instanceof ScalarSynchronousObservable
        ? ((ScalarSynchronousObservable) observed).scalarScheduleOn(subscribeScheduler)
        : Observable.create(new OperatorSubscribeOn(observed, subscribeScheduler, true));
    Subscription subscription =
        scheduled.subscribe(new ApiSubscriber(repository, readSubscriber));
    if (subscription != null) {
      messagePresenter.subscriptions.add(subscription);
    }
  }

  @Override public final void loadMessageDetail(String messageId) {
    Subscription subscription = presenter.driver.getMessageDetail(messageId,
        new MixpanelMessageDetailSubscriber(presenter));
    if (subscription != null) {
      presenter.subscriptions.add(subscription);
    }
  }

  @Override public final void onMessageDetailError(String message) {
    showError(message);
  }

  @Override public final void onMessageReadError(String message) {
    showError(message);
  }

  @Override protected void onDestroy() {
    // presenter is still null if onCreate stopped before it was assigned.
    if (presenter != null) {
      presenter.subscriptions.unsubscribe();
    }
    super.onDestroy();
  }

  @Override public final void showMessageDetail(MessageDetail data) {
    toolbarTitle.setText(this.mpMessage);
    // The client, settings and scroll style are set on every call, just before the content loads.
    this.webviewMessageContainer.setWebViewClient(new UrlLoadingClient());
    this.webviewMessageContainer.getSettings().setLoadsImagesAutomatically(true);
    this.webviewMessageContainer.getSettings().setJavaScriptEnabled(true);
    this.webviewMessageContainer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    this.webviewMessageContainer.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null);
  }

  final class UrlLoadingClient extends WebViewClient {
    private UrlLoadingClient() {
    }

    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true keeps any tapped link inside this WebView.
      view.loadUrl(url);
      return true;
    }
  }

  @OnClick public void onClick() {
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Only the notification posted with id 0 is cancelled.
    notificationManager.cancel(0);
    finish();
  }
}
