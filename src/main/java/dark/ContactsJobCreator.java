package dark;

import com.obvaria.conversations.contacts.ContactsVerifyingJob;

public final class ContactsJobCreator implements u25cu131 {
   @Override
   public u24du25f create(String tag) {
      u24du25f job;
      // The hash picks a case, and equals then confirms the tag so a hash collision cannot create
      // the wrong job.
      switch (tag.hashCode()) {
         case -2070992574:
            if (tag.equals("ContactsFetchingJob")) {
               job = (u24du25f)(new ContactsFetchingJob());
               return job;
            }
            break;
         case -1879017913:
            if (tag.equals("ContactsVerifyingJob")) {
               job = (u24du25f)(new ContactsVerifyingJob());
               return job;
            }
      }

      // Unknown tags yield null.
      job = null;
      return job;
   }
}
