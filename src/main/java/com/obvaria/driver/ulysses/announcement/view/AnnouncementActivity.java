/*
 * Shows one announcement that was passed in through the launch intent. onCreate reads the
 * announcement from the "ANNOUNCEMENT" extra, binds it to the presenter and logs a display event.
 * The AnnouncementView methods fill in the header, the message and the two call-to-action
 * controls. Both CTAs log a click event keyed by the announcement's target date-time and then open
 * a URL in another app. The close button finishes with RESULT_OK for the caller that started this
 * screen through start or Companion.launch. Views are found through a lazily built id-to-view
 * cache.
 */
package com.obvaria.driver.ulysses.announcement.view;

import com.obvaria.driver.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.base.BaseActivity;

import dark.Announcement;
import dark.AnnouncementAnalytics;
import dark.AnnouncementUseCaseFactory;
import dark.AnnouncementView;
import dark.AgreementViewModelImpl;
import dark.ErrorReporter2;
import dark.LoadingButton;

import java.util.Arrays;
import java.util.HashMap;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import dagger.android.AndroidInjection;

public final class AnnouncementActivity extends BaseActivity<AgreementViewModelImpl> implements AnnouncementView {
  public static final Companion Companion = new Companion(null);
  /**
   * Assigned once in onCreate. Any read before that throws an uninitialized-property exception.
   */
  private Announcement announcement;
  /**
   * Created on the first getCachedView call. Maps boxed view ids to views already found.
   */
  private HashMap viewIdCache;

  @Inject
  public AnnouncementUseCaseFactory analytics;

  /**
   * Static accessor that lets the span's click handler read the private field. It throws if
   * onCreate has not yet set the field.
   */
  public static final Announcement getAnnouncement(AnnouncementActivity activity) {
    Announcement current = activity.announcement;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("announcement");
    }

