/*
 * Declares member injection of dependencies into a given ContactsVerifyingJob.
 */
package dark;

import com.obvaria.conversations.contacts.ContactsVerifyingJob;

public interface ContactsVerifyingJobInjector {
    void inject(ContactsVerifyingJob contactsVerifyingJob);
}
