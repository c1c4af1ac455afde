/*
 * Keeps an ordered, thread-safe list of JobCreators and builds a job for a tag by asking them in
 * order. The copy-on-write list lets creators be added while another thread iterates during
 * createJob.
 */
package dark;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class JobCreatorRegistry {

    private static final TagLogger logger = new TagLogger("JobCreatorHolder");

    private final List<JobCreator> creators;

    public JobCreatorRegistry() {
        super();
        this.creators = new CopyOnWriteArrayList<>();
    }

    public void addCreator(final JobCreator creator) {
        this.creators.add(creator);
    }

    /**
     * Returns the first non-null job, or null if no creator knows the tag or none are registered;
     * only the empty case logs a warning.
     */
    public Job createJob(String tag) {
        boolean creatorsFound = false;
        Job job = null;
        for (final JobCreator creator : creators) {
            creatorsFound = true;

            job = creator.create(tag);
            if (job != null) {
                break;
            }
        }

        if (!creatorsFound) {
            logger.warn("no JobCreator added");
        }

        return job;
    }

    public boolean isEmpty() {
        return creators.isEmpty();
    }
}
