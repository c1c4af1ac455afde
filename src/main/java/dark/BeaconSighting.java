package dark;

import java.util.Locale;

/**
 * A BLE beacon being tracked.
 */
@Cacheable
public class BeaconSighting {

    /**
     * The first 64 bits of the 16 byte EID.
     * 第一个64位是EID
     */
    public final long eidHigh;

    /**
     * The last 64 bits of the 16 byte EID.
     * 后64位是EID
     */
    public final long eidLow;

    /**
     * Received Signal Strength (RSSI) of the beacon advertisement.
     * 接收的标识符的信号强度
     */
    public final int rssi;

    /**
     * The power (from the beacon advertisement)
     * 功率
     */
    public final int power;

    /**
     * The time (in nanoseconds) at which this Beacon was sighted.
     * 感知到它的时间
     */
    public final long timeNs;

    /**
     * 构造函数
     */
    public BeaconSighting(long eidHigh, long eidLow, int rssi, int power, long timeNs) {
        // The EID is held big-endian. BleBeaconScanner fills eidHigh from scan record bytes 12 to
        // 19 and eidLow from bytes 20 to 27, with the earlier byte in the more significant
        // position.
        this.eidHigh = eidHigh;
        this.eidLow = eidLow;
        this.rssi = rssi;
        this.power = power;
        this.timeNs = timeNs;
    }

    /**
     * Get the first 64 bits of the 16 byte EID.
     *
     * @return eidHigh
     */
    public long getEidHigh() {
        return eidHigh;
    }

    /**
     * Get the last 64 bits of the 16 byte EID.
     *
     * @return eidLow
     */

    public long getEidLow() {
        return eidLow;
    }

    /**
     * Get Received Signal Strength (RSSI) of the beacon advertisement.
     *
     * @return rssi
     */
    public int getRssi() {
        return rssi;
    }

    /**
     * Get the power (from the beacon advertisement)
     * 获取功率
     *
     * @return power
     */
    public int getPower() {
        return power;
    }

    /**
     * Get the time (in nanoseconds) at which this beacon was sighted.
     * 获取时间
     *
     * @return timeNs
     */
    public long getTimeNs() {
        return timeNs;
    }

    /**
     * 转字符串
     */
    @Override
    public String toString() {
        // Long.toHexString drops leading zeros and prints negative values as two's complement. An
        // eidHigh of 0xab prints as "ab" and -1 prints as "ffffffffffffffff"; halves are separated
        // by a space, not padded.
        return String
                .format(
                        Locale.US, "EID: %s %s, rssi: %d, power: %d, timeNS: %d",
                        Long.toHexString(eidHigh), Long.toHexString(eidLow), rssi, power, timeNs);

    }
}
