/*
 * Turns Android location providers into events on a shared sink. Three ProviderListener instances
 * cover the gps, network and passive providers, and a GpsSatelliteTracker reports satellite counts
 * through SensorEventForwarder. enable applies the chosen ProviderMode the first time,
 * setProviderMode reapplies a new one, and pause or disable removes every listener and stops the
 * tracker. Each listener reports its startup result through the status callback at most once and
 * forwards locations spaced at least 800 ms apart.
 */
package dark;

import android.annotation.TargetApi;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * 位置传感器管理者
 */
public class LocationSensorManager
        implements LocationProviderControl {
    public static final com.google.android.libraries.navigation.internal.vw.c LOGGER = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/rawlocationevents/a");

    /**
     * 系统事件
     */
    public final com.google.android.libraries.navigation.internal.lc.f eventSink;

    /**
     * 管理位置的工具
     */
    public final LocationManager locationManager;

    /**
     * 状态回调
     */
    public com.google.android.libraries.navigation.internal.on.a statusCallback;
    /**
     * 是否启动
     */
    private boolean started = false;
    /**
     * 首选地位模式:默认GPS和网络
     */
    private LocationProviderControl.ProviderMode preferredProviders = LocationProviderControl.ProviderMode.GPS_AND_NETWORK;
    /**
     * 接收位置更新所用的Looper
     */
    public Looper looper = null;

    /**
     * GPS监听器
     */
    private final ProviderListener gpsListener = new ProviderListener("gps", ProviderStartupState.GPS_STARTED);
    /**
     * 网络监听器
     */
    private final ProviderListener networkListener = new ProviderListener("network", ProviderStartupState.NETWORK_STARTED);
    /**
     * 被动监听器
     */
    private final ProviderListener passiveListener = new ProviderListener("passive", ProviderStartupState.PASSIVE_STARTED);

    /**
     * 监听卫星定位信息
     */
    private final GpsSatelliteTracker pressureSensor;

    /**
     * 构造器，由系统事件总线和管理位置相关操作的工具组成
     *
     * @param eventBus        系统事件
     * @param locationManager 定位管理
     */
    public LocationSensorManager(com.google.android.libraries.navigation.internal.lc.f eventBus, LocationManager locationManager) {
        this.eventSink = eventBus;
        this.locationManager = locationManager;
        // The tracker's satellite callbacks go to the inner forwarder, which posts them on the
        // same event sink as the locations.
        this.pressureSensor = new GpsSatelliteTracker(new SensorEventForwarder(), locationManager);
    }

    /**
     * 开始监听特点的位置模式，启动数据状态回调
     *
     * @param providerMode   需要监听的定位模式
     * @param stateReportSink 数据状态回调
     */
    @Override
    public void enable(LocationProviderControl.ProviderMode providerMode, com.google.android.libraries.navigation.internal.on.a stateReportSink) {
        // The callback is replaced even on a repeated call, but once started, the call returns
        // before touching the mode; setProviderMode changes it after that.
        this.statusCallback = stateReportSink;
        if (this.started) {
            return;
        }
        this.preferredProviders = providerMode;
        this.updateProviders();
        // started is set only after the listeners have been requested, and pause relies on it to
        // decide whether there is anything to remove.
        this.started = true;
    }

    @Override
    public final void setProviderMode(LocationProviderControl.ProviderMode providerMode) {
        // Reapplies the mode immediately; this path neither checks nor sets started.
        this.preferredProviders = providerMode;
        this.updateProviders();
    }

    @Override
    public final void disable() {
        com.google.android.libraries.navigation.internal.mx.an.LOCATION_SENSORS.a(true);
        this.pause();
    }

    private final void updateProviders() {
        com.google.android.libraries.navigation.internal.mx.an.LOCATION_SENSORS.a(true);
        // A Handler built with no arguments takes the calling thread's Looper, so the first call
        // must come from a thread that has one. That Looper is kept and receives callbacks for
        // every later request.
        if (this.looper == null) {
            Handler handler = new Handler();
            Looper looper = handler.getLooper();
            this.looper = looper;
        }
        // The satellite tracker is started on every call, whatever the mode.
        this.pressureSensor.start();
        // Dispatch is by enum ordinal: 2 requests gps and network, 1 gps alone and 0 passive
        // alone, and each case removes the others. Any other ordinal leaves all listeners as they
        // were.
        int m = this.preferredProviders.ordinal();
        switch (m) {
            case 2:
                ProviderListener locationListenerContainer2 = this.gpsListener;
                locationListenerContainer2.requestUpdates();
                ProviderListener locationListenerContainer3 = this.networkListener;
                locationListenerContainer3.requestUpdates();
                ProviderListener locationListenerContainer4 = this.passiveListener;
                locationListenerContainer4.removeUpdates();
                break;
            case 1:
                ProviderListener locationListenerContainer6 = this.gpsListener;
                locationListenerContainer6.requestUpdates();
                ProviderListener locationListenerContainer7 = this.networkListener;
                locationListenerContainer7.removeUpdates();
                ProviderListener locationListenerContainer8 = this.passiveListener;
                locationListenerContainer8.removeUpdates();
                break;
            case 0:
                ProviderListener locationListenerContainer10 = this.passiveListener;
                locationListenerContainer10.requestUpdates();
                ProviderListener locationListenerContainer11 = this.gpsListener;
                locationListenerContainer11.removeUpdates();
                ProviderListener locationListenerContainer12 = this.networkListener;
                locationListenerContainer12.removeUpdates();
        }
    }

    @Override
    public void pause() {
        com.google.android.libraries.navigation.internal.mx.an.LOCATION_SENSORS.a(true);
        // There is nothing to undo when not started, so the listeners and the tracker are left
        // alone.
        if (!this.started) {
            return;
        }
        ProviderListener locationListenerContainer = this.passiveListener;
        locationListenerContainer.removeUpdates();
        ProviderListener locationListenerContainer1 = this.gpsListener;
        locationListenerContainer1.removeUpdates();
        ProviderListener locationListenerContainer2 = this.networkListener;
        locationListenerContainer2.removeUpdates();
        GpsSatelliteTracker satelliteListenerContainer = this.pressureSensor;
        satelliteListenerContainer.stop();
        this.started = false;
    }

    @Override
    public String toString() {
        return com.google.android.libraries.navigation.internal.vs.z.a(this)
                .a("isStarted", this.started)
                .a("preferredProviders", this.preferredProviders)
                .a("gps", this.gpsListener.toString())
                .a("network", this.networkListener.toString())
                .a("passive", this.passiveListener.toString())
                .toString();
    }

    @Override
    public final boolean isEnabled() {
        // Reports true regardless of whether the providers are started.
        return true;
    }

    /**
     * 将卫星数量转发到事件总线
     */
    final class SensorEventForwarder
            implements GpsSatelliteTracker.SatelliteListener {
        @Override
        public final void onSatelliteUpdate(int i, float f) {
            // Only the integer count is forwarded; the float argument is dropped.
            SatelliteCount satelliteCount = new SatelliteCount(i);
            LocationSensorManager.this.eventSink.a(satelliteCount);
        }

        SensorEventForwarder() {
        }
    }

    class ProviderListener
            implements LocationListener {
        private final String provider;
        private final ProviderStartupState startEvent;
        /**
         * updatesActive tracks whether this listener is registered with the LocationManager.
         * reported makes the startup result go out at most once for the listener's lifetime, since
         * nothing resets it.
         */
        private boolean updatesActive;
        private boolean reported;
        /**
         * The last location forwarded, used to throttle the next one.
         */
        private Location lastLocation;

        ProviderListener(String provider, ProviderStartupState startEvent) {
            this.provider = provider;
            this.startEvent = startEvent;
        }

        /**
         * 监听请求位置信息更新
         */
        void requestUpdates() {
            // Repeated requests while registered do nothing, so updateProviders can be called
            // again without double registration.
            if (this.updatesActive) {
                return;
            }
            // The provider is requested only if the system lists it. A null list counts as absent,
            // and an absent provider is reported as a failed start.
            List<String> str = LocationSensorManager.this.locationManager.getAllProviders();
            boolean j = false;
            if (str != null) {
                //如果当前模式在系统中存在，开始请求位置信息更新
                j = str.contains(this.provider);
            }
            if (j) {
                try {
                    LocationManager manager = LocationSensorManager.this.locationManager;
                    String provider = this.provider;
                    // Minimum interval 900 ms and minimum distance 0 m, so updates are paced by
                    // time alone.
                    long time = 900L;
                    float distance = 0.0F;
                    manager.requestLocationUpdates(provider, time, distance, this, LocationSensorManager.this.looper);
                    this.updatesActive = true;
                    j = true;
                } catch (SecurityException sec) {
                    j = false;
                    this.updatesActive = false;
                }
                if (!this.reported) {
                    ProviderStatusReporter.reportStateFlag(LocationSensorManager.this.statusCallback, this.startEvent, j);
                    this.reported = true;
                }
            } else {
                j = false;
                this.updatesActive = false;
                if (!this.reported) {
                    ProviderStatusReporter.reportStateFlag(LocationSensorManager.this.statusCallback, this.startEvent, j);
                    this.reported = true;
                }
            }
        }

        /**
         * 停止监听位置信息更新
         */
        void removeUpdates() {
            if (this.updatesActive) {

                try {
                    // Any SecurityException here is swallowed, and the listener is marked inactive
                    // either way.
                    locationManager.removeUpdates(this);
                } catch (SecurityException sec) {

                }
            }
            this.updatesActive = false;
        }

        /**
         * 收到位置更新
         *
         * @param location 新的位置
         */
        @Override
        @TargetApi(17)
        public void onLocationChanged(Location location) {
            if ((location != null)) {
                // The time check needs a previous location and API 17, where
                // getElapsedRealtimeNanos exists; below 17, every location is forwarded.
                if (((this.lastLocation != null) && (Build.VERSION.SDK_INT >= 17))) {

                    long l1 = location.getElapsedRealtimeNanos();
                    long l2 = this.lastLocation.getElapsedRealtimeNanos();
                    // The nanosecond difference is converted to milliseconds. With the previous
                    // location at 1,000,000,000 ns and the new one at 1,700,000,000 ns, the gap is
                    // 700 ms and the update is dropped. A later one at 1,850,000,000 ns is
                    // measured against the same previous location, gives 850 ms, and passes.
                    l1 = (l1 - l2) / 1000000L;

                    long l3 = 800L;
                    // 距上一个位置不足800毫秒的更新被丢弃
                    if (l1 < l3) {
                        return;
                    }
                }
                eventSink.a(PlatformLocation.fromLocation(location));

                // Only forwarded locations become the reference, so a run of dropped updates is
                // measured against the last one sent.
                this.lastLocation = location;

            }
        }

        @Override
        public String toString() {
            return com.google.android.libraries.navigation.internal.vs.z.a(this)
                    .a("provider", this.provider)
                    .a("updatesActive", this.updatesActive)
                    .toString();
        }

        /**
         * 服务不可用
         *
         * @param provider 数据源名称
         */
        @Override
        public void onProviderDisabled(String provider) {
        }

        /**
         * 服务可用
         *
         * @param provider 数据源名称
         */
        @Override
        public void onProviderEnabled(String provider) {
        }

        /**
         * 状态改变回调
         *
         * @param provider 数据源名称
         * @param status   状态编码
         * @param extras   状态资源
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
