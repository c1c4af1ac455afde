/*
 * Drives the map screen for one stop of a multi-stop booking: it lists the stops, puts a numbered
 * marker on the map for each one, frames the camera on the current stop, and passes map, address,
 * chat and top-up events to a MultistopPresenter. Data comes in through onDataLoaded, which
 * narrows the waypoints to the current stop and feeds both a RecyclerView and an asynchronous
 * marker pipeline that inflates, numbers and snapshots one view per stop. Phone details loop
 * between the two sides: loadPhoneNumber runs on resume and after chat events and ends in
 * showStopInfo, and a destroyed chat ends in showErrorDialog. onFooterAttached must run before
 * onDataLoaded delivers waypoints, because the stop list needs the recycler it stores. Views
 * looked up by id stay cached until onDestroyView.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;
import com.obvaria.driver.goPayTopUp.GoPayTopUpActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import com.obvaria.driver.ulysses.multistop.MultistopFragment;
import com.obvaria.driver.views.map.AsphaltMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * T is the concrete presenter, but every presenter call here casts getPresenter() to
 * MultistopPresenter. The booking model is the TransportBooking returned by getModelViewHolder().
 */
public abstract class BaseMultistopFragment<T extends MultistopPresenter>
        extends MultistopFragment<T, TransportBooking> implements MultistopView {

    /**
     * Replaced by initAsyncInflater on every showStops call. addStopMarker throws an
     * uninitialized-property exception while this is still null, which is the case when the
     * fragment had no context on the first showStops.
     */
    private AsyncLayoutInflater asyncInflater;
    /**
     * Assigned only in onFooterAttached. setupRecyclerView throws if the footer has not been
     * attached yet.
     */
    private RecyclerView stopRecyclerView;
    /**
     * Map from view id to View, used by setVibration. It is created on the first lookup and
     * emptied by isHighlight when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Built on first use and reused afterwards. requireContext throws if the fragment is not
     * attached at that moment. showErrorDialog shows this dialog when the stop title is null or
     * has zero length, and it is given no confirm action.
     */
    private final Lazy somethingWrongDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public IllustrationDialog invoke() {
            Context context = requireContext();
            String string = ContextResourceUtils.getString(context, 2131886676);
            String string1 = ContextResourceUtils.getString(context, 2131886678);
            Integer illustrationResource = com.obvaria.driver.car.R.drawable.ulysses_illustration_spot_hero_something_wrong;
            String string2 = ContextResourceUtils.getString(context, 2131886876);
            return new IllustrationDialog(context, string, string1, illustrationResource, string2, null, 32, null);
        }
    });

    /**
     * Also built lazily and reused. Its action calls openNavigationApp, which dials the stop title
     * as a phone number. showErrorDialog picks this dialog only when that title is non-empty.
     */
    private final Lazy phonePermissionDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public IllustrationDialog invoke() {
            Context context = requireContext();
            String string = ContextResourceUtils.getString(context, 2131888161);
            String string1 = ContextResourceUtils.getString(context, 2131886675);
            Integer illustrationResource = com.obvaria.driver.car.R.drawable.ulysses_illustration_spot_hero_phone_permission;
            String string2 = ContextResourceUtils.getString(context, 2131886639);
            return new IllustrationDialog(context, string, string1, illustrationResource, string2,
                    (Function0) (new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            openNavigationApp();
                            return Unit.INSTANCE;
                        }
                    }));
        }

    });

    @Override
    public void onResume() {
        // Phone details are reloaded on every resume, so showStopInfo runs again with fresh values
        // whenever the screen comes back to the foreground.
        super.onResume();
        ((MultistopPresenter) getPresenter()).loadPhoneNumber(getModelViewHolder());
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        List<WayPoint> waypoints = getModelViewHolder().indexWaypoints();
        // Null waypoints leave the list and markers untouched, but the title below is still
        // updated.
        if (waypoints != null) {
            showStops(waypoints);
        }
        showTitle();
    }

    /**
     * Formats the current stop number into a string resource. For stop 2, the title is that string
     * with 2 substituted.
     */
    private final void showTitle() {
        String stopNumber = getResources().getString(2131886752, getCurrentStopNumber());
        getTitleView().setText(stopNumber);
    }

    @Override
    public void onFooterAttached(View view) {
        super.onFooterAttached(view);
        // Keeps the footer's RecyclerView for setupRecyclerView. The not-null check throws at once
        // if the footer layout lacks this view, rather than failing later in showStops.
        View findViewById = view.findViewById(2131365728);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.way_info_recycler)");
        this.stopRecyclerView = (RecyclerView) findViewById;
    }

    @Override
    public void showStopInfo(String stopPhone, String stopName) {
        ChatView chatView = this.getChatView();
        if (chatView != null) {
            // The booking is set from the current model before the order id is read from
            // getViewModel2().
            this.setBooking((Booking) this.getModelViewHolder());
            chatView.showChat(stopPhone, this.getViewModel2().getOrderId(), stopName);
        }
    }

    @Override
    public void showErrorDialog(ChatActionListener listener) {
        // When the presenter reports the booking's feature as disabled, the parent's dialog
        // handles the error with the listener. Otherwise the listener is ignored and one of the
        // two lazy dialogs is chosen by the stop title.
        this.setBooking((Booking) this.getModelViewHolder());
        if (!((MultistopPresenter) this.getPresenter()).isFeatureEnabled(this.getViewModel2().getFeatureId())) {
            super.showErrorDialog(listener);
        } else {
            CharSequence stopTitle = (CharSequence) this.getViewModel2().getStopTitle().getValue();
            // A null title counts as empty. A null or zero-length title shows the something-wrong
            // dialog, and any title with at least one character shows the phone-permission dialog.
            boolean isEmpty;
            if (stopTitle != null) {
                isEmpty = stopTitle.length() == 0;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                IllustrationDialog dialog = this.getPhonePermissionDialog();
                IllustrationDialog.show$default(dialog, null, 1, null);
            } else {
                IllustrationDialog dialog = this.getSomethingWrongDialog();
                IllustrationDialog.show$default(dialog, null, 1, null);
            }
        }

    }

    @Override
    public ChatActionListener getBookingActionListener() {
        // Maps chat callbacks to presenter calls: a dismissal tracks a call action, a close tracks
        // a chat failure, and a selection tracks the chat opening and reloads the phone details.
        // Each call returns a new listener.
        return new ChatActionListener() {
            @Override
            public void onDismissed() {
                MultistopPresenter presenter = (MultistopPresenter) getPresenter();
                presenter.trackCallAction();
            }

            @Override
            public void onClosed() {
                MultistopPresenter presenter = (MultistopPresenter) getPresenter();
                presenter.trackChatFailure();
            }

            // Reloading here makes showStopInfo run again after the chat is opened.
            @Override
            public void onSelected() {
                ((MultistopPresenter) getPresenter()).trackChatOpened();
                ((MultistopPresenter) getPresenter()).loadPhoneNumber(getModelViewHolder());
            }
        };
    }

    @Override
    public ChatLifecycleListener getLifecycleListener() {
        // When the chat is destroyed, the phone details are reloaded and showErrorDialog runs with
        // a fresh action listener. Closing a chat therefore always goes through the feature check
        // and the dialog choice in showErrorDialog.
        return new ChatLifecycleListener() {
            @Override
            public void onDestroy() {
                ((MultistopPresenter) getPresenter()).loadPhoneNumber(getModelViewHolder());
                BaseMultistopFragment.this.showErrorDialog(BaseMultistopFragment.this.getBookingActionListener());
            }
        };
    }

    /**
     * Runs as the phone-permission dialog's action. It tracks a chat failure first and then dials
     * the stop title value. A null title skips the dial, but the failure is still tracked.
     */
    private final void openNavigationApp() {
        ((MultistopPresenter) this.getPresenter()).trackChatFailure();
        this.setBooking((Booking) this.getModelViewHolder());
        String telNumber = this.getViewModel2().getStopTitle().getValue();
        if (telNumber != null) {
            // requireContext throws if the fragment is detached by the time the dialog's button is
            // pressed.
            Context mCxt = this.requireContext();
            Intent intent = AndroidUtils.dialIntent(telNumber);
            mCxt.startActivity(intent);
        }
    }

    private final void showStops(List<WayPoint> wayPoints) {
        // Keeps only the waypoints that StopUtils.takeStops returns for the current stop number,
        // shows them in the list and adds one map marker for each. The inflater is created before
        // the loop because addStopMarker needs it.
        List<WayPoint> stopPoints = StopUtils.takeStops(wayPoints, getCurrentStopNumber());
        this.setupRecyclerView(stopPoints);
        this.initAsyncInflater();
        Iterator<WayPoint> iterator = stopPoints.iterator();
        while (iterator.hasNext()) {
            WayPoint wayPoint = iterator.next();
            this.addStopMarker(wayPoint);
        }

    }

    private final void initAsyncInflater() {
        // A null context leaves the earlier inflater in place, or no inflater at all on the first
        // call.
        Context context = this.getContext();
        if (context != null) {
            AsyncLayoutInflater inflater = new AsyncLayoutInflater(context);
            this.asyncInflater = inflater;
        }

    }

    private final void setupRecyclerView(List<WayPoint> stopPoints) {
        // A new adapter replaces any earlier one, so each showStops call redraws the whole list.
        // The layout manager is vertical and not reversed.
        PickupStopAdapter adapter = new PickupStopAdapter(stopPoints);
        RecyclerView stopRecyclerView = this.stopRecyclerView;
        if (stopRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopRecyclerView");
        }
        RecyclerView recyclerView = stopRecyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private final void addStopMarker(final WayPoint wayPoint) {
        // Each stop inflates its own marker view, so the stop numbers never share a view. The
        // finished bitmap goes to the map renderer on the main thread.
        AsyncLayoutInflater inflater = this.asyncInflater;
        if (inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asyncLayoutInflater");
        }

        // The marker layout is inflated off the main thread, numbered, then rendered to a bitmap for the map.
        inflater.inflate(2131558639, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public final void onInflateFinished(final View customMarkerView, int resid, final ViewGroup parent) {
                Observable o = Observable.just(wayPoint).flatMap((Function) (new Function() {
                    public final Observable<Bitmap> buildMarker(WayPoint it) {
                        // The number text has to be set before the snapshot so that it appears in
                        // the bitmap. For example, a waypoint with stop number 3 renders as "3".
                        View stopNumber = customMarkerView.findViewById(2131363772);
                        Intrinsics.checkExpressionValueIsNotNull(stopNumber, "customMarkerView.findVie…(R.id.marker_stop_number)");
                        ((TextView) stopNumber).setText(String.valueOf(wayPoint.getStopNumber()));
                        View markerView = customMarkerView;
                        Intrinsics.checkExpressionValueIsNotNull(markerView, "customMarkerView");
                        return ViewUtilsKt3.snapshotAsync(markerView);
                    }

                    @Override
                    public Object apply(Object p1) {
                        return buildMarker((WayPoint) p1);
                    }
                })).observeOn(AndroidSchedulers.mainThread());
                // Results are moved to the main thread because the subscriber touches the map
                // renderer.
                Intrinsics.checkExpressionValueIsNotNull(o, "Observable.just(wayPoint…dSchedulers.mainThread())");
                // The subscription ends when the fragment reaches ON_DESTROY, so a snapshot that
                // finishes late does not add markers to a destroyed screen.
                Object scoped = o.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
                Intrinsics.checkExpressionValueIsNotNull(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
                ((ObservableSubscribeProxy) scoped).subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap markerBitmap) {
                        MapOverlayController renderer = getMarkerRenderer();
                        WayPoint point = wayPoint;
                        Intrinsics.checkExpressionValueIsNotNull(markerBitmap, "markerBitmap");
                        renderer.addStopMarkerFor(point, markerBitmap);
                    }
                });
            }
        });
    }

    @Override
    public void onStartMap() {
        super.onStartMap();
        // The camera centers on the current stop only when the booking has coordinates for it.
        // Otherwise only the parent's start handling runs.
        LatLng stopLatLng = this.getStopLatLng(this.getCurrentStopNumber());
        if (stopLatLng != null) {
            this.showLocation(stopLatLng);
        }

    }

    @Override
    public void onMapIdle() {
        super.onMapIdle();
        // On every camera settle, the current stop's coordinates are reported to the presenter,
        // whatever the camera is showing.
        LatLng stopLatLng = this.getStopLatLng(this.getCurrentStopNumber());
        if (stopLatLng != null) {
            LatLng latLng = stopLatLng;
            ((MultistopPresenter) this.getPresenter()).onLocationSelected(latLng);
        }

    }

    @Override
    public LatLngBounds getBounds() {
        // Returns null when the current stop has no coordinates. Otherwise the bounds are built
        // from two points, the locator position and the stop. For example, a driver at P and a
        // stop at S give bounds that cover both P and S.
        LatLng stopLatLng = this.getStopLatLng(this.getCurrentStopNumber());
        LatLngBounds bounds = null;
        if (stopLatLng != null) {
            LatLng origin = stopLatLng;
            AsphaltMap.Locator locator = getRootListenerLazy().getLocator();
            LatLng currentPosition = locator != null ? locator.getLatLng() : null;
            // Without a known position the bounds cover the stop alone.
            if (currentPosition == null) {
                currentPosition = origin;
            }

            // With the fallback applied, the list holds the stop twice.
            List points = CollectionsKt.listOf(new LatLng[]{currentPosition, origin});
            bounds = this.getMarkerRenderer().buildBounds(points);
        }

        return bounds;
    }

    @Override
    public void onRouteRequested() {
        // The route target and the route name both use the stop number itself.
        int index = this.getCurrentStopNumber();
        // The name is the model's joined waypoint coordinates for this stop number. No route is
        // fetched when the stop has no LatLng.
        String name = this.getModelViewHolder().joinWaypointCoordinates(this.getCurrentStopNumber());
        LatLng latLng = this.getStopLatLng(index);
        if (latLng != null) {
            ((MultistopPresenter) this.getPresenter()).fetchMapRoute(latLng, name);
        }

    }

    private final LatLng getStopLatLng(int index) {
        // The model is cast to TransportBooking to read coordinates by index. The result can be
        // null, and each caller here checks for that.
        Booking booking = (Booking) this.getModelViewHolder();
        return ((TransportBooking) booking).getWaypointLatLngAt(index);
    }

    @Override
    public void onAddressClicked() {
        // Submits the stop under its waypoint name. Nothing is sent when the booking has no name
        // for the current stop.
        TransportBooking booking = this.getModelViewHolder();
        int stopNumber = this.getCurrentStopNumber();
        String waypointName = booking.getWaypointNameAt(stopNumber);
        if (waypointName != null) {
            String name = waypointName;
            ((MultistopPresenter) this.getPresenter()).submitMultistop(name);
        }

    }

    private final IllustrationDialog getSomethingWrongDialog() {
        // Reading the Lazy builds the dialog on the first call only.
        Lazy lazy = this.somethingWrongDialog;
        return (IllustrationDialog) lazy.getValue();
    }

    private final IllustrationDialog getPhonePermissionDialog() {
        Lazy lazy = this.phonePermissionDialog;
        return (IllustrationDialog) lazy.getValue();
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    @Override
    public View setVibration(int id) {
        // A found view is stored, and so is a null result from findViewById. A stored null is
        // looked up again next time because get returns null. Without a root view, nothing is
        // cached and null is returned.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Does nothing in this fragment, so the presenter's call from onBadgesShown leaves the stop
     * info as it is.
     */
    @Override
    public void clearStopInfo() {
    }

    /**
     * Empties the view cache. onDestroyView calls it so that lookups after a new view is created
     * do not return views from the old hierarchy.
     */
    @Override
    public void isHighlight() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Shows the submit button's loader and then runs the action. Only a RuntimeException stops the
     * loader and calls onError. On success the loader keeps running until hideLoading is called,
     * and other throwables propagate with the loader still running.
     */
    @Override
    public void withLoader(Function0<Unit> action, Function0<Unit> onError) {
        showLoading();
        try {
            action.invoke();
        } catch (RuntimeException e) {
            hideLoading();
            onError.invoke();
        }
    }

    /** The stop's submit button, the card's "arrived" button. */
    private LoadingButton getSubmitButton() {
        // requireView throws when there is no view, so the loader calls that use this button only
        // work while the view exists.
        return (LoadingButton) requireView().findViewById(R.id.multistop_arrived);
    }

    @Override
    public void showLoading() {
        getSubmitButton().startLoading();
    }

    @Override
    public void hideLoading() {
        getSubmitButton().stopLoading();
    }

    @Override
    public void showMultistopSuccess(String bookingId) {
        // The booking id is formatted into the success string and shown through showToastSafely.
        showToastSafely(getString(R.string.multistop_success, bookingId));
    }

    @Override
    public void openWelrolixChat() {
        // Builds an order-details parcelable from the active booking's title, service type,
        // vehicle name, vehicle phone and id. It then opens the help launcher with it and fixed
        // page and state labels.
        Booking<?, ?> booking = getActiveBooking();
        WelrolixOrderDetailsEntity orderDetails = new WelrolixOrderDetailsEntity(booking.getTitle(),
                Integer.valueOf(booking.getServiceType()), booking.getVehicle().getName(),
                booking.getVehicle().getPhone(), booking.getId(), null, null, 96, null);
        startActivity(HelpLauncherActivity.Companion.createIntent(requireContext(), "page: Order page",
                getString(2131888064), "OTW to Destination", (Parcelable) orderDetails));
    }

    @Override
    public void openSupportChat() {
        // Each call creates and shows a new ContactSupportPresenter, using the active booking's
        // title and the helpline use case.
        new ContactSupportPresenter(requireContext(), analyticsHelper, getActiveBooking().getTitle(),
                getGetHelpLineNumberUseCase()).show();
    }

    @Override
    public void showRoute(BookingDirections route) {
        // Only the dropoff path is drawn, and the first route argument is passed as null.
        getMarkerRenderer().drawRoutes(null, route.getDropoffPath());
    }

    private TextView getRatingView() {
        return (TextView) requireView().findViewById(R.id.multistop_rating);
    }

    @Override
    public void showRatingsLoader() {
        // The loader methods change only the text, while the error and unavailable paths hide the
        // whole view with GONE. None of these methods makes the view visible again.
        getRatingView().setText(R.string.multistop_rating_loading);
    }

    @Override
    public void hideRatingsLoader() {
        getRatingView().setText(null);
    }

    @Override
    public void hideRatingsLoaderOnError() {
        getRatingView().setVisibility(View.GONE);
    }

    @Override
    public void showNoRatings() {
        getRatingView().setText(R.string.multistop_no_ratings);
    }

    @Override
    public void showRatingsUnavailable() {
        getRatingView().setVisibility(View.GONE);
    }

    private View getSosButton() {
        return requireView().findViewById(R.id.multistop_sos);
    }

    @Override
    public void showSosActive() {
        // Makes the button visible and routes its clicks to the presenter. Each call sets a new
        // listener, which replaces the earlier one.
        showSosState(true);
        getSosButton().setOnClickListener(v -> ((MultistopPresenter) getPresenter()).onSosClicked());
    }

    /** Asks before dialing the helpline. */
    @Override
    public void showSosConfirmation() {
        // Confirming calls showProgress and returns Unit for the Kotlin callback.
        IllustrationDialog dialog = new IllustrationDialog(requireContext(), getString(R.string.multistop_sos_title),
                getString(R.string.multistop_sos_message), R.drawable.ulysses_illustration_spot_hero_phone_permission,
                getString(R.string.multistop_sos_call), () -> {
                    showProgress();
                    return Unit.INSTANCE;
                });
        IllustrationDialog.show$default(dialog, null, 1, null);
    }

    @Override
    public boolean getSosState() {
        // The state is read from the button's visibility, so it reflects the last showSosState
        // call or anything else that changed that visibility.
        return getSosButton().getVisibility() == View.VISIBLE;
    }

    @Override
    public void showSosState(boolean visible) {
        getSosButton().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPricing(PriceModel priceModel) {
        // A new PriceBreakdownView renders the model into the pricing frame on each call.
        new PriceBreakdownView().render((FrameLayout) requireView().findViewById(R.id.multistop_pricing), priceModel);
    }

    private LoadingButton getTopUpButton() {
        return (LoadingButton) requireView().findViewById(R.id.multistop_top_up);
    }

    @Override
    public void showTopUp() {
        // Each call reveals the button and sets a fresh click listener that asks the presenter to
        // verify the top-up.
        getTopUpButton().setVisibility(View.VISIBLE);
        getTopUpButton().setOnClickListener(v -> ((MultistopPresenter) getPresenter()).verifyTopUp());
    }

    @Override
    public void hideTopUp() {
        getTopUpButton().setVisibility(View.GONE);
    }

    @Override
    public void showTopUpLoader() {
        getTopUpButton().startLoading();
    }

    @Override
    public void hideTopUpLoader() {
        getTopUpButton().stopLoading();
    }

    /** The amount is the most that the customer's GoPay top-up may be. */
    @Override
    public void showBalanceAfterTopUp(double amount) {
        // The active booking's title is converted into the legacy booking type that the top-up
        // activity takes, and the amount is boxed to a Double.
        BookingBase legacyBooking = legacyBookingTransformer.getTransportBooking(getActiveBooking().getTitle());
        startActivity(GoPayTopUpActivity.newIntent(requireContext(), legacyBooking, Double.valueOf(amount)));
    }

    @Override
    public void showBalanceUpdated(double amount) {
        // Opens the withdrawal screen with the CUSTOMER_TOP_UP type and the updated amount.
        startActivity(GopayWithdrawalActivity.Companion.createIntent(requireContext(), WithdrawalType.CUSTOMER_TOP_UP, amount));
    }

    @Override
    public void showTopUpError(String message) {
        showToastSafely(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the parent has torn down the view, so views from the
        // destroyed layout cannot be returned.
        this.isHighlight();
    }
}
