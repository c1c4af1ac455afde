/*
 * Drives the transport pickup navigation screen. A view-binding delegate supplies the layout,
 * onBindingCreated hands its views to the base class, and the TransportPickupNavigationView
 * methods show or hide the pickup and arrived sliders, the arrival toast and the ppoi image. User
 * actions go back to the presenter from getPresenter. Activating the arrived slider calls
 * onArrivedSliderActivated, and tapping the image reports the navigation screen and then opens
 * ImageDetailsFragment. The image is requested when navigation starts and hidden while starting
 * progress shows. An id-keyed view cache lasts until onDestroyView empties it.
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
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.google.android.libraries.navigation.NavigationView;

/**
 * Acts as its own TransportPickupNavigationView; the presenter comes from the base class through
 * getPresenter.
 */
public class TransportPickupNavigationFragment extends BasePickupNavigationFragment<TransportPickupNavigationPresenter> implements TransportPickupNavigationView {
    /**
     * Property metadata passed to the delegate's getValue. Its single entry, index 0, describes
     * fragmentBinding.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransportPickupNavigationFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentTransportPickupNavigationBinding;"))};
    /**
     * The binding is obtained through this delegate, built with TransportPickupNavigationBindingInflater.
     */
    private final ViewBindingProperty fragmentBindingDelegate$delegate = FragmentBindings.viewBinding(this, TransportPickupNavigationBindingInflater.INSTANCE);
    /**
     * Lazily created map from view id to found view; setVibration fills it and isHighlight empties
     * it.
     */
    private HashMap viewCache;

    /**
     * Static accessor that the local action classes below use to reach the presenter of their
     * enclosing fragment.
     */
    public static final TransportPickupNavigationPresenter presenterOf(TransportPickupNavigationFragment pickupNavigationFragment3) {
        return pickupNavigationFragment3.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout comes from the binding delegate rather than from the given inflater. The base
        // class's bindView turns that binding into the view this method returns.
        return bindView((ViewBinding) getFragmentBinding());
    }

    @Override
    public void showDefaultState() {
        super.showDefaultState();
        // Every time the default state is shown, after the base behaviour runs, the presenter's
        // retry count increases by one.
        getPresenter().incrementRetryCount();
    }

    @Override
    public void showPickupSlider() {
        // Shows the actionFooter slider and hides arrivedSlider. showArrivedSlider does the
        // reverse, so after either call only one of the two is shown.
        SlideButton slideButton = getFragmentBindingView().actionFooter;
        Intrinsics.checkExpressionValueIsNotNull(slideButton, "actionFooterBinding.navigationPickupSlider");
        ViewUtils3.show(slideButton);
        SlideButton slideButton2 = getFragmentBindingView().arrivedSlider;
        Intrinsics.checkExpressionValueIsNotNull(slideButton2, "actionFooterBinding.navigationArrivedSlider");
        ViewUtils3.hide(slideButton2);
    }

    @Override
    public void showArrivedSlider() {
        SlideButton slideButton = getFragmentBindingView().actionFooter;
        Intrinsics.checkExpressionValueIsNotNull(slideButton, "actionFooterBinding.navigationPickupSlider");
        ViewUtils3.hide(slideButton);
        SlideButton slideButton2 = getFragmentBindingView().arrivedSlider;
        Intrinsics.checkExpressionValueIsNotNull(slideButton2, "actionFooterBinding.navigationArrivedSlider");
        ViewUtils3.show(slideButton2);
    }

    @Override
    public void resetArrivedSlider() {
        // Calls enable on arrivedSlider, whereas activateArrivedSlider calls disable on it.
        getFragmentBindingView().arrivedSlider.enable();
    }

    @Override
    public void activateArrivedSlider() {
        getFragmentBindingView().arrivedSlider.disable();
    }

    @Override
    public void registerWarningReceiver() {
        super.registerWarningReceiver();
        // Zero-argument action (hence super(0)) that forwards slider activation to this fragment's
        // presenter.
        final class ArrivedSliderActivateAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onActivated();
                return Unit.INSTANCE;
            }

            public final void onActivated() {
                TransportPickupNavigationFragment.presenterOf(TransportPickupNavigationFragment.this).onArrivedSliderActivated();
            }

