/*
 * Holds the conditions a piece of work needs before it runs: network type, charging, device idle,
 * storage and battery levels, and content URI triggers with their delays. Values come from the
 * public setters, from the copy constructor, or from Builder.build. build passes the builder to a
 * constructor that drops settings the running API level cannot honour. equals and hashCode compare
 * the same eight fields, so equal objects hash alike.
 */
package dark;

import android.os.Build;
import androidx.work.ContentUriTriggers;

/**
 * Requirements that have to be met before a piece of work may run.
 */
public final class Constraints {

    /**
     * Defaults to NOT_REQUIRED; hashCode calls hashCode on it, so it must not be set to null.
     */
    private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    private boolean requiresCharging;
    private boolean requiresDeviceIdle;
    private boolean requiresStorageNotLow;
    private boolean requiresBatteryNotLow;

    /**
     * -1 is the unset value for both content delays.
     */
    private long contentUpdateDelayMillis = -1;
    private long contentMaxDelayMillis = -1;

    /**
     * Starts empty, so hasContentUriTriggers is false until triggers are set.
     */
    private ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    /**
     * Built from a default builder: no network, no flags, both delays -1 and no triggers.
     */
    public static final Constraints
            NONE = new Builder().build();

    public Constraints() {
    }

    /**
     * Below API N (24) the builder's triggers and delays are ignored, and the field defaults stay
     * in place.
     */
    Constraints(Builder builder) {
        requiresCharging = builder.requiresCharging;
        // Below API M (23) a device-idle requirement from the builder is dropped to false.
        requiresDeviceIdle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && builder.requiresDeviceIdle;
        requiredNetworkType = builder.requiredNetworkType;
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
        requiresStorageNotLow = builder.requiresStorageNotLow;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUriTriggers = builder.contentUriTriggers;
            contentUpdateDelayMillis = builder.contentUpdateDelayMillis;
            contentMaxDelayMillis = builder.contentMaxDelayMillis;
        }
    }

    /**
     * Copies the flags, the network type and the trigger reference; the two content delays stay at
     * -1. The same ContentUriTriggers object is then shared by both instances.
     */
    public Constraints(Constraints other) {
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiredNetworkType = other.requiredNetworkType;
        requiresStorageNotLow = other.requiresStorageNotLow;
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        contentUriTriggers = other.contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public void setRequiredNetworkType(
            NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public boolean isRequiresCharging() {
        return requiresCharging;
    }

    public void setRequiresCharging(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }

    public boolean isRequiresDeviceIdle() {
        return requiresDeviceIdle;
    }

    public void setRequiresDeviceIdle(boolean requiresDeviceIdle) {
        this.requiresDeviceIdle = requiresDeviceIdle;
    }

    public boolean isRequiresStorageNotLow() {
        return requiresStorageNotLow;
    }

    public void setRequiresStorageNotLow(boolean requiresStorageNotLow) {
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public boolean isRequiresBatteryNotLow() {
        return requiresBatteryNotLow;
    }

    public void setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }

    public long getContentUpdateDelayMillis() {
        return contentUpdateDelayMillis;
    }

    public void setContentUpdateDelayMillis(long contentUpdateDelayMillis) {
        this.contentUpdateDelayMillis = contentUpdateDelayMillis;
    }

    public long getContentMaxDelayMillis() {
        return contentMaxDelayMillis;
    }

    public void setContentMaxDelayMillis(long contentMaxDelayMillis) {
        this.contentMaxDelayMillis = contentMaxDelayMillis;
    }

    public void setContentUriTriggers(ContentUriTriggers contentUriTriggers) {
        this.contentUriTriggers = contentUriTriggers;
    }

    public ContentUriTriggers getContentUriTriggers() {
        return contentUriTriggers;
    }

    /**
     * True once at least one trigger is present.
     */
    public boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only exact Constraints instances compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (contentUpdateDelayMillis != that.contentUpdateDelayMillis) return false;
        if (contentMaxDelayMillis != that.contentMaxDelayMillis) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        // Triggers are compared last, after all the primitive fields.
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        // Seeded from the network type and then folded with 31 over the same fields that equals
        // checks, in the same order.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        // A long is folded into an int by XOR-ing its high and low halves; the unset -1 gives
        // 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int) (contentUpdateDelayMillis ^ (contentUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentMaxDelayMillis ^ (contentMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }


    /**
     * Collects settings for build; only requiredNetworkType and requiresStorageNotLow have setters
     * here, so the other fields keep their defaults.
     */
    public static final class Builder {

        boolean requiresCharging = false;
        boolean requiresDeviceIdle = false;
        NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        boolean requiresStorageNotLow = false;
        boolean requiresBatteryNotLow = false;
        long contentUpdateDelayMillis = -1;
        long contentMaxDelayMillis = -1;
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();


        public Builder setRequiredNetworkType(
                NetworkType requiredNetworkType) {
            this.requiredNetworkType = requiredNetworkType;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean requiresStorageNotLow) {
            this.requiresStorageNotLow = requiresStorageNotLow;
            return this;
        }

        /**
         * Creates a new {@link Constraints} object using the current specification.
         *
         * @return The newly created {@link Constraints} object.
         */
        public Constraints build() {
            // Each call returns a new Constraints, and the API-level checks run at build time.
            return new Constraints(this);
        }
    }
}
