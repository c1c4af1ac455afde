package dark

import androidx.room.Dao

/**
 * The phone's own contacts kept for chat (table device_contact): DeviceContactDao is its Room
 * implementation.
 */
@Dao
interface DeviceContactRepository {

    fun insertContacts(contacts: List<DeviceContact>)

    fun deleteContacts(contacts: List<DeviceContact>)

    fun getAllContacts(): List<DeviceContact>

    fun getDeviceContactsCount(): Int

    fun getDeviceContactsNotPresentInContact(): List<DeviceContact>

    fun getAllDeviceContactPhoneNumbers(): List<String>

    fun deleteDeviceContactsByPhoneNumbers(phoneNumbers: List<String>): Int
}
