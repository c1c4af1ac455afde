package dark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time stamp of a message saved on the phone, in the form the inbox list reads back
 * ("yyyy-MM-dd HH:mm").
 */
final class Timestamps {
    private Timestamps() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }
}
