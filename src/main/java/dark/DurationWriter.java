/*
 * Writes millisecond durations as compact signed text such as "+1h2m3s4ms" by filling one shared
 * char buffer and printing its used prefix. Every public method ends in writeDurationPadded, which
 * holds LOCK while the buffer is filled and printed, since the buffer is static.
 */
package dark;

import java.io.PrintWriter;

public final class DurationWriter {

    private static final Object LOCK = new Object();

    /**
     * Shared by all callers under LOCK, and replaced by a larger array when a caller asks for a
     * longer minimum width.
     */
    private static char[] buffer = new char[24];

    /**
     * Writes value and its unit letter only when it is positive or padding is forced, and returns
     * the next free position. When padding is forced, forcePadLen 2 or 3 pads with leading zeros,
     * and a middle digit is always written once a hundreds digit has been written.
     */
    private static int appendValue(char[] dst, int value, char ender, int pos, boolean forcePad,
            int forcePadLen) {
        if (forcePad || value > 0) {
            final int startPos = pos;
            if ((forcePad && forcePadLen >= 3) || value > 99) {
                int num = value / 100;
                dst[pos] = (char) (num + '0');
                pos++;
                value -= (num * 100);
            }
            if ((forcePad && forcePadLen >= 2) || value > 9 || startPos != pos) {
                int num = value / 10;
                dst[pos] = (char) (num + '0');
                pos++;
                value -= (num * 10);
            }
            dst[pos] = (char) (value + '0');
            pos++;
            dst[pos] = ender;
            pos++;
        }
        return pos;
    }

    /**
     * Splits the magnitude into days, hours, minutes, seconds and milliseconds and writes the
     * sign, then each part. A part is zero-padded once any earlier part was written. Example:
     * 3723004 with minLength 0 gives "+1h2m3s4ms". When minLength is nonzero, digitWidth predicts
     * the length first so leading spaces can right-align the text.
     */
    private static int formatDuration(long duration, int minLength) {
        int res;
        int days = 0, hours = 0, minutes = 0;
        boolean forcePad = false;
        if (buffer.length < minLength) {
            buffer = new char[minLength];
        }

        final char[] dst = buffer;

        // Zero prints no sign or units, just "0" after minLength minus 1 spaces.
        if (duration == 0) {
            int i = minLength - 1;
            int padPos = 0;
            while (padPos < i) {
                dst[padPos] = ' ';
                padPos++;
            }
            dst[padPos] = '0';
            return padPos + 1;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);

        if (seconds >= 60 * 60 * 24) {
            days = seconds / ( 60 * 60 * 24);
            seconds -= (days * 60 * 60 * 24);
        }
        if (seconds >= 60 * 60) {
            hours = seconds / (60 * 60);
            seconds -= (hours * 60 * 60);
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= (minutes * 60);
        }

        int pos = 0;

        if (minLength != 0) {
            int minLenRequired = digitWidth(days, 1, false, 0);
            minLenRequired += digitWidth(hours, 1, minLenRequired > 0, 2);
            minLenRequired += digitWidth(minutes, 1, minLenRequired > 0, 2);
            minLenRequired += digitWidth(seconds, 1, minLenRequired > 0, 2);
            // The leading 1 counts the sign character, and minDigits 2 counts the "ms" suffix.
            minLenRequired += 1 + digitWidth(millis, 2, true, minLenRequired > 0 ? 3 : 0);
            while (minLenRequired < minLength) {
                dst[pos] = ' ';
                pos++;
                minLenRequired++;
            }
        }
        dst[pos] = (char) sign;
        pos++;
        forcePad = minLength != 0;
        res = appendValue(dst, days, 'd', pos, false, 0);
        res = appendValue(dst, hours, 'h', res, res != pos, forcePad ? 2 : 0);
        res = appendValue(dst, minutes, 'm', res, res != pos, forcePad ? 2 : 0);
        res = appendValue(dst, seconds, 's', res, res != pos, forcePad ? 2 : 0);
        // Milliseconds are always written, even when zero, using the 'm' here plus the 's'
        // appended just after.
        res = appendValue(dst, millis, 'm', res, true, forcePad && res != pos ? 3 : 0);
        dst[res] = 's';
        res++;
        return res;
    }

    public static void writeDurationPadded(long dur, PrintWriter w, int minLength) {
        synchronized (LOCK) {
            int length = formatDuration(dur, minLength);
            w.print(new String(buffer, 0, length));
        }
    }

    public static void writeDuration(long dur, PrintWriter w) {
        writeDurationPadded(dur, w, 0);
    }

    /**
     * A time of zero prints "--". Otherwise the difference is printed, so a time earlier than now
     * comes out with a minus sign.
     */
    public static void writeElapsed(long time, long now, PrintWriter w) {
        if (time == 0) {
            w.print("--");
        } else {
            writeDurationPadded(time - now, w, 0);
        }
    }

    /**
     * Mirrors appendValue's branches to count the digits it would write, plus minDigits for the
     * suffix. It returns 0 when a zero part would be skipped.
     */
    private static int digitWidth(int value, int minDigits, boolean forcePad, int forcePadLen) {
        if (value > 99 || (forcePad && forcePadLen >= 3)) {
            return minDigits + 3;
        } else if (value > 9 || (forcePad && forcePadLen >= 2)) {
            return minDigits + 2;
        } else if (forcePad || value > 0) {
            return minDigits + 1;
        } else {
            return 0;
        }
    }

}