            ArrivedSliderActivateAction() {
                super(0);
            }
        }
        // Attached after the base registration runs; every call sets a new listener instance on
        // arrivedSlider.
        getFragmentBindingView().arrivedSlider.setOnActivateListener((Function0) new ArrivedSliderActivateAction());
    }

    @Override
    public void showArrivedMessage() {
        CompatToast.Companion companion = CompatToast.Companion;
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws IllegalStateException when the fragment is detached, so the toast
        // is built only while attached.
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        String string = getString(R.string.onboard_navigation_arrived_notified_customer);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.onboa…rrived_notified_customer)");
        companion.makeText((Context) requireActivity, (CharSequence) string, 1).show();
    }

    @Override
    public void showStartingProgress() {
        super.showStartingProgress();
        // Hides the image while starting progress shows; onNavigationStarted later asks the
        // presenter to load it again.
        hidePpoiImage();
    }

    @Override
    public void onNavigationStarted() {
        super.onNavigationStarted();
        // Requests the pickup image from the presenter only after the base start handling has
        // finished.
        getPresenter().loadPickupImage();
    }

    @Override
    public void showPpoiImage(final String imageUrl, final String locationName, final String locationSubtitle) {
        TransportPickupNavigationBinding fragmentBinding = getFragmentBinding();
        FragmentActivity hostActivity = getActivity();
        // getActivity returns null once the fragment is detached. Loading is then skipped, yet the
        // view below is still shown and its click action is still set.
        if (hostActivity != null) {
            SquircleImageView squircleImageView = fragmentBinding.ppoiImageSquircle;
            Intrinsics.checkExpressionValueIsNotNull(squircleImageView, "ppoiImageSquircle");
            GlideImageLoader.loadActivityImage((Activity) hostActivity, (ImageView) squircleImageView, imageUrl, com.obvaria.driver.car.R.drawable.horizontal_shimmer_background);
        }
        SquircleImageView squircleImageView2 = fragmentBinding.ppoiImageSquircle;
        Intrinsics.checkExpressionValueIsNotNull(squircleImageView2, "ppoiImageSquircle");
        ViewUtils3.show(squircleImageView2);
        SquircleImageView squircleImageView3 = fragmentBinding.ppoiImageSquircle;
        Intrinsics.checkExpressionValueIsNotNull(squircleImageView3, "ppoiImageSquircle");
        // One-argument click action (hence super(1)) that captures the three strings of this call.
        final class PpoiImageClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                // Reports the navigation screen to the presenter before showing details.
                // requireFragmentManager throws IllegalStateException if the fragment has no
                // manager.
                TransportPickupNavigationFragment.presenterOf(TransportPickupNavigationFragment.this).navigateTo(PickupAnalyticsScreen.NAVIGATION_SCREEN);
                ImageDetailsFragment.Companion companion = ImageDetailsFragment.Companion;
                FragmentManager fragmentManager = TransportPickupNavigationFragment.this.requireFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "requireFragmentManager()");
                companion.show(fragmentManager, imageUrl, locationName, locationSubtitle);
            }

            PpoiImageClickAction() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(squircleImageView3, (Function1) new PpoiImageClickAction());
    }

    @Override
    public void hidePpoiImage() {
        SquircleImageView squircleImageView = getFragmentBinding().ppoiImageSquircle;
        Intrinsics.checkExpressionValueIsNotNull(squircleImageView, "fragmentBinding.ppoiImageSquircle");
        ViewUtils3.hide(squircleImageView);
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T viewBinding) {
        // Passes eight views to base setters: navigation view, footer container, overflow button
        // container, back button, navigation footer card, overview button, my-location button and
        // route details binding. Each view is read through getFragmentBinding.
        NavigationView navigationView = getFragmentBinding().navigationView;
        Intrinsics.checkExpressionValueIsNotNull(navigationView, "fragmentBinding.navigationView");
        setNavigationView(navigationView);
        FrameLayout frameLayout = getFragmentBinding().actionFooterContainer;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fragmentBinding.actionFooterContainer");
        setActionFooterContainer(frameLayout);
        LinearLayout linearLayout = getFragmentBinding().overflowFocusButtonContainer;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "fragmentBinding.overflowFocusButtonContainer");
        setOverflowFocusButtonContainer(linearLayout);
        FloatingActionButton floatingActionButton = getFragmentBinding().backButton;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "fragmentBinding.backButton");
        setBackButton(floatingActionButton);
        CardView cardView = getFragmentBinding().navigationFooter;
        Intrinsics.checkExpressionValueIsNotNull(cardView, "fragmentBinding.navigationFooter");
        setNavigationFooter(cardView);
        FloatingActionButton floatingActionButton2 = getFragmentBinding().overviewButton;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton2, "fragmentBinding.overviewButton");
        setOverviewButton(floatingActionButton2);
        FloatingActionButton floatingActionButton3 = getFragmentBinding().focusMyLocationButton;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton3, "fragmentBinding.focusMyLocationButton");
        setFocusMyLocationButton(floatingActionButton3);
        FooterBinding footerBinding = getFragmentBinding().routeDetailsView;
        Intrinsics.checkExpressionValueIsNotNull(footerBinding, "fragmentBinding.routeDetailsView");
        setRouteDetailsViewBinding(footerBinding);
    }

    private final TransportPickupNavigationBinding getFragmentBinding() {
        // Reads the binding through the delegate, using property metadata entry 0.
        return (TransportPickupNavigationBinding) this.fragmentBindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After base teardown, empties the view cache so views from the destroyed layout are not
        // returned for the next one.
        isHighlight();
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View setVibration(int i) {
        // The cache is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        // The int id is boxed as the key. Example: the first call for an id misses, searches the
        // current root with findViewById and stores the result; a second call for the same id
        // returns the stored view without searching.
        View view = (View) hashMap.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // With no root view, returns null and stores nothing.
                return null;
            }
            view = view2.findViewById(i);
            // A null result from findViewById is stored as well, but because get then returns
            // null, the next call searches again.
            hashMap.put(i, view);
        }
        return view;
    }
}
