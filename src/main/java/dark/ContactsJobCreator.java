/*
 * Maps a job tag to a new job instance. It switches on the tag's hash code, confirms the match
 * with equals, and returns a fetching or verifying job, or null for any other tag.
 */
package dark;

import com.obvaria.conversations.contacts.ContactsVerifyingJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class ContactsJobCreator implements JobCreator {
   @Override
   public Job create(String tag) {
      Job job;
      switch (tag.hashCode()) {
         case -2070992574:
            if (tag.equals("ContactsFetchingJob")) {
               job = (Job)(new ContactsFetchingJob());
               return job;
            }
            break;
         case -1879017913:
            if (tag.equals("ContactsVerifyingJob")) {
               job = (Job)(new ContactsVerifyingJob());
               return job;
            }
      }

      job = null;
      return job;
   }
}
