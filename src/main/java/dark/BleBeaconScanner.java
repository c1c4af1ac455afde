/*
 * Scans for Bluetooth LE advertisements carrying one fixed service UUID, decodes a 128-bit id from
 * each matching scan record, and posts a BeaconSighting to the event bus when that id is in the
 * current filter set. start enables scanning when an adapter exists and registers for filter
 * updates, onServiceUuidsUpdated replaces the filter, and stop disables. Each of them then calls
 * updateScan, which starts or stops the platform scan to match. Every public entry point is
 * synchronized on the instance, so the flags and the filter change under one lock.
 */
package dark;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.util.Set;
import java.util.UUID;

@TargetApi(18)
public class BleBeaconScanner
        implements BluetoothAdapter.LeScanCallback, PressureSensorControl {

    private static final com.google.android.libraries.navigation.internal.vw.c LOGGER = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/rawlocationevents/e");

    private static final UUID SERVICE_UUID = UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb");

    static {
        new ParcelUuid(SERVICE_UUID);
    }

    private final BluetoothAdapter bluetoothAdapter;
    private final com.google.android.libraries.navigation.internal.ri.a clock;
    private final com.google.android.libraries.navigation.internal.lc.f eventBus;
    private boolean scanning;
    private boolean enabled;
    private Set<UUID> serviceUuidFilter;
    private com.google.android.libraries.navigation.internal.on.a statusCallback;

    public BleBeaconScanner(com.google.android.libraries.navigation.internal.lc.f eventBus, BluetoothAdapter bluetoothAdapter, com.google.android.libraries.navigation.internal.ri.a clock) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.clock = clock;
        this.eventBus = eventBus;
        this.scanning = false;

    }

    /**
     * Starts scanning for BLE beacons with service UUID specified in this class.
     * 开始扫描指定的UUID信号
     *
     * @param platformStartupCallback PlatformStartupCallback
     */
    @Override
    public final synchronized void start(com.google.android.libraries.navigation.internal.on.a platformStartupCallback) {
        this.statusCallback = platformStartupCallback;
        // Scanning is possible only with a non-null adapter, and that outcome is reported as the
        // adapter-present flag before anything else happens.
        this.enabled = this.bluetoothAdapter != null;
        ProviderStartupState provider = ProviderStartupState.BLUETOOTH_ADAPTER_PRESENT;
        ProviderStatusReporter.reportStateFlag(statusCallback, provider, enabled);
        if (!this.enabled) {
            return;
        }

        // Registration comes before the first updateScan; with no filter received yet, that call
        // leaves scanning off.
        FilterSubscriber.register(this.eventBus, this);
        this.updateScan();
    }

    /**
     * 停止扫描
     */
    @Override
    public final synchronized void stop() {
        // Clearing enabled first makes the following updateScan stop a running scan.
        this.enabled = false;
        eventBus.d(this);
        this.updateScan();
    }

    /**
     * Scanning is wanted only when enabled and the filter set is non-null and non-empty. The
     * platform scan starts when it is wanted but not running, stops when it is running but no
     * longer wanted, and is otherwise left alone. The platform-side filter is always SERVICE_UUID;
     * the id set is applied to each result in onLeScan.
     */
    private void updateScan() {
        boolean b = true;
        Set<UUID> uuids = this.serviceUuidFilter;
        if (uuids == null || uuids.isEmpty() || !enabled) {
            b = false;
        }
        if (b && !scanning) {
            UUID[] uuids1 = {SERVICE_UUID};
            boolean state = this.bluetoothAdapter.startLeScan(uuids1, this);

            // scanning becomes true whatever startLeScan returned; the returned flag only goes
            // into the BLE_BEACON_STARTED report, after which the callback is dropped so it is not
            // kept past that report.
            scanning = true;
            ProviderStartupState bleBeaconStarted = ProviderStartupState.BLE_BEACON_STARTED;
            ProviderStatusReporter.reportStateFlag(statusCallback, bleBeaconStarted, state);
            statusCallback = null;
        } else if (!b && scanning) {
            BluetoothAdapter bluetoothAdapter1 = this.bluetoothAdapter;
            bluetoothAdapter1.stopLeScan(this);
            scanning = false;
        }
    }

    public final synchronized void onServiceUuidsUpdated(DeviceIdsEvent serviceUuids) {
        // A null or empty set makes updateScan stop any running scan.
        this.serviceUuidFilter = serviceUuids.deviceIds;
        this.updateScan();
    }

    @Override
    public synchronized void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        // Records shorter than 28 bytes are skipped because the loop reads up to index 27.
        if ((scanRecord != null) && (scanRecord.length >= 28) && (scanRecord[10] == 0)) {

            long high = 0L;
            long low = 0L;

            // 高64位取自第12到19字节，低64位取自第20到27字节
            for (int i = 10; i < 18; i++) {
                // Big-endian assembly: each step shifts the accumulator left 8 bits and ORs in the
                // next byte, so byte 12 ends up most significant in high and byte 20 in low.
                // Masking with 0xFF turns a negative byte such as -1 into 255 instead of
                // sign-extending it across the long.
                high = (high << 8) | (scanRecord[(i + 2)] & 0xFF);
                low = (low << 8) | (scanRecord[(i + 10)] & 0xFF);
            }

            if ((serviceUuidFilter != null) && (serviceUuidFilter.contains(new UUID(high, low)))) {

                long timeNs = clock.f();

                // The signed byte is widened as is, so power lies in -128..127.
                int power = scanRecord[11];

                BeaconSighting event = new BeaconSighting(high, low, rssi, power, timeNs);

                eventBus.a(event);

            }
        }
    }
}
