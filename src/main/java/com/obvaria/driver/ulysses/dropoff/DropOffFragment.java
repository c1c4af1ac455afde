/*
 * Abstract base for the drop-off screen of an active booking: it acts as the presenter's
 * DropOffView and hosts the bottom card through a CardPresenter. onCreate subscribes to
 * booking-modified broadcasts and to location updates. onViewCreated builds the card delegate and
 * calls startDropOff, whose SliderRevealListener binds the booking data and click handlers and
 * later triggers CardSlideInListener. The view fields are filled from the two view bindings in
 * onBindingCreated and onFooterAttached, and their getters throw until then. dismissThen hangs a
 * SliderHideAction on the card's dismiss, and Companion.create chooses the concrete subclass from
 * the service type.
 */
package com.obvaria.driver.ulysses.dropoff;

import dark.ViewUtils3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.goPayTopUp.GoPayTopUpActivity;
import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;
import com.obvaria.driver.ulysses.booking.exception.UnknownServiceTypeException;
import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import com.obvaria.driver.views.map.AsphaltMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dark.ActionContainerBinding;
import dark.AdditionalFaresFragment;
import dark.ActionDialogView;
import dark.ActivityUtils;
import dark.AndroidUtils;
import dark.DeviceInfo4;
import dark.BirdDropOffFragment;
import dark.Booking;
import dark.BookingBase;
import dark.ActionButtonState;
import dark.BookingStep;
import dark.CallOptionsSheet;
import dark.CarBirdFragment;
import dark.CarDropOffFragment;
import dark.GoCarSgDropOffFragment;
import dark.CarXtraChipFragment;
import dark.Card;
import dark.CardPresenter;
import dark.ContactSheet;
import dark.ContactSupportPresenter;
import dark.ContextHelpers;
import dark.ContextResourceUtils;
import dark.DebugUtilsKt;
import dark.DriverAnalyticsTracker;
import dark.DropOffFragmentPresenter;
import dark.DropOffView;
import dark.DualButtonDialog;
import dark.FareType;
import dark.FeatureToggles;
import dark.FoodDropOffFragment;
import dark.FragmentBindings;
import dark.GoMedFragment;
import dark.GoShopFragment;
import dark.IllustrationDialog;
import dark.IntentFlows;
import dark.LoadingFloatingActionButton;
import dark.MapOverlayController;
import dark.MartDropOffFragment;
import dark.WelrolixOrderDetailsEntity;
import dark.NullableValue;
import dark.PaymentDetailsWidget;
import dark.PermissionUtils;
import dark.PriceBreakdownView;
import dark.PriceModel;
import dark.RideDropOffFragment;
import dark.RootListener;
import dark.BookingDirections;
import dark.CourierDropOffFragment;
import dark.ServiceType;
import dark.SlideButton;
import dark.StickyCard;
import dark.TooltipOverlay;
import dark.TransportBookingFetcher;
import dark.UlyssesFragmentDropOffBinding;
import dark.UlyssesLayoutDropOffBinding;
import dark.LegacyVehicleType;
import dark.ViewBindingProperty;
import dark.ViewExtensions;
import dark.ViewVisibilityKt;
import dark.WithdrawalType;

