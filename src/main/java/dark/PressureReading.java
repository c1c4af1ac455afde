package dark;

/**
 * Pressure sensor reading.
 * 传感器压力读数
 */
@Cacheable
public class PressureReading {

    /**
     * The time in milliseconds at which the sensor was observed.
     * 以毫秒为单位读出传感器的时间
     */
    public final long timeMs;

    /**
     * Air pressure in pascals.
     * 巴斯卡空气压力
     */
    public final float pascals;

    /**
     * 构造函数
     * @param timeMs 时间
     * @param pascals 帕斯卡
     */
    public PressureReading(long timeMs, float pascals) {
        this.timeMs = timeMs;
        this.pascals = pascals;
    }

    /**
     * Get the time in milliseconds at which the sensor was observed.
     *
     * @return timeMs
     */
    public long getTimeMs() {
        return timeMs;
    }

    /**
     * Get air pressure in pascals.
     *
     * @return float pascals
     */
    public float getPascals() {
        return pascals;
    }

    /**
     * Get the relative altitude, in meters, based on the given pascals.
     * 将压力转成米
     */
    public static double pressureToMeters(float pressureInPascals) {
        // 通过空气压力计算高度
        return 44331.5 - 4946.62 * Math.pow(pressureInPascals, 0.190263);

    }

    /**
     * 转字符串
     */
    @Override
    public String toString() {
        // The relative meters value comes from pressureToMeters. 101325 Pa gives about 1 m and
        // 90000 Pa about 988 m, so lower pressure means greater height. A negative pressure yields
        // NaN.
        return com.google.android.libraries.navigation.internal.vs.z.a(this)
                .a("timeMs", timeMs)
                .a("pascals", pascals)
                .a("relative meters", pressureToMeters(pascals))
                .toString();
    }

}
