package dark;

import java.util.List;

/** Data access for the contacts table of the conversations database (ContactDaoImpl is its Room implementation). */
public interface ContactDao {
    void insertContacts(List<ContactData> committedContacts);

    void deleteContacts(List<ContactData> contacts);

    List<ContactData> getAllContacts();

    int getGojekContactsCount();

    List<ContactDetails> getContactDetailsToDisplayInList(List<String> blockedProfileIds);

    List<ContactDetails> getContactDetailsToDisplayInListForGivenPhoneNumbers(List<String> gojekPhoneNumbers);

    List<ContactDetails> getContactDetailsToDisplayInListForGivenProfileIds(List<String> profileIds);

    String getContactNameFromProfileId(String profileId);

    ContactDetails getContactDetailsForProfileId(String changedProfileId);

    void deleteContactsByPhoneNumbers(List<String> deletedPhoneNumbers);
}
