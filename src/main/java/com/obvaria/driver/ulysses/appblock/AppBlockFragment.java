/*
 * Shows a blocking screen: it inflates fragment_blocking_app, slides it in, plays a sound and
 * wires a button that opens this app's store listing. onViewCreated runs three steps in order: it
 * attaches the layout listener (which animates and then sets the status bar to white_smoke), binds
 * the click handler to the download button and starts the sound. onDestroy resets the status bar
 * to transparent, so the color set after the animation does not outlive the screen. The button is
 * read through a delegate that is keyed by propertyRefs[0], so the array and the delegate must
 * stay in step.
 */
package com.obvaria.driver.ulysses.appblock;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.obvaria.driver.R;

import dark.StatusBarUtils;
import dark.LazyViewBindings;
import dark.ViewUtils3;

import java.util.HashMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Fragment that blocks the app and links to its store listing.
 */
public final class AppBlockFragment extends Fragment {
  /**
   * Holds the single property reference passed to the view-binding delegate in
   * getAppDownloadButton; index 0 is the only entry.
   */
  static final KProperty[] propertyRefs = {
    (KProperty) Reflection.property1(
      new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppBlockFragment.class), "appDownloadButton", "getAppDownloadButton()Landroid/widget/Button;"))};

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker parameter only sets this public constructor apart from the private one, which it
     * delegates to.
     */
    public Companion(DefaultConstructorMarker marker) {
    this();
  }

    /**
     * The new fragment has no arguments; the screen needs none.
     */
    public final AppBlockFragment newInstance() {
    return new AppBlockFragment();
  }
  }

    /**
     * The delegate is read on each getAppDownloadButton call, together with propertyRefs[0], to
     * find the view with id app_block_download_app.
     */
    private final  ReadOnlyProperty appDownloadButton$delegate = LazyViewBindings.bindView(this, R.id.app_block_download_app);

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
    // With a null container nothing is inflated and null is returned; the fragment then has no
    // view and the framework does not call onViewCreated.
    return container != null ? ViewUtils3.inflate(container, R.layout.fragment_blocking_app, container, false) : null;}


    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);
    // addLayoutListener reads getView(), which is only set after onCreateView returns, so this
    // call belongs here and not in onCreateView.
    addLayoutListener();
    setupDownloadButton();
    playSound();
  }

    public void onDestroy() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity it = activity;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // This runs before super.onDestroy, while the activity can still be reached through
            // getActivity.
            StatusBarUtils.setStatusBarColor((Activity) it, ContextCompat.getColor((Context) it, R.color.transparent));
        }
  super.onDestroy();

    }

  /**
   * Adds a layout listener to the root view,
   * to run the entry animation once the layout is measured.
   */
  private void addLayoutListener() {
    View view = getView();
        // Without a root view no listener is added, so neither the animation nor the white_smoke
        // status bar happens.
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) (new AppBlockFragment$LayoutReadyListener(view, this)));
        }

  }

  private void setupDownloadButton() {
        /** Handles clicks on the download button. */
        final class MarketLinkClickHandler extends Lambda implements Function1 {
        @Override
            public Object invoke(Object clickedView) {
        openAppStore((View) clickedView);
            return Unit.INSTANCE;
            }

            public final void openAppStore(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

            Context context = requireContext();
            try {
              /*
               Opens this app's listing in the store app, falling back to the web page.
               */
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
            }


            /**
             * Arity 1 matches the single clicked view that Function1 receives.
             */
            MarketLinkClickHandler() {
          super(1);
        }
    }
    ViewUtils3.setOnClick((View) this.getAppDownloadButton(), (Function1) (new MarketLinkClickHandler()));
  }

  private void playSound() {
    try {
      // MediaPlayer.create returns null when it cannot build a player, so the listeners are
      // attached only to a real player. Any exception is printed, and the screen stays usable
      // without sound.
      MediaPlayer player = MediaPlayer.create(this.getContext(), R.raw.rogue_app);
            if (player != null) {
                player.setOnPreparedListener((MediaPlayer.OnPreparedListener) AppBlockFragment$PlayerStartListener.INSTANCE);
                player.setOnCompletionListener((MediaPlayer.OnCompletionListener) AppBlockFragment$PlayerReleaseListener.INSTANCE);
            }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

    private Button getAppDownloadButton() {
        // The delegate's result is cast to Button, so the view with that id must be a Button or
        // this throws ClassCastException.
        return (Button) this.appDownloadButton$delegate.getValue(this, propertyRefs[0]);
  }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
