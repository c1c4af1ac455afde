/*
 * Drives the fine-location permission and device-location flow for an activity. start() registers
 * a RootPermissionsHandler on the lifecycle and subscribes on the main thread to its location
 * states until ON_DESTROY, skipping any state equal to the last one handled. Each new state
 * notifies the optional Listener and may open one of three lazily built IllustrationDialogs for
 * the permission rationale, app settings or GPS, never stacking one on another. The dialog buttons
 * loop back into the flow: they request the permission, open settings screens or resolve location
 * settings, and a grant or a successful resolution calls recheck() on the handler, which makes it
 * emit fresh states to the same subscriber.
 */
package dark;

import android.app.Activity;
import android.content.Context;

import com.obvaria.driver.common.location.RootPermissionsHandler;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionController {
    /**
     * Built in the constructor from the activity and the LocationRequest; it is the source of
     * states and also serves recheck, provider checks and the settings request.
     */
    private RootPermissionsHandler permissionsHandler;
    /**
     * Last state handled by the subscriber in start(); it is null before the first emission and
     * lets repeated equal states be ignored.
     */
    private RootPermissionsHandler.LocationState permissionState;
    private final Activity activity;
    /**
     * Optional; every call site null-checks it. setListener and setLocationListener both write
     * this field, so the last call wins.
     */
    private LocationPermissionController.Listener listener;

    public final void setListener(LocationPermissionController.Listener listener) {
        this.listener = listener;
    }
    /**
     * Each dialog delegate builds its dialog on first getValue(), so no dialog or string resource
     * is created until one of the getters runs.
     */
    private final Lazy rationaleDialog$delegate;
    private final Lazy settingsDialog$delegate;
    private final Lazy gpsDialog$delegate;
    /**
     * Supplies the Lifecycle that the handler registers with and the ON_DESTROY scope that ends
     * the state subscription.
     */
    private final LifecycleProvider2 lifecycleProvider;

    private final boolean isAnyDialogShowing() {
        // Calling isShowing goes through all three getters, so the first check builds every
        // dialog, not only the one about to be shown.
        return this.getRationaleDialog().isShowing() || this.getSettingsDialog().isShowing() || this.getGpsDialog().isShowing();
    }

    private final IllustrationDialog getRationaleDialog() {
        Lazy delegate = this.rationaleDialog$delegate;
        return (IllustrationDialog)delegate.getValue();
    }

    private final IllustrationDialog getSettingsDialog() {
        Lazy delegate = this.settingsDialog$delegate;
        return (IllustrationDialog)delegate.getValue();
    }

    private final IllustrationDialog getGpsDialog() {
        Lazy delegate = this.gpsDialog$delegate;
        return (IllustrationDialog)delegate.getValue();
    }

    public final boolean isLocationEnabled() {
        return this.permissionsHandler.isProviderEnabled();
    }

    // true shows the app settings dialog, false the permission rationale dialog.
    private final void setLocationEnabled(boolean value) {
        // If any dialog is already visible, the target one included, the request is dropped rather
        // than queued.
        if(value) {
            IllustrationDialog settingsDialog = this.getSettingsDialog();
            if(!this.isAnyDialogShowing()) {
                IllustrationDialog.show$default(settingsDialog, null, 1, null);
            }
        } else {
            IllustrationDialog rationaleDialog = this.getRationaleDialog();
            if(!this.isAnyDialogShowing()) {
                IllustrationDialog.show$default(rationaleDialog, null, 1, null);
            }
        }

    }

    // Applies the default value false when bit 1 of the mask is set.
    static void setLocationEnabled$default(LocationPermissionController $this, boolean value, int mask, Object marker) {
        // The marker is ignored. Example: mask 1 with value true still passes false, while mask 0
        // passes value through as given.
        $this.setLocationEnabled((mask & 1) != 0 ? false : value);
    }

    /**
     * Opened when a LocationEnabled state reports location as off; it uses the same
     * one-dialog-at-a-time guard as setLocationEnabled.
     */
    private final void showGpsDialog() {
        IllustrationDialog gpsDialog = this.getGpsDialog();
        if(!this.isAnyDialogShowing()) {
            IllustrationDialog.show$default(gpsDialog, null, 1, null);
        }

    }

    /**
     * Asks for ACCESS_FINE_LOCATION and wires four outcomes: a grant rechecks the handler so a new
     * state flows through start(), a denial requests the rationale dialog, a rationale request
     * goes to RequestCompleter, and never-ask-again requests the settings dialog.
     */
    private final void requestPermission() {
        PermissionExtensionsKt.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, (Function1)(new Function1() {
            public Object invoke(Object p1) {
                this.configure((PermissionBuilder)p1);
                return Unit.INSTANCE;
            }

            public final void configure(PermissionBuilder callbacks) {
                callbacks.onGranted((Function0)(new Function0() {
                    public Object invoke() {
                        this.onGranted();
                        return Unit.INSTANCE;
                    }

                    public final void onGranted() {
                        LocationPermissionController.access$getPermissionsHandler$p(LocationPermissionController.this).recheck();
                    }
                }));
                callbacks.onDenied((Function1)(new Function1() {
                    public Object invoke(Object p1) {
                        this.onDenied((List)p1);
                        return Unit.INSTANCE;
                    }

                    public final void onDenied(List<String> permissions) {
                        // Mask 1 forces the value to false, so a denial always leads to the
                        // rationale dialog rather than the settings one.
                        LocationPermissionController.setLocationEnabled$default(LocationPermissionController.this, false, 1, null);
                    }
                }));
                callbacks.onShowRationale((Function1)RequestCompleter.INSTANCE);
                callbacks.onNeverAskAgain((Function1)(new Function1() {
                    public Object invoke(Object p1) {
                        this.onNeverAskAgain((List)p1);
                        return Unit.INSTANCE;
                    }

                    public final void onNeverAskAgain(List<String> permissions) {
                        // A permanent denial can only be reversed from the app settings screen, so
                        // true selects the settings dialog.
                        LocationPermissionController.access$setLocationEnabled(LocationPermissionController.this, true);
                    }
                }));
            }
        }));
    }

    /**
     * Lets the system resolve a fixable location-settings problem; on a positive outcome the
     * handler is rechecked, so its new state reaches the subscriber in start() instead of being
     * handled here.
     */
    private final void resolveGpsSettings(ResolvableApiException exception) {
        LocationSettingsHelper.resolveLocationSettings(this.activity, exception, (Function1)(new Function1() {
            public Object invoke(Object p1) {
                this.invoke((LocationSettingsCallbacks)p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LocationSettingsCallbacks callbacks) {
                callbacks.setOnPositive((Function0)(new Function0() {
                    public Object invoke() {
                        this.onPositive();
                        return Unit.INSTANCE;
                    }

                    public final void onPositive() {
                        LocationPermissionController.access$getPermissionsHandler$p(LocationPermissionController.this).recheck();
                    }
                }));
            }
        }));
    }

    public final boolean isGranted() {
        // True only when the handler's current state equals the Ready singleton; every other
        // state, whatever the reason, counts as not granted.
        return Intrinsics.areEqual(this.permissionsHandler.currentState(), RootPermissionsHandler.LocationState.Ready.INSTANCE);
    }

    public final void recheck() {
        this.permissionsHandler.recheck();
    }

    public final void stopMonitoring() {
        // Unregisters the handler; the state subscription made in start() is not disposed here and
        // lasts until ON_DESTROY.
        this.permissionsHandler.unregister();
    }

    public final void start() {
        RootPermissionsHandler handler = this.permissionsHandler;
        // The handler is registered with the lifecycle before its states are observed.
        handler.register(this.lifecycleProvider.getLifecycle());
        // States are moved to the main thread because handling them shows and dismisses dialogs
        // and calls the listener.
        Observable<RootPermissionsHandler.LocationState> states = handler.observeStates().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(states, "permissionHandler\n      \u2026dSchedulers.mainThread())");
        // AutoDispose ties the subscription to the ON_DESTROY event, so it ends with the activity.
        Object converted = states.as((ObservableConverter)AutoDispose.autoDisposable(this.lifecycleProvider.observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy)converted).subscribe((Consumer)new Consumer() {
            public void accept(Object p1) {
                this.handleState((RootPermissionsHandler.LocationState)p1);
            }

            public final void handleState(RootPermissionsHandler.LocationState state) {
                // Consecutive equal states are skipped: two Unavailable emissions in a row notify
                // the listener and request a dialog only once.
                if(Intrinsics.areEqual(LocationPermissionController.access$getPermissionState$p(LocationPermissionController.this), state)) {
                    return;
                }
                LocationPermissionController.access$setPermissionState$p(LocationPermissionController.this, state);
                // For Unavailable the permission status is read back from the activity: DENIED
                // leads to the rationale dialog, DISABLED to the settings dialog, and GRANTED only
                // notifies the listener.
                if(Intrinsics.areEqual(state, RootPermissionsHandler.LocationState.Unavailable.INSTANCE)) {
                    PermissionStatus status = PermissionExtensionsKt.getPermissionState(LocationPermissionController.access$getActivity$p(LocationPermissionController.this), "android.permission.ACCESS_FINE_LOCATION");
                    switch(status) {
                        case DENIED: {
                            LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                            if(currentListener != null) {
                                currentListener.onPermissionStatus(PermissionStatus.DENIED);
                            }

                            LocationPermissionController.access$setLocationEnabled(LocationPermissionController.this, false);
                            break;
                        }
                        case DISABLED: {
                            LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                            if(currentListener != null) {
                                currentListener.onPermissionStatus(PermissionStatus.DISABLED);
                            }

                            // DISABLED maps to true, which selects the app settings dialog, since
                            // the permission can no longer be requested in-app.
                            LocationPermissionController.access$setLocationEnabled(LocationPermissionController.this, true);
                            break;
                        }
                        case GRANTED: {
                            LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                            if(currentListener != null) {
                                currentListener.onPermissionStatus(PermissionStatus.GRANTED);
                            }
                            break;
                        }
                        // Any other status does nothing: no listener call and no dialog.
                        default:
                            break;
                    }
                } else if(state instanceof RootPermissionsHandler.LocationState.LocationEnabled) {
                    if(((RootPermissionsHandler.LocationState.LocationEnabled)state).getEnabled()) {
                        LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                        if(currentListener != null) {
                            currentListener.onLocationEnabled(true);
                        }

                        IllustrationDialog gpsDialog = LocationPermissionController.access$getGpsDialog$p(LocationPermissionController.this);
                        // Dismissal is attempted only when the GPS dialog is visible, so a
                        // Ready-to-enabled transition with no dialog open is a plain listener
                        // call.
                        if(gpsDialog.isShowing()) {
                            IllustrationDialog.dismiss$default(gpsDialog, null, 1, null);
                        }
                    } else {
                        LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                        if(currentListener != null) {
                            currentListener.onLocationEnabled(false);
                        }

                        LocationPermissionController.access$showGpsDialog(LocationPermissionController.this);
                    }
                } else if(Intrinsics.areEqual(state, RootPermissionsHandler.LocationState.Ready.INSTANCE)) {
                    LocationPermissionController.Listener currentListener = LocationPermissionController.access$getListener$p(LocationPermissionController.this);
                    if(currentListener != null) {
                        currentListener.onRetry();
                    }
                }
            }
        });
    }

    /**
     * Writes the same field as setListener; passing null stops all listener callbacks.
     */
    public final void setLocationListener(LocationPermissionController.Listener value) {
        this.listener = value;
    }

    /**
     * Only the handler is created here; the three dialogs are wrapped in lazy delegates, so
     * creating the controller does not build any UI.
     */
    public LocationPermissionController(Activity activity, LifecycleProvider2 lifecycleProvider, LocationRequest request) {
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        Context context = (Context)this.activity;
        this.permissionsHandler = new RootPermissionsHandler(context, request);
        this.rationaleDialog$delegate = LazyKt.lazy((Function0)(new Function0() {
            public Object invoke() {
                return this.createDialog();
            }

            public final IllustrationDialog createDialog() {
                Activity host = LocationPermissionController.this.activity;
                // Rationale dialog: its button runs requestPermission, which asks the system for
                // the permission again.
                return new IllustrationDialog((Context)host, ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_rationale_title), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_rationale_message), Integer.valueOf(R.drawable.location_illustration), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_button), (Function0)(new Function0() {
                    public Object invoke() {
                        this.onPositive();
                        return Unit.INSTANCE;
                    }

                    public final void onPositive() {
                        LocationPermissionController.access$requestPermission(LocationPermissionController.this);
                    }
                }));
            }
        }));
        this.settingsDialog$delegate = LazyKt.lazy((Function0)(new Function0() {
            public Object invoke() {
                return this.createDialog();
            }

            public final IllustrationDialog createDialog() {
                Activity host = LocationPermissionController.this.activity;
                // Settings dialog: its button opens this app's settings screen, where a
                // permanently denied permission can be changed.
                return new IllustrationDialog((Context)host, ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_settings_title), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_settings_message), Integer.valueOf(R.drawable.location_illustration), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.permission_button), (Function0)(new Function0() {
                    public Object invoke() {
                        this.onPositive();
                        return Unit.INSTANCE;
                    }

                    public final void onPositive() {
                        Activity host = LocationPermissionController.this.activity;
                        android.content.Intent intent = PermissionExtensionsKt.createAppSettingsIntent((Context)LocationPermissionController.this.activity);
                        host.startActivity(intent);
                    }
                }));
            }
        }));
        this.gpsDialog$delegate = LazyKt.lazy((Function0)(new Function0() {
            public Object invoke() {
                return this.createDialog();
            }

            public final IllustrationDialog createDialog() {
                Activity host = LocationPermissionController.this.activity;
                // GPS dialog: its button runs a location-settings check built from the handler's
                // settings request.
                return new IllustrationDialog((Context)host, ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.gps_disabled_title), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.gps_disabled_message), Integer.valueOf(R.drawable.location_illustration), ContextResourceUtils.getString((Context)LocationPermissionController.this.activity, R.string.gps_button), (Function0)(new Function0() {
                    public Object invoke() {
                        this.onPositive();
                        return Unit.INSTANCE;
                    }

                    public final void onPositive() {
                        // A resolvable failure is passed to resolveGpsSettings for the system
                        // prompt; the second callback opens the system location settings screen
                        // directly.
                        LocationSettingsHelper.checkLocationSettings2(LocationPermissionController.access$getActivity$p(LocationPermissionController.this), LocationPermissionController.access$getPermissionsHandler$p(LocationPermissionController.this).buildSettingsRequest(), (Function1)(new Function1() {
                            public Object invoke(Object p1) {
                                this.invoke((ResolvableApiException)p1);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(ResolvableApiException e) {
                                LocationPermissionController.access$resolveGpsSettings(LocationPermissionController.this, e);
                            }
                        }), (Function0)(new Function0() {
                            public Object invoke() {
                                this.openLocationSettings();
                                return Unit.INSTANCE;
                            }

                            public final void openLocationSettings() {
                                Activity host = LocationPermissionController.access$getActivity$p(LocationPermissionController.this);
                                android.content.Intent intent = LocationSettingsHelper.createLocationSettingsIntent();
                                host.startActivity(intent);
                            }
                        }));
                    }
                }));
            }
        }));
    }

    /**
     * Static bridges through which the anonymous callbacks reach private members; each one only
     * reads, writes or forwards without extra logic.
     */
    public static final Activity access$getActivity$p(LocationPermissionController $this) {
        return $this.activity;
    }

    public static final IllustrationDialog access$getGpsDialog$p(LocationPermissionController $this) {
        return $this.getGpsDialog();
    }

    public static final void access$requestPermission(LocationPermissionController $this) {
        $this.requestPermission();
    }

    public static final RootPermissionsHandler access$getPermissionsHandler$p(LocationPermissionController $this) {
        return $this.permissionsHandler;
    }

    public static final void access$resolveGpsSettings(LocationPermissionController $this, ResolvableApiException exception) {
        $this.resolveGpsSettings(exception);
    }

    public static final LocationPermissionController.Listener access$getListener$p(LocationPermissionController $this) {
        return $this.listener;
    }

    public static final void access$setLocationEnabled(LocationPermissionController $this, boolean value) {
        $this.setLocationEnabled(value);
    }

    public static final void access$showGpsDialog(LocationPermissionController $this) {
        $this.showGpsDialog();
    }

    /**
     * Read and written only by the state subscriber in start(), to skip repeated states.
     */
    public static final RootPermissionsHandler.LocationState access$getPermissionState$p(LocationPermissionController $this) {
        return $this.permissionState;
    }

    public static final void access$setPermissionState$p(LocationPermissionController $this, RootPermissionsHandler.LocationState state) {
        $this.permissionState = state;
    }

    /**
     * Callbacks fired from the state subscriber on the main thread: onRetry when Ready,
     * onPermissionStatus for an Unavailable state, and onLocationEnabled for LocationEnabled
     * states.
     */
    public interface Listener {
        void onRetry();

        void onPermissionStatus(PermissionStatus status);

        void onLocationEnabled(boolean enabled);
    }
}