    return current;
  }

  /**
   * Static bridge that lets the anonymous click listener reach the private openLink.
   */
  public static final void handleAction(AnnouncementActivity activity, final Announcement.PrimaryCta primaryCta) {
    activity.openLink(primaryCta);
  }

  public final AnnouncementUseCaseFactory getAnalytics() {
    AnnouncementUseCaseFactory current = this.analytics;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
    }

    return current;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131558431);
    // Injection runs before analytics is first read further down. Any read of analytics before
    // injection would throw.
    AndroidInjection.inject((Activity) this);
    TextView appVersionView = (TextView) this.getCachedView(R.id.appVersion);
    Intrinsics.checkNotNullExpressionValue(appVersionView, "appVersion");
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String format = this.getString(2131886453);
    Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.app_version)");
    // Fills the app_version format string with a fixed version argument.
    Object[] formatArgs = new Object[]{"4.26.0"};
    String versionText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkNotNullExpressionValue(versionText, "java.lang.String.format(format, *args)");
    appVersionView.setText((CharSequence) versionText);
    Announcement it;
    // Yields the parcelable extra, or null when the intent or its extras are missing. A missing
    // key also gives null. A null result then fails at throwNpe, so this screen cannot run without
    // the extra.
    readExtras:
    {
      Intent intent = this.getIntent();
      if (intent != null) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
          it = (Announcement) extras.getParcelable("ANNOUNCEMENT");
          break readExtras;
        }
      }

      it = null;
    }

    if (it == null) {
      Intrinsics.throwNpe();
    }

    this.announcement = it;
    AgreementViewModelImpl viewModel = this.getPresenter();
    it = this.announcement;
    if (it == null) {
      Intrinsics.throwUninitializedPropertyAccessException("announcement");
    }

    viewModel.bind(it);
    AnnouncementUseCaseFactory useCaseFactory = this.analytics;
    if (useCaseFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
    }

    AnnouncementAnalytics announcementUseCase = useCaseFactory.createAnnouncementUseCase();
    it = this.announcement;
    if (it == null) {
      Intrinsics.throwUninitializedPropertyAccessException("announcement");
    }

    announcementUseCase.trackDisplayed(it.getTargetDateTime());
    ((LoadingButton) this.getCachedView(R.id.closeButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Intent intent = new Intent();
        // -1 is RESULT_OK, sent with an empty intent.
        AnnouncementActivity.this.setResult(-1, intent);
        AnnouncementActivity.this.finish();
      }
    }));

  }

  @Override
  public void showError(String message) {
    TextView messageView = (TextView) this.getCachedView(R.id.primaryMessageTextView);
    Intrinsics.checkNotNullExpressionValue(messageView, "primaryMessageTextView");
    messageView.setText((CharSequence) message);
  }

  @Override
  public void showHeaderMessage(String message) {
    TextView headerView = (TextView) this.getCachedView(R.id.headerMessageTextView);
    Intrinsics.checkNotNullExpressionValue(headerView, "headerMessageTextView");
    headerView.setText((CharSequence) message);
  }

  @Override
  public void showPrimaryCta(final Announcement.PrimaryCta primaryCta) {
    LoadingButton primaryCtaButton = (LoadingButton) this.getCachedView(R.id.primaryCtaButton);
    // 0 is VISIBLE and 8 is GONE, so a hidden CTA takes no layout space. Its label and listener
    // are still set.
    primaryCtaButton.setVisibility(primaryCta.isVisible() ? 0 : 8);
    primaryCtaButton.setText((CharSequence) primaryCta.getLabel());
    primaryCtaButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        AnnouncementActivity.handleAction(AnnouncementActivity.this, primaryCta);
      }
    }));
  }

  /**
   * The click is logged with the primary URI before any launch, so it is recorded even if no app
   * can open the link.
   */
  private final void openLink(Announcement.PrimaryCta action) {
    AnnouncementUseCaseFactory useCaseFactory = this.analytics;
    if (useCaseFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
    }

    AnnouncementAnalytics announcementUseCase = useCaseFactory.createAnnouncementUseCase();
    Announcement current = this.announcement;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("announcement");
    }

    announcementUseCase.trackPrimaryCtaClicked(current.getTargetDateTime(), action.getPrimaryLink().getUri());

    try {
      Uri link = Uri.parse(action.getPrimaryLink().getUri());
      this.startActivity(new Intent("android.intent.action.VIEW", link));
    } catch (ActivityNotFoundException e) {
      // No app can open the primary link; fall back to the alternative URL.
      ErrorReporter2.report((Throwable) e);
      // The fallback launch sits outside any catch, so an ActivityNotFoundException thrown here
      // propagates.
      Uri link = Uri.parse(action.getPrimaryLink().getUriFallback());
      this.startActivity(new Intent("android.intent.action.VIEW", link));
    }

  }

  @Override
  public void showSecondaryCta(Announcement.SecondaryCta action) {
    TextView secondaryCtaView = (TextView) this.getCachedView(R.id.secondaryCtaTextView);
    secondaryCtaView.setVisibility(action.isVisible() ? 0 : 8);
    secondaryCtaView.setText((CharSequence) action.getLabel());
    // Replaces the plain label with the same text wrapped in a clickable span.
    secondaryCtaView.setText((CharSequence) this.buildLinkText(action));
    // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
    secondaryCtaView.setMovementMethod((MovementMethod) (new LinkMovementMethod()));
  }

  private final SpannableStringBuilder buildLinkText(final Announcement.SecondaryCta action) {
    SpannableStringBuilder text = new SpannableStringBuilder((CharSequence) action.getLabel());
    // On tap, the span logs a learn-more event with the URL and then opens that URL. There is no
    // fallback URL on this path.
    text.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(action.getUrl()));
        AnnouncementActivity.this.getAnalytics().createAnnouncementUseCase().trackLearnMoreClicked(AnnouncementActivity.getAnnouncement(AnnouncementActivity.this).getTargetDateTime(), action.getUrl());
        AnnouncementActivity.this.startActivity(browserIntent);
      }
    }, 0, action.getLabel().length(), 17);
    return text;
  }

  /**
   * Runs the callback at once, on the calling thread.
   */
  public void runCallback(Function0<Unit> callback) {
    callback.invoke();
  }

  public static final void start(Activity activity, final Announcement announcement, int requestCode) {
    Companion.launch(activity, announcement, requestCode);
  }

  /**
   * A null result from findViewById is stored as well, but get then returns null again, so that id
   * is looked up anew on each call.
   */
  public View getCachedView(int id) {
    if (this.viewIdCache == null) {
      this.viewIdCache = new HashMap();
    }

    View view = (View) this.viewIdCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewIdCache.put(id, view);
    }

    return view;
  }


  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Stores the announcement under the same key that onCreate reads. The result comes back to the
     * calling activity with the given requestCode.
     */
    public final void launch(Activity activity, Announcement announcement, int requestCode) {
      Intent intent = new Intent((Context)activity, AnnouncementActivity.class);
      intent.putExtra("ANNOUNCEMENT", (Parcelable)announcement);
      activity.startActivityForResult(intent, requestCode);
    }
  }
}
