/*
 * Abstract scheduled-job base holding a tagged logger and one day's length in milliseconds.
 */
package dark;

import com.evernote.android.job.Job;
import java.util.concurrent.TimeUnit;

public abstract class DailyJob extends Job {
    private static final TagLogger LOG = new TagLogger("DailyJob");
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
}
