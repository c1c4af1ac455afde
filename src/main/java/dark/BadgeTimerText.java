/*
 * Countdown labels for a badge timer. Each subclass supplies localized text and a background
 * drawable from a Context. DaysLeft and OneDayLeft use the blue timer background, while HoursLeft
 * and OneHourLeft use the red one. The counted variants format their number into a string
 * resource, and the one-unit variants are singletons with fixed strings. Choosing the variant is
 * left to callers.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obvaria.driver.car.R;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BadgeTimerText {
    public abstract Drawable getBackground(Context context);

    public abstract CharSequence getText(Context context);

    private BadgeTimerText() {
    }

    /**
     * Subclasses call this with null. The marker is ignored, and the call only delegates to the
     * private constructor.
     */
    public BadgeTimerText(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DaysLeft extends BadgeTimerText {
        private final int days;

        public DaysLeft(int days2) {
            super((DefaultConstructorMarker) null);
            this.days = days2;
        }

        public CharSequence getText(Context context) {
            // days is the single format argument. With days = 3, the resource's placeholder
            // receives 3.
            String string = context.getResources().getString(R.string.recog_timer_text_days, new Object[]{Integer.valueOf(this.days)});
            // Throws NullPointerException if getString returned null, so callers always receive a
            // non-null CharSequence.
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…og_timer_text_days, days)");
            return string;
        }

        public Drawable getBackground(Context context) {
            return ContextResourceUtils.getDrawable(context, R.drawable.recog_background_badge_timer_blue);
        }

        /**
         * Two DaysLeft values are equal only when their day counts match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DaysLeft) {
                    DaysLeft daysLeft = (DaysLeft) other;
                    boolean z = false;
                    if (this.days == daysLeft.days) {
                        z = true;
                    }
                    return z;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Integer.hashCode(int) returns the value itself, so DaysLeft(4).hashCode() is 4.
            return Integer.hashCode(this.days);
        }

        public String toString() {
            return "DaysLeft(days=" + this.days + ")";
        }
    }

    public static final class HoursLeft extends BadgeTimerText {
        private final int hours;

        public HoursLeft(int hours2) {
            super((DefaultConstructorMarker) null);
            this.hours = hours2;
        }

        public CharSequence getText(Context context) {
            // hours is the single format argument to the hours string resource.
            String string = context.getResources().getString(R.string.recog_timer_text_hours, new Object[]{Integer.valueOf(this.hours)});
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…_timer_text_hours, hours)");
            return string;
        }

        public Drawable getBackground(Context context) {
            return ContextResourceUtils.getDrawable(context, R.drawable.recog_background_badge_timer_red);
        }

        /**
         * Two HoursLeft values are equal only when their hour counts match, and the hash is the
         * hour count itself.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HoursLeft) {
                    HoursLeft hoursLeft = (HoursLeft) other;
                    boolean z = false;
                    if (this.hours == hoursLeft.hours) {
                        z = true;
                    }
                    return z;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.hours);
        }

        public String toString() {
            return "HoursLeft(hours=" + this.hours + ")";
        }
    }

    public static final class OneDayLeft extends BadgeTimerText {
        /**
         * A single shared instance. equals is not overridden, so comparison is by identity, which
         * holds because the private constructor allows no second instance.
         */
        public static final OneDayLeft INSTANCE = new OneDayLeft();

        private OneDayLeft() {
            super((DefaultConstructorMarker) null);
        }

        public CharSequence getText(Context context) {
            // This string resource is read with no format arguments.
            String string = context.getResources().getString(R.string.recog_timer_text_one_day);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…recog_timer_text_one_day)");
            return string;
        }

        public Drawable getBackground(Context context) {
            return ContextResourceUtils.getDrawable(context, R.drawable.recog_background_badge_timer_blue);
        }
    }

    public static final class OneHourLeft extends BadgeTimerText {
        /**
         * A single shared instance. The private constructor keeps identity comparison valid.
         */
        public static final OneHourLeft INSTANCE = new OneHourLeft();

        private OneHourLeft() {
            super((DefaultConstructorMarker) null);
        }

        public CharSequence getText(Context context) {
            String string = context.getResources().getString(R.string.recog_timer_text_one_hour);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ecog_timer_text_one_hour)");
            return string;
        }

        public Drawable getBackground(Context context) {
            return ContextResourceUtils.getDrawable(context, R.drawable.recog_background_badge_timer_red);
        }
    }
}
