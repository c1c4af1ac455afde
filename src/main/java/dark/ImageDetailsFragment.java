/*
 * Shows one image full screen, with an optional two-line location caption. Companion.show puts the
 * image URL and two location strings into the argument bundle and swaps this fragment into the
 * pickup navigation frame on the back stack. onViewCreated reads those arguments back, remembers
 * the status bar colour before turning it black, loads the image into the zoomable view through a
 * lazily built image proxy, fills or hides the caption footer and wires the close button.
 * onDestroyView restores the remembered colour and empties the view cache. The back press and the
 * close button share handleBackPress, which undoes zoom before it pops anything.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ImageDetailsFragment extends Fragment implements BaseView2 {

    public static final class Companion {
        /**
         * The three keys written here are the ones onViewCreated reads. The URL must be non-null
         * or view setup throws, while either location string may be null.
         */
        public final void show(FragmentManager fm, String imageUrl, String str, String str2) {
            // The same fade pair is given for enter/exit and for pop-enter/pop-exit, so the screen
            // fades both when it is shown and when it is popped.
            FragmentTransaction transaction = fm.beginTransaction().setCustomAnimations(R.anim.ulysses_fade_in, R.anim.ulysses_fade_out, R.anim.ulysses_fade_in, R.anim.ulysses_fade_out);
            ImageDetailsFragment fragment = new ImageDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("key_image_url", imageUrl);
            arguments.putString("key_image_location_name", str);
            arguments.putString("key_image_location_ppoi_name", str2);
            fragment.setArguments(arguments);
            // replace removes the fragment now in pickupNavigationFrame, so this screen takes its
            // place instead of being added beside it.
            transaction.replace(R.id.pickupNavigationFrame, fragment);
            // The back-stack entry lets handleBackPress pop this screen and bring back the fragment
            // it replaced.
            transaction.addToBackStack(DebugUtilsKt.getClassName(fragment));
            // commit only schedules the transaction, so the fragment is not yet attached when show
            // returns.
            transaction.commit();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /** The companion's show, as the Kotlin callers name it on the class. */
    public static void show(FragmentManager fm, String imageUrl, String str, String str2) {
        Companion.show(fm, imageUrl, str, str2);
    }

    /**
     * Holds the ImageProxyImpl built on the first getPresenter call. Building it calls
     * requireContext, so the first access must happen while the fragment is attached, as it is in
     * onViewCreated.
     */
    private final Lazy imagePresenter;
    /**
     * Status bar colour seen before this screen turned it black. It stays null if there was no
     * activity at view creation, and then onDestroyView leaves the colour alone.
     */
    private Integer savedStatusBarColor;
    /**
     * Maps view ids to views already looked up. It is created on the first findViewCached and
     * emptied in onDestroyView, so a recreated view is not served children of the old one.
     */
    private HashMap viewCache;

    public ImageDetailsFragment() {
        final class PresenterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * Each fragment instance gets its own proxy, with a DefaultImageLoadStrategy.
             */
            public final ImageProxyImpl create() {
                Context context = ImageDetailsFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                ImageLoadStrategy strategy = new DefaultImageLoadStrategy();
                return new ImageProxyImpl(context, strategy);
            }

            PresenterInitializer() {
                super(0);
            }
        }
        imagePresenter = LazyKt.lazy((Function0) new PresenterInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails early with a readable message when no arguments were set, for example when show
        // was bypassed.
        if (getArguments() == null) {
            String obj = "Arguments bundle passed to ImageDetailsFragment is null".toString();
            throw new IllegalArgumentException(obj);
        }
        FragmentActivity it = getActivity();
        if (it != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            Activity activity = (Activity) it;
            // The old colour must be read before black is set; otherwise onDestroyView would
            // restore black.
            this.savedStatusBarColor = ActivityUtils.getStatusBarColor(activity);
            ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor((Context) it, R.color.black));
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        ImageProxy imagePresenter2 = getPresenter();
        // A missing image URL throws a NullPointerException here, so a caller must supply it.
        String string = arguments.getString("key_image_url");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        ZoomableImageView zoomableImageView = (ZoomableImageView) findViewCached(R.id.zoomableImageView);
        Intrinsics.checkExpressionValueIsNotNull(zoomableImageView, "zoomableImageView");
        imagePresenter2.load(string, zoomableImageView, com.obvaria.driver.car.R.drawable.horizontal_shimmer_background);
        bindLocationText(arguments.getString("key_image_location_name"), arguments.getString("key_image_location_ppoi_name"));
        setupCloseButton();
    }

    @Override
    public void onDestroyView() {
        Integer num;
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        // Restores only when both an activity and a saved colour exist. For example, if no
        // activity was present at view creation, savedStatusBarColor is null and nothing is
        // written.
        if (!(activity == null || (num = this.savedStatusBarColor) == null)) {
            int it = num.intValue();
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            ActivityUtils.setStatusBarColor((Activity) activity, it);
        }
        // Runs after super, so cached views do not outlive the destroyed view hierarchy.
        clearViewCache();
    }

    @Override
    public boolean handleBackPress() {
        boolean handled;
        // When zoomed, the first press only resets the zoom and reports handled. A second press,
        // now unzoomed, pops the back stack and returns whether anything was popped.
        if (!((ZoomableImageView) findViewCached(R.id.zoomableImageView)).isZoomed()) {
            handled = requireFragmentManager().popBackStackImmediate();
        } else {
            ((ZoomableImageView) findViewCached(R.id.zoomableImageView)).resetZoom();
            handled = true;
        }
        return handled;
    }

    /**
     * The close button goes through handleBackPress, so on a zoomed image it resets the zoom instead
     * of closing.
     */
    private final void setupCloseButton() {
        ImageView closeImageView = (ImageView) findViewCached(R.id.closeImageView);
        Intrinsics.checkExpressionValueIsNotNull(closeImageView, "closeImageView");
        final class CloseClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                ImageDetailsFragment.this.handleBackPress();
            }

            CloseClickAction() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(closeImageView, (Function1) new CloseClickAction());
    }

    /**
     * The first call runs the lazy initializer from the constructor; later calls return the same
     * proxy.
     */
    private final ImageProxy getPresenter() {
        return (ImageProxy) this.imagePresenter.getValue();
    }

    private final void bindLocationText(String str, String str2) {
        // The footer is hidden only when both strings are null or blank. For example, (" ", null)
        // hides it, while ("Gate 3", null) keeps it, setting the title and handing null to the
        // subtitle.
        if ((str == null || StringsKt.isBlank(str)) && (str2 == null || StringsKt.isBlank(str2))) {
            FrameLayout footerView = (FrameLayout) findViewCached(R.id.footerView);
            Intrinsics.checkExpressionValueIsNotNull(footerView, "footerView");
            ViewUtils3.hide(footerView);
            return;
        }
        TextView imageTitleTextview = (TextView) findViewCached(R.id.imageTitleTextview);
        Intrinsics.checkExpressionValueIsNotNull(imageTitleTextview, "imageTitleTextview");
        imageTitleTextview.setText(str);
        TextView imageSubtitleTextview = (TextView) findViewCached(R.id.imageSubtitleTextview);
        Intrinsics.checkExpressionValueIsNotNull(imageSubtitleTextview, "imageSubtitleTextview");
        imageSubtitleTextview.setText(str2);
    }

    /**
     * Keeps the map object, so later lookups reuse it.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks each id up once per view and stores the result. It returns null without caching when
     * the fragment has no view. A null from findViewById is stored too, but get then yields null,
     * so the lookup simply runs again next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap viewCache2 = this.viewCache;
        View view = (View) viewCache2.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache2.put(i, view);
        }
        return view;
    }
}
