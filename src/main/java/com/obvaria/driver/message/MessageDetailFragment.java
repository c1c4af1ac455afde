/*
 * Shows one driver message: the subject and date come from the Message stored in the arguments,
 * and the HTML body is fetched by message id and rendered in a WebView. newInstance stores the
 * message under "driver_message" and may set the repository directly; onCreate injects one only
 * when none was set, then builds the presenter and reads the message, which onCreateView needs.
 * The fetch's subscription is held in the presenter's subscriptions and cancelled in onDestroy.
 * The MessageDetailView methods toggle the progress layout, toast errors and render the fetched
 * content.
 */
package com.obvaria.driver.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.model.greendao.Message;

import fundoo.BaseFragment;
import fundoo.DriverRepository;
import fundoo.MessageDetail;
import fundoo.MessageDetailPresenter;
import fundoo.MessageDetailSubscriber;
import fundoo.MessageDetailView;
import fundoo.ViewFinder;
import rx.Subscription;
import butterknife.ButterKnife;

public class MessageDetailFragment extends BaseFragment implements
    MessageDetailView {

  @BindView(R.id.text_subject)
  TextView textSubject;

  @BindView(R.id.text_date)
  TextView textDate;

  @BindView(R.id.progressbar_layout)
  RelativeLayout progressbarLayout;

  @BindView(R.id.webview_detail)
  WebView webviewDetail;

  private Message message;

  public DriverRepository driver;

  private MessageDetailPresenter presenter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fragment recreated by the system through its no-arg constructor has no repository here,
    // because newInstance sets the field and does not put it in the bundle, so it is injected
    // instead.
    if (this.driver == null) {
      ((GoDriverApp) getActivity().getApplication()).getAppComponent()
          .inject(this);
    }
    this.presenter =
        new MessageDetailPresenter(this, this.driver);
    if (getArguments() != null) {
      // Without arguments message stays null, and onCreateView would fail on message.messageId, so
      // the fragment must be created through newInstance.
      message = getArguments().getParcelable("driver_message");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container
      , Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_driver_message_detail, container, false);
    // Binding has to come before the bound views are used below; otherwise textSubject and the
    // WebView are still null.
    this.unbinder = new MessageDetailFragment$$ViewBinder<>().bind(new ViewFinder(), this, view);
    Subscription subscription = presenter.driver.getMessageDetail(
        this.message.messageId, new MessageDetailSubscriber(presenter));
    // Only a non-null subscription is tracked, so the presenter's subscriptions never receive
    // null.
    if (subscription != null) {
      presenter.subscriptions.add(subscription);
    }
    this.textSubject.setText(this.message.subject);
    this.textDate.setText(this.message.date);
    this.webviewDetail.setWebViewClient(new UrlLoadingClient());
    this.webviewDetail.getSettings().setLoadsImagesAutomatically(true);
    this.webviewDetail.getSettings().setJavaScriptEnabled(true);
    this.webviewDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    return view;
  }

  public static MessageDetailFragment newInstance(
      Message message, DriverRepository driver) {
    MessageDetailFragment messageDetailFragment =
        new MessageDetailFragment();
    Bundle bundle = new Bundle();
    // Set on the field rather than in the bundle, so it does not survive recreation; onCreate
    // covers that case.
    messageDetailFragment.driver = driver;
    bundle.putParcelable("driver_message", message);
    messageDetailFragment.setArguments(bundle);
    return messageDetailFragment;
  }

  @Override public final void showProgress() {
    progressbarLayout.setVisibility(View.VISIBLE);
  }

  @Override public final void onDestroy() {
    presenter.subscriptions.unsubscribe();
    super.onDestroy();
  }

  @Override public final void showError(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override public final void hideProgress() {
    progressbarLayout.setVisibility(View.GONE);
  }

  @Override public final void showMessageDetail(MessageDetail data) {
    // With a null base URL the content is treated as UTF-8 HTML with no origin for relative links.
    webviewDetail.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null);
  }

  final class UrlLoadingClient extends WebViewClient {
    private UrlLoadingClient() {
    }

    /**
     * Returning true stops the default handling, so a tapped link opens in this same WebView and
     * not in another app.
     */
    @Override public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      webView.loadUrl(url);
      return true;
    }
  }
}
