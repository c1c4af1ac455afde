/*
 * Lesson page screen that shows lesson HTML in a WebView inside a scroll container, together with
 * an embedded YouTube player fragment, and forwards page events to its presenter. The presenter
 * drives the view through the LessonPageView methods, which toggle the loading, error and player
 * views and load page HTML. A finished page load calls goToNext, and the retry button calls retry.
 * showError starts YouTube initialization, and PlayerInitListener then stores and configures the
 * player. A fullscreen round trip ends in onActivityResult.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public final class LessonPageFragment extends BaseFragment<LessonPagePresenter> implements LessonPageView {
    /**
     * Property descriptors for the two delegates, by position: 0 is the binding and 1 the
     * arguments, and getBinding, storeArguments and getLessonArguments rely on that order.
     */
    static final KProperty[] propertyDelegates;
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created id-to-view cache used by getCachedView and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;
    private final ReadWriteProperty argumentsDelegate;
    private final ViewBindingProperty bindingDelegate;
    private final YouTubePlayerSupportFragment youTubeFragment;
    /**
     * Null until PlayerInitListener delivers a freshly initialized player, and onActivityResult
     * checks it for null.
     */
    private YouTubePlayer youTubePlayer;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LessonPageFragment.class), "binding", "getBinding()Lcom/obvaria/driver/databinding/LessonVideoBinding;");
        KProperty bindingProperty = Reflection.property1(propertyReference1Impl);
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LessonPageFragment.class), "_arguments", "get_arguments()Lcom/obvaria/driver/ulysses/learningProgram/navigation/LessonPageLink;");
        KProperty argumentsProperty = Reflection.mutableProperty1(mutablePropertyReference1Impl);
        propertyDelegates = new KProperty[]{bindingProperty, argumentsProperty};
    }

    /**
     * Retry button handler that reaches the presenter through the static getPresenter accessor.
     */
    final class RetryListener extends Lambda<Unit> implements Function1<View, Unit> {
        RetryListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            dispatchClick(view);
            return Unit.INSTANCE;
        }

        public final void dispatchClick(@NotNull View view) {
            LessonPageFragment.getPresenter(LessonPageFragment.this).retry();
        }
    }

    /**
     * Static bridge so PlayerInitListener can store the initialized player in this fragment's
     * private field.
     */
    public static final void setYouTubePlayer(LessonPageFragment lessonPageFragment, YouTubePlayer youTubePlayer) {
        lessonPageFragment.youTubePlayer = youTubePlayer;
    }

    /**
     * Static bridge for PlayerInitListener to attach the ready callback through configurePlayer.
     */
    public static final void initYouTubePlayer(LessonPageFragment lessonPageFragment, YouTubePlayer youTubePlayer) {
        lessonPageFragment.configurePlayer(youTubePlayer);
    }

    // Gives the fragment's own helper classes access to the presenter.
    public static final LessonPagePresenter getPresenter(LessonPageFragment lessonPageFragment) {
        return lessonPageFragment.getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views from the destroyed hierarchy so that getCachedView looks ids up again
        // in the next one.
        clearViewCache();
    }

    /**
     * Returns the view for id i, looking it up in the current root view on a cache miss. With no
     * view yet it returns null and caches nothing. A lookup that finds nothing stores null, which
     * reads as a miss next time, so that id is searched again on every call.
     */
    @Nullable
    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The player fragment and both delegates are created once for each fragment instance, and the
     * player fragment is added as a child only in onViewCreated.
     */
    public LessonPageFragment() {
        YouTubePlayerSupportFragment newInstance = YouTubePlayerSupportFragment.newInstance();
        Intrinsics.checkNotNull(newInstance, "YouTubePlayerSupportFragment.newInstance()");
        this.youTubeFragment = newInstance;
        this.bindingDelegate = FragmentBindings.viewBinding(this, LessonPageBindingInflater.instance);
        this.argumentsDelegate = FragmentDelegates.fragmentDelegate(this);
    }

    private final LessonVideoBinding getBinding() {
        return (LessonVideoBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The passed inflater and container are ignored; the binding delegate, created with
        // LessonPageBindingInflater, supplies the root.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The child fragment and the web view are set up before the base class's onViewCreated
        // runs.
        setupViews();
        super.onViewCreated(view, bundle);
    }

    private final void setupViews() {
        setupChildFragment();
        setupWebView();
    }

    private final void setupChildFragment() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // Replace removes whatever fragment the container already holds before adding the player
        // fragment, and commit schedules the change instead of running it at once.
        beginTransaction.replace(R.id.youtube_player_container, this.youTubeFragment);
        beginTransaction.commit();
    }

    private final void setupWebView() {
        // Configures the content WebView for single-column layout, fitting the page to the screen
        // with a wide viewport, and for pinch zoom without on-screen zoom buttons.
        WebView webView = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView, "binding.webViewLessonContent");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNull(settings, "binding.webViewLessonContent.settings");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebView webView2 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView2, "binding.webViewLessonContent");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNull(settings2, "binding.webViewLessonContent.settings");
        settings2.setLoadWithOverviewMode(true);
        WebView webView3 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView3, "binding.webViewLessonContent");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkNotNull(settings3, "binding.webViewLessonContent.settings");
        settings3.setUseWideViewPort(true);
        WebView webView4 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView4, "binding.webViewLessonContent");
        WebSettings settings4 = webView4.getSettings();
        Intrinsics.checkNotNull(settings4, "binding.webViewLessonContent.settings");
        settings4.setBuiltInZoomControls(true);
        WebView webView5 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView5, "binding.webViewLessonContent");
        WebSettings settings5 = webView5.getSettings();
        Intrinsics.checkNotNull(settings5, "binding.webViewLessonContent.settings");
        settings5.setDisplayZoomControls(false);
        WebView webView6 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView6, "binding.webViewLessonContent");
        webView6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView webView7, @Nullable String str) {
                super.onPageFinished(webView7, str);
                // The page can finish loading after the fragment has been detached, and the
                // isAdded check keeps goToNext from being called for a screen that is no longer
                // attached.
                if (LessonPageFragment.this.isAdded()) {
                    LessonPageFragment.getPresenter(LessonPageFragment.this).goToNext();
                }
            }
        });
        WebView webView7 = getBinding().webViewLessonContent;
        Intrinsics.checkNotNull(webView7, "binding.webViewLessonContent");
        NestedScrollView bottomSheetContainer = getBinding().contentView;
        Intrinsics.checkNotNull(bottomSheetContainer, "binding.contentView");
        // Links the web view to contentView so that ContentTouchListener can toggle that
        // container's touch interception.
        setupTouchListener(webView7, bottomSheetContainer);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupTouchListener(WebView webView, NestedScrollView bottomSheetContainer) {
        webView.setOnTouchListener(new ContentTouchListener(bottomSheetContainer));
    }

    @Override
    public void showError(@Nullable String str) {
        // Does nothing when the fragment is not attached to an activity.
        FragmentActivity it = getActivity();
        if (it != null) {
            // The first argument to initialize comes from a string resource, while the str
            // argument becomes the video that PlayerInitListener cues once initialization
            // succeeds.
            String videoId = it.getString(2131887188);
            YouTubePlayerSupportFragment youTubePlayerFragment = this.youTubeFragment;
            PlayerInitListener playerInitListener = new PlayerInitListener(it, this, str);
            youTubePlayerFragment.initialize(videoId, playerInitListener);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 1199 is the request code PlayerInitListener uses to open YoutubePlayerActivity when the
        // player goes fullscreen. On return the embedded player leaves fullscreen, if one was ever
        // initialized.
        if (i == 1199) {
            YouTubePlayer youTubePlayer = this.youTubePlayer;
            if (youTubePlayer != null) {
                youTubePlayer.setFullscreen(false);
            }
        }
    }

    @Override
    public void hideStatus() {
        // Hides the container that holds the YouTube player fragment.
        FrameLayout frameLayout = getBinding().youtubePlayerContainer;
        Intrinsics.checkNotNull(frameLayout, "binding.youtubePlayerContainer");
        ViewUtilsKt3.hide((View) frameLayout);
    }

    @Override
    public void showPageStatus(@NotNull String str) {
        // Wraps the given HTML body, inserted as is, in a page whose base URL is the assets
        // folder, so the relative stylesheet link lms/lesson-style.css resolves there. When
        // loading finishes, the WebViewClient from setupWebView calls goToNext.
        getBinding().webViewLessonContent.loadDataWithBaseURL("file:///android_asset/", "\n            <html>\n            <head>\n                <link rel=\"stylesheet\" type=\"text/css\" href=\"lms/lesson-style.css\"/>\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, \n                minimum-scale=1\" user-scalable=yes>\n            </head>\n            <body>" + str + "</body>\n            </html>\n            ", "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    @NotNull
    public LessonPageLink getPageArguments() {
        // Reads back the LessonPageLink stored by Companion.newInstance.
        return getLessonArguments();
    }

    @Override
    public void showContent() {
        // showContent makes the loading layout's root visible, and hideLoading hides that same
        // root.
        LinearLayout linearLayout = getBinding().loadingView.getRootLayout();
        Intrinsics.checkNotNull(linearLayout, "binding.loadingView.root");
        ViewUtilsKt3.show((View) linearLayout);
    }

    @Override
    public void hideLoading() {
        LinearLayout linearLayout = getBinding().loadingView.getRootLayout();
        Intrinsics.checkNotNull(linearLayout, "binding.loadingView.root");
        ViewUtilsKt3.hide((View) linearLayout);
    }

    @Override
    public void hideContent() {
        // Shows the error layout and attaches a new retry listener on every call; showLoading
        // hides that same layout.
        ConstraintLayout container9 = getBinding().errorView.getRootView();
        Intrinsics.checkNotNull(container9, "binding.errorView.root");
        ViewUtilsKt3.show((View) container9);
        LoadingButton loadingButton = getBinding().errorView.btnRetry;
        Intrinsics.checkNotNull(loadingButton, "binding.errorView.btnRetry");
        ViewUtils3.setOnClick((View) loadingButton, (Function1<? super View, Unit>) new RetryListener());
    }

    @Override
    public void showLoading() {
        ConstraintLayout container9 = getBinding().errorView.getRootView();
        Intrinsics.checkNotNull(container9, "binding.errorView.root");
        ViewUtilsKt3.hide((View) container9);
    }

    @Override
    public void dispatchAction(@NotNull Placeholder navigationTarget) {
        // Navigation goes to the parent fragment, and if the parent is absent or not a
        // ModuleNavigator the action is dropped.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof ModuleNavigator)) {
            parentFragment = null;
        }
        ModuleNavigator moduleNavigator = (ModuleNavigator) parentFragment;
        if (moduleNavigator != null) {
            moduleNavigator.navigate(navigationTarget);
        }
    }

    private final void configurePlayer(YouTubePlayer youTubePlayer) {
        // PlayerCallback restarts the video from zero and plays it when the player becomes ready.
        youTubePlayer.setReadyListener(new PlayerCallback(youTubePlayer));
    }

    private final void storeArguments(LessonPageLink lessonPageLink) {
        this.argumentsDelegate.setValue(this, propertyDelegates[1], lessonPageLink);
    }

    private final LessonPageLink getLessonArguments() {
        return (LessonPageLink) this.argumentsDelegate.getValue(this, propertyDelegates[1]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LessonPageFragment newInstance(@NotNull LessonPageLink lessonPageLink) {
            LessonPageFragment lessonPageFragment = new LessonPageFragment();
            lessonPageFragment.storeArguments(lessonPageLink);
            return lessonPageFragment;
        }
    }
}