import java.util.HashMap;
import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class DropOffFragment<P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
        extends ActiveBookingFragment<P> implements
        DropOffView, CardPresenter.CardHost, CardPresenter.CardLayoutListener {
    /**
     * Property metadata handed to the two ViewBindingProperty holders. Index 0 belongs to the
     * fragment binding and index 1 to the card binding, matching getFragmentBinding and
     * getCardBinding, so the order must not change.
     */
    static final KProperty[] bindingProperties = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropOffFragment.class),
                    "fragmentBinding",
                    "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentDropOffBinding;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DropOffFragment.class),
                    "cardBinding",
                    "getCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutDropOffBinding;"))};
    public static final DropOffFragment.Companion Companion = new DropOffFragment.Companion(null);
    /**
     * Injected fields are read through null checks that throw an uninitialized-property exception,
     * so injection has to happen before the first top-up, support or payment call.
     */
    @Inject
    public DriverAnalyticsTracker analyticsHelper;
    @Inject
    public DeviceInfo4 androidUtils;
    @Inject
    public FeatureToggles featureToggles;
    @Inject
    public TransportBookingFetcher legacyBookingTransformer;
    @Inject
    public PaymentDetailsWidget paymentDetailsComponent;
    /**
     * Set from the card binding in onFooterAttached.
     */
    protected ImageView serviceIcon;
    /**
     * Inflates UlyssesFragmentDropOffBinding through DropOffFragmentBindingInflater on first
     * access; onCreateView reads it via getFragmentBinding.
     */
    private final ViewBindingProperty fragmentBindingHolder =
            FragmentBindings.viewBinding(this, (Function1) DropOffFragmentBindingInflater.INSTANCE);
    /**
     * Card layout binding, read by getContentView and onFooterAttached.
     */
    private final ViewBindingProperty cardBindingHolder =
            FragmentBindings.viewBinding(this, (Function1) DropOffCardBindingInflater.INSTANCE);
    /**
     * Built on the first showBookingModifiedDialog call and reused afterwards, so isShowing can
     * keep a second broadcast from stacking another copy.
     */
    private final Lazy bookingModifiedDialog$delegate;
    /**
     * Kept as a field because removal needs the same instance that was added: bindBookingData
     * attaches it and onDestroyView detaches it.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private final Lazy contactSheet$delegate;
    private final Lazy callOptionsSheet$delegate;
    private final Lazy tooltipOverlay$delegate;
    /**
     * Created on the first lookup in setVibration and emptied in onDestroyView.
     */
    private HashMap findViewCache;
    private CardView sosButton;
    /**
     * Created in onViewCreated. Nearly every card operation reads it and throws if the view has
     * not been created yet.
     */
    protected CardPresenter asphaltCardDelegate;
    protected FrameLayout paymentDetailsContainer;
    protected LinearLayout breakOptionContainer;
    /**
     * Last marker position from showMarker. buildMapBounds uses it as its third point and falls
     * back to the current position while it is null.
     */
    private LatLng lastLatLng;
    protected LinearLayout dropOffSliderContainer;
    public CheckBox breakOption;
    /**
     * Unlike the other view fields it has no throwing getter; the scroll-listener and scroll-check
     * code skips its work while it is null.
     */
    private ScrollView scrollView;
    protected FloatingActionButton navigate;
    protected LinearLayout cancelContainer;
    protected ActionContainerBinding actionBinding;
    protected TextView customerName;
    protected LinearLayout actionHelp;
    protected TextView bookingId;
    protected TextView addressName;
    protected TextView addressDetail;
    protected SlideButton dropOffSlider;
    protected LoadingFloatingActionButton topUp;
    private ConstraintLayout sosContainer;
    /**
     * Holds the one top-up error dialog; showTopUpError dismisses it before replacing it.
     */
    private IllustrationDialog topUpErrorCard;
    private FloatingActionButton focusLocation;
    /**
     * Its translationY is shifted by CardSlideInListener and returned to zero by
     * resetFabTranslation.
     */
    protected ConstraintLayout fabContainer;
    protected FrameLayout dropOffCardContainer;

    // Accessors used by the listener classes of this package
    public static final ConstraintLayout getSosContainer(DropOffFragment fragment) {
        // Throws until onBindingCreated has stored the container from the fragment binding.
        ConstraintLayout container = fragment.sosContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sosContainer");
        }
        return container;
    }

    public static final void showLocation(DropOffFragment fragment, LatLng latLng) {
        fragment.showLocation(latLng);
    }

    public static final void showBookingModifiedDialogStatic(DropOffFragment fragment) {
        fragment.showBookingModifiedDialog();
    }

    public static final void scheduleCardHeightUpdateStatic(DropOffFragment fragment) {
        fragment.scheduleCardHeightUpdate();
    }

    public static final MapOverlayController getMapHelper(DropOffFragment fragment) {
        return fragment.getDecoration();
    }

    public static final DropOffFragmentPresenter getPresenter(DropOffFragment fragment) {
        return (DropOffFragmentPresenter) fragment.getPresenter();
    }

    public static final void animateToBounds(DropOffFragment fragment, int bottomPadding, LatLngBounds bounds) {
        fragment.animateToBounds(bottomPadding, bounds);
    }

    public static final TooltipOverlay tooltipOverlayOf(DropOffFragment fragment) {
        return fragment.getTooltipOverlay();
    }

    public static final Booking getBookingOrder(DropOffFragment fragment) {
        return fragment.getActiveBooking();
    }

    /**
     * Each lazy factory below calls requireContext or requireActivity inside create. The first
     * getValue must therefore come while the fragment is attached, or requireContext throws
     * IllegalStateException.
     */
    public DropOffFragment() {
        final class BookingModifiedDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * The dialog takes an illustration and three resource strings, and its button runs
             * DialogDismissAction.
             */
            public final ActionDialogView create() {
                Context context = DropOffFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "this");
                Integer icon = com.obvaria.driver.car.R.drawable.illustration_booking_modified;
                String title = ContextResourceUtils.getString(context, 2131887721);
                String message = ContextResourceUtils.getString(context, 2131887720);
                String buttonText = ContextResourceUtils.getString(context, 2131887473);
                Function1<ActionDialogView, Unit> onButtonClick = (Function1) DialogDismissAction.INSTANCE;
                return new ActionDialogView(context, icon, title, message, buttonText, null, onButtonClick, 32, null);
            }

            BookingModifiedDialogFactory() {
                super(0);
            }
        }
        bookingModifiedDialog$delegate = LazyKt.lazy((Function0) new BookingModifiedDialogFactory());
        scrollChangedListener = (ViewTreeObserver.OnScrollChangedListener) new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                DropOffFragment.this.checkScrollState();
            }
        };
        final class ContactSheetFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * The sheet's text comes from three presenter session getters. Both callbacks go to
             * performSosAction: the call action passes null and the chat action passes "drop off".
             */
            public final ContactSheet create() {
                Context context = DropOffFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                String name = DropOffFragment.getPresenter(DropOffFragment.this).getSessionId();
                String phoneNumber = DropOffFragment.getPresenter(DropOffFragment.this).getSessionEmail();
                String profileImage = DropOffFragment.getPresenter(DropOffFragment.this).getSessionRegion();
                final class CallCustomerAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        DropOffFragment.getPresenter(DropOffFragment.this).performSosAction(null);
                    }

                    CallCustomerAction() {
                        super(0);
                    }
                }
                Function0<Unit> onCall = (Function0) new CallCustomerAction();
                final class OpenChatAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        DropOffFragment.getPresenter(DropOffFragment.this).performSosAction("drop off");
                    }

                    OpenChatAction() {
                        super(0);
                    }
                }
                Function0<Unit> onChat = (Function0) new OpenChatAction();
                return new ContactSheet(context, name, phoneNumber, profileImage, onCall, onChat);
            }

            ContactSheetFactory() {
                super(0);
            }
        }
        contactSheet$delegate = LazyKt.lazy((Function0) new ContactSheetFactory());
        final class CallOptionsSheetFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * Picking a number goes to the presenter's callNumber; the chat action goes to
             * performSosAction with "drop off", like the contact sheet.
             */
            public final CallOptionsSheet create() {
                Context context = DropOffFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                final class CallNumberAction extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object number) {
                        call((String) number);
                        return Unit.INSTANCE;
                    }

                    public final void call(String number) {
                        DropOffFragment.getPresenter(DropOffFragment.this).callNumber(number);
                    }

                    CallNumberAction() {
                        super(1);
                    }
                }
                Function1<String, Unit> onNumberSelected = (Function1) new CallNumberAction();
                final class CallSheetChatAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        DropOffFragment.getPresenter(DropOffFragment.this).performSosAction("drop off");
                    }

                    CallSheetChatAction() {
                        super(0);
                    }
                }
                Function0<Unit> onChat = (Function0) new CallSheetChatAction();
                return new CallOptionsSheet(context, onNumberSelected, onChat);
            }

            CallOptionsSheetFactory() {
                super(0);
            }
        }
        callOptionsSheet$delegate = LazyKt.lazy((Function0) new CallOptionsSheetFactory());
        final class TooltipOverlayFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            /**
             * The overlay is attached to the activity's content view, so it covers the whole
             * screen rather than just this fragment's views.
             */
            public final TooltipOverlay create() {
                FragmentActivity activity = DropOffFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewGroup group = AndroidUtils.getContentView((Activity) activity);
                return new TooltipOverlay(group, com.obvaria.driver.car.R.layout.layout_tooltip_overlay);
            }

            TooltipOverlayFactory() {
                super(0);
            }
        }
        tooltipOverlay$delegate = LazyKt.lazy((Function0) new TooltipOverlayFactory());
    }

    protected final void setServiceIcon(ImageView serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    protected final ImageView getServiceIcon() {
        ImageView icon = this.serviceIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceIcon");
        }
        return icon;
    }

    /**
     * Public so the listener classes can read the collapsed card height and the card.
     */
    public final CardPresenter getAsphaltCardDelegate() {
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }
        return delegate;
    }

    protected final void setCustomerName(TextView customerName) {
        this.customerName = customerName;
    }

    protected final void setAddressName(TextView view) {
        this.addressName = view;
    }

    protected final TextView getAddressName() {
        TextView view = this.addressName;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressName");
        }
        return view;
    }

    protected final void setAddressDetail(TextView view) {
        this.addressDetail = view;
    }

    protected final TextView getAddressDetail() {
        TextView view = this.addressDetail;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressDetail");
        }
        return view;
    }

    protected final void setActionHelp(LinearLayout actionHelp) {
        this.actionHelp = actionHelp;
    }

    protected final void setBookingId(TextView bookingId) {
        this.bookingId = bookingId;
    }

    protected final void setCancelContainer(LinearLayout cancelContainer) {
        this.cancelContainer = cancelContainer;
    }

    protected final void setPaymentDetailsContainer(FrameLayout paymentDetailsContainer) {
        this.paymentDetailsContainer = paymentDetailsContainer;
    }

    protected final void setBreakOptionContainer(LinearLayout breakOptionContainer) {
        this.breakOptionContainer = breakOptionContainer;
    }

    protected final void setActionBinding(ActionContainerBinding actionBinding) {
        this.actionBinding = actionBinding;
    }

    /**
     * CardSlideInListener and SliderHideListener use this button's width as the horizontal slide
     * distance for both the top-up button and the FAB container.
     */
    protected final LoadingFloatingActionButton getTopUp() {
        LoadingFloatingActionButton button = this.topUp;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }
        return button;
    }

    protected final SlideButton getDropOffSlider() {
        SlideButton slider = this.dropOffSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSlider");
        }
        return slider;
    }

    public final LinearLayout getDropOffSliderContainer() {
        LinearLayout container = this.dropOffSliderContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSliderContainer");
        }
        return container;
    }

    public final FrameLayout getDropOffCardContainer() {
        FrameLayout container = this.dropOffCardContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffCardContainer");
        }
        return container;
    }

    public final ConstraintLayout getFabContainer() {
        ConstraintLayout container = this.fabContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }
        return container;
    }

    protected final void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    protected final FloatingActionButton getNavigate() {
        FloatingActionButton button = this.navigate;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigate");
        }
        return button;
    }

    public final void setBreakOption(CheckBox breakOption) {
        this.breakOption = breakOption;
    }

    public final CheckBox getBreakOption() {
        CheckBox checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }
        return checkBox;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // Booking-modified broadcasts; this AutoDispose provider is built from the lifecycle in
        // onCreate, so it disposes the subscription at ON_DESTROY.
        Observable<Intent> intents = IntentFlows.observeIntents(context, new IntentFilter("booking_modified"));
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(this.getLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(provider, "AndroidLifecycleScopeProvider.from(lifecycle)");
        Object intentSubscription = intents.as((ObservableConverter) AutoDispose.autoDisposable((ScopeProvider) provider));
        Intrinsics.checkExpressionValueIsNotNull(intentSubscription, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) intentSubscription).subscribe((Consumer) (new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                final class ShowBookingModifiedAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        this.run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        DropOffFragment.showBookingModifiedDialogStatic(DropOffFragment.this);
                    }

                    ShowBookingModifiedAction() {
                        super(0);
                    }
                }

                // dismissThen only sets the card's dismiss listener and does not dismiss anything,
                // so the dialog and booking reload wait for the card's next dismiss.
                DropOffFragment.this.dismissThen((Function0) (new ShowBookingModifiedAction()));
            }
        }), (Consumer) (new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The error consumer keeps RxJava from raising an unhandled-error exception; a
                // failed stream simply ends here.
                DebugUtilsKt.getClassName(DropOffFragment.this);
            }
        }));
        // With no locator there is no subscription, and the camera moves only through the route,
        // marker and button paths.
        AsphaltMap.Locator locator = this.getRootListenerLazy().getLocator();
        if (locator != null) {
            Observable<Location> locations = locator.locationUpdates()
                    .filter((Predicate) SpeedFilter.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(locations, "locator.getLocationUpdat\u2026dSchedulers.mainThread())");
            Object locationSubscription = locations.as((ObservableConverter) AutoDispose.autoDisposable(
                    (ScopeProvider) this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(locationSubscription, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) locationSubscription).subscribe((Consumer) (new Consumer<Location>() {
                @Override
                public void accept(Location location) {
                    // Each location update that passes SpeedFilter re-fits the camera to
                    // buildMapBounds. The collapsed card height is the bottom padding, so the
                    // points stay above the card.
                    DropOffFragment.animateToBounds(DropOffFragment.this,
                            DropOffFragment.this.getAsphaltCardDelegate().getCollapsedHeight(),
                            DropOffFragment.this.buildMapBounds());
                }
            }), (Consumer) PrintErrorConsumer.INSTANCE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The fragment layout comes from the fragment binding; onBindingCreated copies its views
        // into fields.
        return this.bindView((ViewBinding) this.getFragmentBinding());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The delegate is created and bound before startDropOff, because the listeners it
        // registers read getAsphaltCardDelegate and would throw without it.
        this.asphaltCardDelegate = new CardPresenter((CardPresenter.CardHost) this, (CardPresenter.CardLayoutListener) this);
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        delegate.bind();
        super.onViewCreated(view, bundle);
        ((RootListener) this.getRootListenerLazy()).onChildViewCreated();
        this.startDropOff();
    }

    /**
     * Resets the presenter's drop-off state and dismisses the card. The scroll listener is removed
     * in onDestroyView, while the scroll view is still attached.
     */
    @Override
    public void onDestroy() {
        ((DropOffFragmentPresenter) this.getPresenter()).resetDropOff();
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        delegate.getCard().dismiss();
        super.onDestroy();
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T binding) {
        // The two bindings fill different fields. The fragment binding supplies the slider, FABs
        // and SOS views, and the card binding supplies the break option and action container.
        // Other card views come later in onFooterAttached.
        if (binding instanceof UlyssesFragmentDropOffBinding) {
            UlyssesFragmentDropOffBinding fragmentBinding = (UlyssesFragmentDropOffBinding) binding;
            LoadingFloatingActionButton topUpButton = fragmentBinding.topUp;
            Intrinsics.checkExpressionValueIsNotNull(topUpButton, "binding.topUp");
            this.topUp = topUpButton;
            SlideButton slider = fragmentBinding.dropOffSlider;
            Intrinsics.checkExpressionValueIsNotNull(slider, "binding.dropOffSlider");
            this.dropOffSlider = slider;
            LinearLayout layout = fragmentBinding.dropOffSliderContainer;
            Intrinsics.checkExpressionValueIsNotNull(layout, "binding.dropOffSliderContainer");
            this.dropOffSliderContainer = layout;
            FrameLayout cardContainer = fragmentBinding.dropOffCardContainer;
            Intrinsics.checkExpressionValueIsNotNull(cardContainer, "binding.dropOffCardContainer");
            this.dropOffCardContainer = cardContainer;
            ConstraintLayout fabs = fragmentBinding.fabContainer;
            Intrinsics.checkExpressionValueIsNotNull(fabs, "binding.fabContainer");
            this.fabContainer = fabs;
            FloatingActionButton button = fragmentBinding.navigate;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.navigate");
            this.navigate = button;
            FloatingActionButton button1 = fragmentBinding.currentLocation;
            Intrinsics.checkExpressionValueIsNotNull(button1, "binding.currentLocation");
            this.focusLocation = button1;
            ConstraintLayout sos = fragmentBinding.sosContainer;
            Intrinsics.checkExpressionValueIsNotNull(sos, "binding.sosContainer");
            this.sosContainer = sos;
            CardView sosCard = fragmentBinding.sosButton.sosButton;
            Intrinsics.checkExpressionValueIsNotNull(sosCard, "binding.sosButton.sosButton");
            this.sosButton = sosCard;
        } else if (binding instanceof UlyssesLayoutDropOffBinding) {
            UlyssesLayoutDropOffBinding cardBinding = (UlyssesLayoutDropOffBinding) binding;
            LinearLayout layout = cardBinding.breakOptionContainer.breakOptionContainer;
            Intrinsics.checkExpressionValueIsNotNull(layout, "binding.breakOptionContainer.breakOptionContainer");
            this.breakOptionContainer = layout;
            CheckBox toggle = cardBinding.breakOptionContainer.breakToggle;
            Intrinsics.checkExpressionValueIsNotNull(toggle, "binding.breakOptionContainer.breakToggle");
            this.breakOption = toggle;
            ActionContainerBinding actions = cardBinding.actionContainer;
            Intrinsics.checkExpressionValueIsNotNull(actions, "binding.actionContainer");
            this.actionBinding = actions;
        }
    }

    /**
     * Runs on view creation and again from showBooking, each time registering a fresh
     * SliderRevealListener for the next measured layout. With no view yet, only the locator is
     * started.
     */
    public void startDropOff() {
        AsphaltMap.Locator locator = this.getRootListenerLazy().getLocator();
        if (locator != null) {
            locator.start();
        }

        View view = this.getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) (new SliderRevealListener(view, this)));
        }
    }

    /**
     * The last step of the reveal chain triggered by the card offset listener.
     */
    public void onDropOffReady() {
        ((DropOffFragmentPresenter) this.getPresenter()).loadMapDetails();
    }

    @Override
    public void showDialog(Function0<Unit> callback) {
        super.showDialog(callback);
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        // The card is expanded before the check below. If the card is visible, the callback is
        // deferred until the card is dismissed; otherwise it runs at once.
        delegate.expand();
        CardPresenter delegate1 = this.asphaltCardDelegate;
        if (delegate1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        if (delegate1.getCard().isVisible()) {
            this.dismissThen((Function0) (new RunCallback(callback)));
        } else {
            callback.invoke();
        }
    }

    @Override
    public boolean handleBackPress() {
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        // Collapses the card if it is showing and returns false in every case, so the back press
        // is reported as not handled.
        delegate.collapseIfVisible();
        return false;
    }

    @Override
    public void confirmAction(String text, final Function1<? super Boolean, Unit> onConfirm) {
        SlideButton slider = this.dropOffSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSlider");
        }

        slider.setText(text);
        final class SliderConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // When the slider activates, the confirm callback receives whether the break
                // checkbox is checked at that moment.
                onConfirm.invoke(DropOffFragment.this.getBreakOption().isChecked());
            }

            SliderConfirmAction() {
                super(0);
            }
        }

        slider.setOnActivateListener((Function0) (new SliderConfirmAction()));
    }

    @Override
    public View getContentView() {
        // Card content for the CardHost contract: the root of the card binding.
        return this.bindView((ViewBinding) this.getCardBinding());
    }

    @Override
    public Card getCard() {
        Fragment fragment = (Fragment) this;
        FrameLayout cardContainer = this.dropOffCardContainer;
        if (cardContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffCardContainer");
        }

        ViewGroup group = (ViewGroup) cardContainer;
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        View view = delegate.getCardContentView();
        Integer integer = 2131361922;

        // Builds a new StickyCard on each call from this fragment, the card container and the
        // delegate's content view.
        return (Card) (new StickyCard(fragment, group, view, integer));
    }

    @Override
    public void onFooterAttached(View parentView) {
        // Copies the card binding's views into fields. bindBookingData and bindActionListeners
        // read these, so this must run first.
        TextView view = this.getCardBinding().customerName;
        Intrinsics.checkExpressionValueIsNotNull(view, "cardBinding.customerName");
        this.customerName = view;
        view = this.getCardBinding().addressName;
        Intrinsics.checkExpressionValueIsNotNull(view, "cardBinding.addressName");
        this.addressName = view;
        view = this.getCardBinding().addressDetail;
        Intrinsics.checkExpressionValueIsNotNull(view, "cardBinding.addressDetail");
        this.addressDetail = view;
        LinearLayout layout = this.getCardBinding().actionContainer.help;
        Intrinsics.checkExpressionValueIsNotNull(layout, "cardBinding.actionContainer.help");
        this.actionHelp = layout;
        view = this.getCardBinding().bookingId;
        Intrinsics.checkExpressionValueIsNotNull(view, "cardBinding.bookingId");
        this.bookingId = view;
        AppCompatImageView icon = this.getCardBinding().serviceIcon;
        Intrinsics.checkExpressionValueIsNotNull(icon, "cardBinding.serviceIcon");
        this.serviceIcon = (ImageView) icon;
        layout = this.getCardBinding().actionContainer.cancel;
        Intrinsics.checkExpressionValueIsNotNull(layout, "cardBinding.actionContainer.cancel");
        this.cancelContainer = layout;
        // cancelContainer ends up as the card's top-level cancel container, which is the view
        // bindActionListeners attaches the cancellation click to.
        this.setCancelContainer(this.getCardBinding().cancelContainer);
        // Stored without a check, so it may be null; the scroll methods handle that.
        this.scrollView = this.getCardBinding().scrollView;
        FrameLayout container = this.getCardBinding().paymentDetailsContainer;
        Intrinsics.checkExpressionValueIsNotNull(container, "cardBinding.paymentDetailsContainer");
        this.paymentDetailsContainer = container;
    }

    @Override
    public View getFooterView() {
        // The slider container is the card's footer; SliderRevealListener and SliderHideListener
        // slide it vertically.
        LinearLayout container = this.dropOffSliderContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSliderContainer");
        }

        return (View) container;
    }

    @Override
    public void showSliderLoading() {
        SlideButton slider = this.dropOffSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSlider");
        }

        slider.showLoading();
    }

    @Override
    public void hideSliderLoading() {
        SlideButton slider = this.dropOffSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSlider");
        }

        slider.hideLoading();
    }

    @Override
    public void resetSlider() {
        SlideButton slider = this.dropOffSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffSlider");
        }

        slider.reset();
    }

    public void dismissThen(Function0<Unit> callback) {
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        // Nothing is dismissed here. The card's dismiss listener becomes a SliderHideAction
        // carrying this fragment and the callback, and SliderHideListener reads the callback from
        // that action.
        delegate.getCard().setOnDismissListener((Function0) (new SliderHideAction(this, callback)));
    }

    /** The chat button's presenter gets the booking too, before the button binds it on resume. */
    @Override
    public void initActiveBooking() {
        super.initActiveBooking();
        this.getChatButtonPresenterV2().setBooking(this.getActiveBooking());
    }

    /**
     * Re-runs the active booking setup; showBooking calls it first when a new booking arrives.
     */
    public void refreshBooking() {
        this.initActiveBooking();
        this.getChatButtonPresenterV2().setBooking(this.getActiveBooking());
    }

    @Override
    public void showToast(String message) {
        this.showToastSafely(message);
    }

    @Override
    public void showRoute(BookingDirections route) {
        // Only the drop-off path is drawn; the first argument is null.
        this.getDecoration().drawRoutes(null, route.getDropoffPath());
        View view = this.getView();
        if (view != null) {
            // Posted to the view's queue so the bounds are read after this call returns. If the
            // map has no primary route bounds, the camera stays where it is.
            view.post((Runnable) (new Runnable() {
                @Override
                public final void run() {
                    LatLngBounds bounds = DropOffFragment.getMapHelper(DropOffFragment.this).getPrimaryRouteBounds();
                    if (bounds != null) {
                        DropOffFragment.animateToBounds(DropOffFragment.this,
                                DropOffFragment.this.getAsphaltCardDelegate().getCollapsedHeight(), bounds);
                    }
                }
            }));
        }
    }

    @Override
    public void showRouteBounds() {
        LatLng pickup = this.getActiveBooking().getOrigin();
        LatLng dropOff = this.getActiveBooking().getDestination();
        // Draws a two-point line from the booking origin to the destination rather than a road
        // path.
        this.getDecoration().drawRoutes(null, CollectionsKt.listOf(new LatLng[]{pickup, dropOff}));
    }

    @Override
    public void openWithdrawal(double amount) {
        Context context = this.requireContext();
        GopayWithdrawalActivity.Companion companion = GopayWithdrawalActivity.Companion;
        Context intentContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(intentContext, "requireContext()");
        context.startActivity(companion.createIntent(intentContext, WithdrawalType.CUSTOMER_TOP_UP, amount));
    }

    @Override
    public void openGoPayTopUp(double amount) {
        // The active booking is looked up by its title through the transformer to get the older
        // booking model that the top-up activity takes.
        TransportBookingFetcher legacyBookingTransformer = this.legacyBookingTransformer;
        if (legacyBookingTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("legacyBookingTransformer");
        }

        BookingBase legacyBooking = legacyBookingTransformer.getTransportBooking(this.getActiveBooking().getTitle());
        this.requireContext().startActivity(GoPayTopUpActivity.newIntent(this.requireContext(), legacyBooking, Double.valueOf(amount)));
    }

    @Override
    public void showTopUp() {
        LoadingFloatingActionButton button = this.topUp;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        button.show();
    }

    @Override
    public void hideTopUp() {
        LoadingFloatingActionButton button = this.topUp;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        button.hide();
    }

    @Override
    public void showTopUpError(String message) {
        // Dismisses any earlier error dialog first, so at most one is on screen before the new one
        // replaces the field.
        if (this.topUpErrorCard != null) {
            IllustrationDialog previousCard = this.topUpErrorCard;
            if (previousCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topUpErrorCard");
            }

            IllustrationDialog.dismiss$default(previousCard, null, 1, null);
        }

        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String header = this.getString(2131887103);
        Intrinsics.checkExpressionValueIsNotNull(header, "getString(R.string.generic_error)");
        Integer icon = com.obvaria.driver.car.R.drawable.spot_hero_server_error;
        String button = this.getString(2131887849);
        Intrinsics.checkExpressionValueIsNotNull(button, "getString(R.string.ok)");
        this.topUpErrorCard = new IllustrationDialog(context, header, message, icon, button, null, 32, null);
        IllustrationDialog errorCard = this.topUpErrorCard;
        if (errorCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUpErrorCard");
        }

        IllustrationDialog.show$default(errorCard, null, 1, null);
    }

    @Override
    public void openHelp() {
        Booking<?, ?> booking = this.getActiveBooking();
        // Help order details are built from the booking's title, service type, vehicle name and
        // phone, and id.
        WelrolixOrderDetailsEntity orderDetails = new WelrolixOrderDetailsEntity(booking.getTitle(),
                Integer.valueOf(booking.getServiceType()), booking.getVehicle().getName(),
                booking.getVehicle().getPhone(), booking.getId(), null, null, 96, null);
        HelpLauncherActivity.Companion launcher = HelpLauncherActivity.Companion;
        FragmentActivity activity = this.getActivity();
        // Calls from a detached fragment end in a NullPointerException here.
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        Context context = (Context) activity;
        String title = this.getString(2131888064);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.order)");
        this.startActivity(launcher.createIntent(context, "page: Order page", title, "OTW to Destination",
                (Parcelable) orderDetails));
    }

    @Override
    public void showContactSupport() {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        DriverAnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        }

        String orderNumber = this.getActiveBooking().getTitle();
        // A new support presenter is made on each call with the tracker, the booking title and the
        // helpline use case.
        new ContactSupportPresenter(context, analyticsHelper, orderNumber, this.getGetHelpLineNumberUseCase()).show();
    }

    @Override
    public void showDropOffToast(String message) {
        this.showToastSafely(message);
    }

    @Override
    public void showDropOffNotAllowedDialog() {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String title = this.getString(2131886907);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.drop_off_not_allowed_title)");
        String details = this.getString(2131886906);
        Intrinsics.checkExpressionValueIsNotNull(details, "getString(R.string.drop_off_not_allowed_message)");
        // Has a title and message only; no icon and no button text are passed.
        new ActionDialogView(context, null, title, details, null, null, null, 114, null).show();
    }

    @Override
    public void showBooking(Booking<?, ?> booking) {
        // Resets the screen for a new booking in order: reload booking, hide top-up, stop slider
        // loading, dismiss the card, reset the slider, clear the map, undo the FAB offset, then
        // run the reveal again.
        this.refreshBooking();
        this.hideTopUp();
        this.hideSliderLoading();
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        delegate.getCard().dismiss();
        this.resetSlider();
        this.getDecoration().clear();
        // Without this reset, each reveal would lift the FABs again. For example, two reveals with
        // a 392px lift would leave them at -784px.
        this.resetFabTranslation();
        this.startDropOff();
    }

    public void bindBookingData() {
        // Throws if there is no active booking. The text fields must already be set by
        // onFooterAttached, or the checks below throw.
        Booking booking = (Booking) this.getActiveBookingOrThrow();
        ((DropOffFragmentPresenter) this.getPresenter()).showPricingBreakdown();
        TextView nameView = this.customerName;
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerName");
        }

        nameView.setText((CharSequence) booking.getVehicle().getName());
        TextView view = this.addressName;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressName");
        }

        view.setText((CharSequence) booking.getNotes());
        view = this.addressDetail;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressDetail");
        }

        view.setText((CharSequence) booking.getNote());
        TextView idView = this.bookingId;
        if (idView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingId");
        }

        idView.setText((CharSequence) booking.getTitle());
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }
        // Card drag feeds applySlideOffset, and state changes drive the status bar color and the
        // break-option visibility check.
        delegate.getCard().setSlideListener((Card.SlideListener) (new Card.SlideListener() {
            @Override
            public void onSlide(float dragOffset) {
                DropOffFragment.this.applySlideOffset(dragOffset);
            }

            @Override
            public void onStateChanged(Card.SheetState state) {
                DropOffFragment.this.onSheetStateChanged(state);
            }
        }));
        // The scroll listener is attached here, not on view creation, so break-option tracking
        // starts only once booking data is bound.
        this.attachScrollListener();
        this.tintCancelAction();
        ((DropOffFragmentPresenter) this.getPresenter()).enablePauseButton();
    }

    private final void tintCancelAction() {
        ActionContainerBinding actions = this.actionBinding;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBinding");
        }

        AppCompatImageView cancelIcon = actions.cancelIcon;
        LinearLayout cancel = actions.cancel;
        Intrinsics.checkExpressionValueIsNotNull(cancel, "cancel");
        Context context = cancel.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "cancel.context");
        // Icon and label get the same color resource; SRC_IN keeps the icon's shape and replaces
        // its color.
        cancelIcon.setColorFilter(ContextResourceUtils.getColor(context, 2131100014), PorterDuff.Mode.SRC_IN);
        TextView cancelLabel = actions.cancelLabel;
        cancel = actions.cancel;
        Intrinsics.checkExpressionValueIsNotNull(cancel, "cancel");
        Context context1 = cancel.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context1, "cancel.context");
        cancelLabel.setTextColor(ContextResourceUtils.getColor(context1, 2131100014));
    }

    /**
     * Negative offsets are ignored. For offset 0.5 with a 200px slider container, a 56px top-up
     * button and a 300px FAB container, the map moves up 100px, the top-up and FABs move right
     * 28px, and SOS moves up 150px.
     */
    protected void applySlideOffset(float dragOffset) {
        if (dragOffset < 0) {
            return;
        }

        AsphaltMap map = this.getRootListenerLazy().getMap();
        if (map != null) {
            LinearLayout sliderContainer = this.dropOffSliderContainer;
            if (sliderContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dropOffSliderContainer");
            }

            map.setTranslationY(-(sliderContainer.getHeight() * dragOffset));
        }

        LoadingFloatingActionButton topUpButton = this.topUp;
        if (topUpButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        LoadingFloatingActionButton widthSource = this.topUp;
        if (widthSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        topUpButton.setTranslationX(widthSource.getWidth() * dragOffset);
        ConstraintLayout fabs = this.fabContainer;
        if (fabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }

        widthSource = this.topUp;
        if (widthSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        fabs.setTranslationX(widthSource.getWidth() * dragOffset);
        ConstraintLayout sos = this.sosContainer;
        if (sos == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sosContainer");
        }

        ConstraintLayout heightSource = this.fabContainer;
        if (heightSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }

        sos.setTranslationY(-(dragOffset * heightSource.getHeight()));
    }

    public void onSheetStateChanged(Card.SheetState sheetState) {
        // Does nothing once detached, since both branches need the activity for the status bar.
        if (this.getActivity() == null) {
            return;
        }

        if (sheetState == Card.SheetState.EXPANDED) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131099855));
            }

            // An expanded card may bring the break option into view, so its visibility is checked
            // again.
            this.checkScrollState();
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131100399));
            }
        }
    }

    @Override
    public void showBreakOption() {
        LinearLayout container = this.breakOptionContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOptionContainer");
        }
        container.setVisibility(View.VISIBLE);
        container = this.breakOptionContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOptionContainer");
        }
        ViewVisibilityKt.show((View) container);
        CheckBox checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }
        ViewVisibilityKt.show((View) checkBox);
        container = this.breakOptionContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOptionContainer");
        }
        // Tapping the row calls the checkbox's performClick, which toggles it and runs its click
        // handler from bindActionListeners.
        container.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DropOffFragment.this.getBreakOption().performClick();
            }
        }));
    }

    @Override
    public void hideBreakOption() {
        CheckBox checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }

        // Unchecked before hiding, so a hidden option never reports checked to confirmAction or to
        // the pause selection.
        checkBox.setChecked(false);
        LinearLayout container = this.breakOptionContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOptionContainer");
        }

        ViewVisibilityKt.hide((View) container);
        checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }

        ViewVisibilityKt.hide((View) checkBox);
    }

    @Override
    public void setBreakOptionChecked(boolean checked) {
        CheckBox checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }

        checkBox.setChecked(checked);
    }

    @Override
    public String getOrderNumber() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        // Reads the argument that Companion.create stores. A fragment created without it throws a
        // NullPointerException here.
        String orderNumber = arguments.getString("extras_drop_off_order");
        if (orderNumber == null) {
            Intrinsics.throwNpe();
        }

        return orderNumber;
    }

    @Override
    public ActionButtonState createBookingState() {
        // The booking state enables the action button and carries the chat button presenter.
        return new ActionButtonState(true, NullableValue.Companion.of(this.getChatButtonPresenterV2()));
    }

    @Override
    public void showItems(List<? extends FareType> items) {
        // Opens AdditionalFaresFragment for the booking title and fare items through the root
        // listener's navigate.
        this.getRootListenerLazy().getMapStyle().navigate(AdditionalFaresFragment.Companion.newInstance(this.getActiveBooking().getTitle(), items), null);
    }

    public void bindActionListeners() {
        ((DropOffFragmentPresenter) this.getPresenter()).showConfirmationPrompt();
        LinearLayout help = this.actionHelp;
        if (help == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionHelp");
        }

        final class ActionHelpClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                DropOffFragment.getPresenter(DropOffFragment.this).onContactChooserPressed();
            }

            ActionHelpClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((ViewGroup) help, (Function1) (new ActionHelpClick()));
        LoadingFloatingActionButton topUpButton = this.topUp;
        if (topUpButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        final class TopUpClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                DropOffFragment.getPresenter(DropOffFragment.this).verifyTopUp();
            }

            TopUpClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((View) topUpButton, (Function1) (new TopUpClick()));
        FloatingActionButton navigateButton = this.navigate;
        if (navigateButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigate");
        }

        final class NavigateClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                DropOffFragment.getPresenter(DropOffFragment.this).trackEvent("Navigate");
                // Moves to the booking destination after tracking the "Navigate" event.
                DropOffFragment.showLocation(DropOffFragment.this,
                        DropOffFragment.getBookingOrder(DropOffFragment.this).getDestination());
            }

            NavigateClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((View) navigateButton, (Function1) (new NavigateClick()));
        FloatingActionButton focusButton = this.focusLocation;
        if (focusButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusLocation");
        }

        final class FocusLocationClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                // Recenters on the same three-point bounds used for location updates.
                DropOffFragment.animateToBounds(DropOffFragment.this,
                        DropOffFragment.this.getAsphaltCardDelegate().getCollapsedHeight(),
                        DropOffFragment.this.buildMapBounds());
            }

            FocusLocationClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((View) focusButton, (Function1) (new FocusLocationClick()));
        CheckBox checkBox = this.breakOption;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakOption");
        }

        final class BreakOptionToggleClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                // Sends the checkbox state after the click has toggled it.
                DropOffFragment.getPresenter(DropOffFragment.this)
                        .setPauseSelected(DropOffFragment.this.getBreakOption().isChecked());
            }

            BreakOptionToggleClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((View) checkBox, (Function1) (new BreakOptionToggleClick()));
        // Cancel opens the cancellation reasons that CancellationReasonFragment's factory picks
        // for the booking's service, over the drop-off: their X and Back close them, and a sent
        // cancellation routes the booking on from there.
        ViewUtils3.setOnClick((View) this.cancelContainer, view -> {
            CancellationReasonFragment<?, ?> reasons = CancellationReasonFragment.Factory.newInstance(this.getOrderNumber(), this.getActiveBooking().getServiceType(), null);
            FragmentManager screens = this.getParentFragmentManager();
            reasons.setListener(CancellationReasonFragment.poppingBackStackOf(screens));
            // The reasons fragment is added over the drop-off one rather than replacing it, so the
            // drop-off views stay alive underneath. The back-stack entry lets a pop remove only
            // the reasons.
            screens.beginTransaction().add(this.getId(), reasons).addToBackStack(null).commit();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showTopUpLoading() {
        LoadingFloatingActionButton button = this.topUp;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        button.showLoading();
    }

    @Override
    public void hideTopUpLoading() {
        LoadingFloatingActionButton button = this.topUp;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topUp");
        }

        button.hideLoading();
    }

    @Override
    public void showSosButton() {
        ConstraintLayout container = this.sosContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sosContainer");
        }

        // Showing the container also wires the SOS card's click to the presenter.
        container.setVisibility(View.VISIBLE);
        CardView sosCard = this.sosButton;
        if (sosCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sosButton");
        }

        final class SosClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((View) o);
                return Unit.INSTANCE;
            }

            public final void handle(View it) {
                DropOffFragment.getPresenter(DropOffFragment.this).onSosClicked();
            }

            SosClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick((ViewGroup) sosCard, (Function1) (new SosClick()));
    }

    @Override
    public void showContactSheet() {
        this.getContactSheet().show();
    }

    @Override
    public void showCallOptionsSheet() {
        this.getCallOptionsSheet().show();
    }

    @Override
    public void callNumber(String number) {
        this.requireContext().startActivity(AndroidUtils.dialIntent(number));
    }

    /**
     * Registers or unregisters the presenter's drop-off receiver. The presenter must hand back the
     * same receiver both times for unregistering to work.
     */
    @Override
    public void setDropOffReceiverRegistered(boolean registered) {
        if (registered) {
            Context context = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            ContextHelpers.register(context, ((DropOffFragmentPresenter) this.getPresenter()).getDropOffReceiver());
        } else {
            Context context = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            ContextHelpers.unregister(context, ((DropOffFragmentPresenter) this.getPresenter()).getDropOffReceiver());
        }
    }

    @Override
    public boolean hasCallPermission() {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        return PermissionUtils.hasPermission(context, "android.permission.CALL_PHONE");
    }

    @Override
    public void showMarker(final LatLng latLng, final String title) {
        ((DropOffFragmentPresenter) this.getPresenter()).disablePauseButton();
        // Stored before building bounds, so this marker is the third point of the camera fit.
        this.lastLatLng = latLng;
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }

        this.animateToBounds(delegate.getCollapsedHeight(), this.buildMapBounds());
        ViewGroup group = (ViewGroup) this.requireActivity().findViewById(android.R.id.content);
        MapOverlayController mapHelper = this.getDecoration();
        Intrinsics.checkExpressionValueIsNotNull(group, "viewGroup");
        final class ChainedTooltipAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // The tooltip tap shows the overlay and tracks the event only when the overlay is
                // not already open, so repeated taps track once per showing.
                if (!DropOffFragment.tooltipOverlayOf(DropOffFragment.this).isShowing()) {
                    DropOffFragment.tooltipOverlayOf(DropOffFragment.this).show();
                    DropOffFragment.getPresenter(DropOffFragment.this).trackPickupLocation("Chained Tooltip Clicked", latLng, title);
                }
            }

            ChainedTooltipAction() {
                super(0);
            }
        }

        // The Pair from addPickupMarker is passed on in reverse order: the Integer first, then the
        // Boolean.
        Pair<Boolean, Integer> tooltipResult = mapHelper.addPickupMarker(group, latLng, (Function0) (new ChainedTooltipAction()));
        ((DropOffFragmentPresenter) this.getPresenter()).onTooltipShown(latLng, title,
                ((Number) tooltipResult.getSecond()).intValue(), tooltipResult.getFirst().booleanValue());
    }

    @Override
    public void showPaymentComponent() {
        PaymentDetailsWidget paymentDetailsComponent = this.paymentDetailsComponent;
        if (paymentDetailsComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsComponent");
        }

        FrameLayout container = this.paymentDetailsContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsContainer");
        }

        paymentDetailsComponent.setContainer((ViewGroup) container).render(BookingStep.DROPOFF);
    }

    @Override
    public void showPaymentDetails(PriceModel priceModel) {
        // A new breakdown view is made on each call and renders into the payment container.
        PriceBreakdownView breakdownView = new PriceBreakdownView();
        FrameLayout container = this.paymentDetailsContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsContainer");
        }

        breakdownView.render((ViewGroup) container, priceModel);
    }

    @Override
    public void showErrorMessage(String message) {
        ((DropOffFragmentPresenter) this.getPresenter()).enablePauseButton();
        this.getDecoration().removePickupMarker();
        super.showError(message);
    }

    @Override
    public void showFarFromDropOffDialog(Function0<Unit> onConfirm, final Function0<Unit> onCancel) {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewGroup group = AndroidUtils.getContentView((Activity) activity);
        String header = this.getString(2131886900);
        Intrinsics.checkExpressionValueIsNotNull(header, "getString(R.string.drive\u2026o_far_from_dropoff_title)");
        String content = this.getString(2131886899);
        Intrinsics.checkExpressionValueIsNotNull(content, "getString(R.string.drive\u2026from_dropoff_description)");
        Integer icon = com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived;
        String actionName = this.getString(2131886635);
        Intrinsics.checkExpressionValueIsNotNull(actionName, "getString(R.string.button_yes)");
        // Yes forwards to onConfirm as is.
        Function0<Unit> confirmAction = (Function0) (new ForwardCallback(onConfirm));
        String cancelActionName = this.getString(2131886632);
        Intrinsics.checkExpressionValueIsNotNull(cancelActionName, "getString(R.string.button_no)");
        final class CancelAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // No resets the slider before calling onCancel, so the driver can slide to confirm
                // again.
                DropOffFragment.this.resetSlider();
                onCancel.invoke();
            }

            CancelAction() {
                super(0);
            }
        }

        Function0<Unit> cancelAction = (Function0) (new CancelAction());
        DualButtonDialog.show$default(new DualButtonDialog(group, header, content, icon, actionName, confirmAction,
                cancelActionName, cancelAction), null, 1, null);
    }

    public void showSliderReveal(Function0<Unit> callback) {
        ConstraintLayout fabs = this.fabContainer;
        if (fabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }

        // Made visible before the slide-in listener is registered, so the FABs are laid out and
        // measured when it runs.
        fabs.setVisibility(View.VISIBLE);
        View view = this.getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) (new CardSlideInListener(view, this, callback)));
        }
    }

    public void checkScrollState() {
        this.checkScrollStateInternal();
    }

    private final void checkScrollStateInternal() {
        // Runs only while the presenter still waits for the break option to be seen. It reports
        // onBreakOptionSeen each time the container is visible inside the scroll view.
        if (((DropOffFragmentPresenter) this.getPresenter()).isBreakOptionTrackingPending()) {
            ScrollView scroll = this.scrollView;
            if (scroll != null) {
                LinearLayout container = this.breakOptionContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("breakOptionContainer");
                }

                if (ViewUtils3.isViewVisibleInScroll(scroll, (View) container)) {
                    ((DropOffFragmentPresenter) this.getPresenter()).onBreakOptionSeen();
                }
            }
        }
    }

    private final void scheduleCardHeightUpdate() {
        View view = this.getView();
        if (view != null) {
            // Does nothing when there is no view; otherwise CardHeightUpdater runs on a later
            // global layout.
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) (new CardHeightUpdater(view, this)));
        }
    }

    private final void resetFabTranslation() {
        ConstraintLayout fabs = this.fabContainer;
        if (fabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }

        float translationY = fabs.getTranslationY();
        ConstraintLayout currentFabs = this.fabContainer;
        if (currentFabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabContainer");
        }

        // Adding the container's own offset negated always gives zero; for example, -392 + 392 =
        // 0.
        fabs.setTranslationY(translationY + currentFabs.getTranslationY() * -1);
    }

    private final void showBookingModifiedDialog() {
        ActionDialogView dialog = this.getBookingModifiedDialog();
        // The dialog is shown only if it is not already up, but the active booking is reloaded on
        // every call.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        ((DropOffFragmentPresenter) this.getPresenter()).loadActiveBooking();
    }

    public void focusOnDestination() {
        // Only the destination marker is added; the origin argument is null.
        this.getDecoration().addOriginAndDestinationMarkers(null, this.getActiveBooking().getDestination());
        CardPresenter delegate = this.asphaltCardDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asphaltCardDelegate");
        }
        this.animateToBounds(delegate.getCollapsedHeight(), this.buildMapBounds());
    }

    /**
     * Three points: the current location, falling back to the destination; the destination; and
     * the last marker, falling back to the current location. With no fix and no marker, all three
     * are the destination.
     */
    public LatLngBounds buildMapBounds() {
        AsphaltMap.Locator locator = this.getRootListenerLazy().getLocator();
        LatLng currentLatLng;
        if (locator == null || (currentLatLng = locator.getLatLng()) == null) {
            currentLatLng = this.getActiveBooking().getDestination();
        }

        MapOverlayController mapHelper = this.getDecoration();
        LatLng[] points = new LatLng[3];
        points[0] = currentLatLng;
        points[1] = this.getActiveBooking().getDestination();
        LatLng markerLatLng = this.lastLatLng;
        points[2] = markerLatLng != null ? markerLatLng : currentLatLng;
        return mapHelper.buildBounds(CollectionsKt.mutableListOf(points));
    }

    private final void attachScrollListener() {
        ScrollView scroll = this.scrollView;
        // Skipped when there is no scroll view or observer; the remove below must use the same
        // listener instance.
        if (scroll != null) {
            ViewTreeObserver viewTreeObserver = scroll.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnScrollChangedListener(this.scrollChangedListener);
            }
        }
    }

    private final void detachScrollListener() {
        ScrollView scroll = this.scrollView;
        if (scroll != null) {
            ViewTreeObserver viewTreeObserver = scroll.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnScrollChangedListener(this.scrollChangedListener);
            }
        }
    }

    private final TooltipOverlay getTooltipOverlay() {
        return (TooltipOverlay) this.tooltipOverlay$delegate.getValue();
    }

    private final CallOptionsSheet getCallOptionsSheet() {
        return (CallOptionsSheet) this.callOptionsSheet$delegate.getValue();
    }

    private final ActionDialogView getBookingModifiedDialog() {
        return (ActionDialogView) this.bookingModifiedDialog$delegate.getValue();
    }

    private final ContactSheet getContactSheet() {
        return (ContactSheet) this.contactSheet$delegate.getValue();
    }

    private final UlyssesLayoutDropOffBinding getCardBinding() {
        return (UlyssesLayoutDropOffBinding) this.cardBindingHolder.getValue((Fragment) this, bindingProperties[1]);
    }

    @Override
    public void onDestroyView() {
        // Detaches before super, and clears the view cache after super, so setVibration does not
        // hand out views from the destroyed hierarchy.
        this.detachScrollListener();
        super.onDestroyView();
        this.isHighlight();
    }

    @Override
    public View setVibration(int id) {
        // Caches findViewById results by id. With no view it returns null without caching. An id
        // that is not found is stored as null and looked up again on the next call.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onContentAttached(View parentView) {
    }

    @Override
    public void isHighlight() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getChatContainerId() {
        return 2131362350;
    }

    protected final UlyssesFragmentDropOffBinding getFragmentBinding() {
        return (UlyssesFragmentDropOffBinding) this.fragmentBindingHolder.getValue((Fragment) this, bindingProperties[0]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Picks the subclass from the service type code and stores the order number and type as
         * arguments. One type gives CarBirdFragment only for a BIRD vehicle and CarDropOffFragment
         * otherwise. Two types share GoMedFragment, and an unmatched code throws
         * UnknownServiceTypeException.
         */
        public final DropOffFragment<?, ?> create(String orderNumber, int serviceType, LegacyVehicleType vehicle) {
            try {
                boolean isBird = vehicle == LegacyVehicleType.BIRD;
                DropOffFragment dropOffFragment;
                if (serviceType == ServiceType.GO_RIDE.getType()) {
                    DropOffFragment ride = (DropOffFragment) (new RideDropOffFragment());
                    dropOffFragment = ride;
                } else if (serviceType == ServiceType.GO_CAR.getType()) {
                    dropOffFragment = (DropOffFragment) (new CarDropOffFragment());
                } else if (serviceType == ServiceType.GO_CAR_BIRD.getType()) {
                    if (isBird) {
                        dropOffFragment = (DropOffFragment) (new CarBirdFragment());
                    } else {
                        dropOffFragment = (DropOffFragment) (new CarDropOffFragment());
                    }
                } else if (serviceType == ServiceType.GO_CAR_SG.getType()) {
                    dropOffFragment = (DropOffFragment) (new GoCarSgDropOffFragment());
                } else if (serviceType == ServiceType.GO_CAR_XTRA.getType()) {
                    dropOffFragment = (DropOffFragment) (new CarXtraChipFragment());
                } else if (serviceType == ServiceType.GO_FOOD.getType()) {
                    dropOffFragment = (DropOffFragment) (new FoodDropOffFragment());
                } else if (serviceType == ServiceType.GO_SHOP.getType()) {
                    dropOffFragment = (DropOffFragment) (new GoShopFragment());
                } else if (serviceType != ServiceType.APOTIK_ANTAR.getType() && serviceType != ServiceType.GO_MED.getType()) {
                    if (serviceType == ServiceType.GO_MART.getType()) {
                        dropOffFragment = (DropOffFragment) (new MartDropOffFragment());
                    } else if (serviceType == ServiceType.GO_SEND.getType()) {
                        dropOffFragment = (DropOffFragment) (new CourierDropOffFragment());
                    } else {
                        if (serviceType != ServiceType.GO_BLUE.getType()) {
                            throw (Throwable) (new UnknownServiceTypeException(serviceType));
                        }

                        dropOffFragment = (DropOffFragment) (new BirdDropOffFragment());
                    }
                } else {
                    dropOffFragment = (DropOffFragment) (new GoMedFragment());
                }

                Bundle args = new Bundle();
                args.putString("extras_drop_off_order", orderNumber);
                args.putInt("extras_drop_off_service_type", serviceType);
                ((Fragment) dropOffFragment).setArguments(args);
                return dropOffFragment;
            } catch (Throwable thrown) {
                // Any throwable, including the checked UnknownServiceTypeException, is rethrown as
                // is without being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows the exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so a checked exception passes through without a
            // throws clause. The RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
