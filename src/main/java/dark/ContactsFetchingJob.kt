package dark

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.ContactsContract
import androidx.annotation.VisibleForTesting
import com.obvaria.conversations.ConversationsRepository
import com.obvaria.conversations.contacts.ContactsVerifyingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.work.Data
import kotlin.text.Regex

class ContactsFetchingJob : Job() {

    private var conversationsRepo: ConversationsRepository? = null

    companion object {
        const val TAG = "ContactsFetchingJob"

        /**
         * The flag is read back in onRunJob under the same key and forwarded to
         * ContactsVerifyingJob.
         */
        fun schedule(persistContacts: Boolean) {
            val params = JobExtras()
            with(params) {
                putBoolean("feature_persist_contacts", persistContacts)
            }

            JobRequests.Builder(TAG)
                .withDefaults()
                .withExtras(params)
                .setPersisted(true)
                .build()
                .schedule()
        }
    }

    override fun onRunJob(params: Params): Result {
        // Without READ_CONTACTS the contacts query cannot run, so the job fails before the
        // repository is even obtained.
        if (!mayFetchContacts()) {
            return Result.FAILURE
        }
        // Must be set before launching; the helpers use ?. and silently skip database writes while
        // this is null.
        conversationsRepo = ConversationsRepository.getInstance()
        AppLogger.d("Conversations", "start background contact syncing")
        AppLogger.d("Conversations", "start background contact fetching")

        // onRunJob returns SUCCESS as soon as this coroutine is launched, so the fetch and the
        // verification scheduling finish after the job has already reported.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                fetchDeviceContacts()
            }

            AppLogger.d("Conversations", "background contact fetching completed")
            AppLogger.d("Conversations", "start background contacts verification")
            // Runs only after fetchDeviceContacts returns, so verification sees the reloaded
            // table; the persist flag falls back to false when the extra is missing.
            ContactsVerifyingJob.schedule(
                params.extras.getBoolean(
                    "feature_persist_contacts",
                    false
                )
            )
        }
        AppLogger.d("Conversations", "Result  job")
        return Result.SUCCESS
    }

    @VisibleForTesting
    internal suspend fun fetchDeviceContacts() {

        val mPhoneNumberProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.Data.MIMETYPE
        )
        val rawContactCursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            mPhoneNumberProjection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC "
        )

        if (rawContactCursor != null) {
            val contacts = arrayListOf<DeviceContact>()
            val phoneNumbers = arrayListOf<String>()
            // An empty cursor skips both the removal and the insertion, leaving the stored table
            // unchanged.
            if (rawContactCursor.moveToFirst()) {
                val timeBeforeContactSync = System.currentTimeMillis()
                do {
                    val contactName =
                        rawContactCursor.getString(rawContactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneNumberType =
                        rawContactCursor.getInt(rawContactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                    val photoUri = rawContactCursor.getString(
                        rawContactCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                        )
                    )
                        ?: ""
                    val mimeType = rawContactCursor.getString(
                        rawContactCursor.getColumnIndex(
                            ContactsContract.Data.MIMETYPE
                        )
                    )
                    val numberE164 = rawContactCursor.getString(
                        rawContactCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )

                    if (numberE164 != null) {
                        // Keeps digits and plus signs only, e.g. "+1 (555) 010-9999" becomes
                        // "+15550109999".
                        val onlyDigitsAndPlus = numberE164.replace(Regex("[^0-9+]"), "")
                        var filteredPhoneNumber: String? = null

                        // Only phone rows of the six listed types are kept; any other type yields
                        // null and the row is dropped.
                        if (mimeType == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                            filteredPhoneNumber = when (phoneNumberType) {
                                ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> onlyDigitsAndPlus
                                ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> onlyDigitsAndPlus
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> onlyDigitsAndPlus
                                ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> onlyDigitsAndPlus
                                ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> onlyDigitsAndPlus
                                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> onlyDigitsAndPlus
                                else -> null
                            }
                        }

                        // contacts and phoneNumbers grow together, one entry each per kept row;
                        // duplicates are not removed.
                        if (filteredPhoneNumber != null) {
                            val contact = DeviceContact(contactName, photoUri, filteredPhoneNumber)
                            contacts += contact
                            phoneNumbers += filteredPhoneNumber
                        }
                    }
                } while (rawContactCursor.moveToNext())
                val timeAfterContactSync = (System.currentTimeMillis() - timeBeforeContactSync)
                AppLogger.d(
                    "Conversations",
                    "timeContactsFetching::$timeAfterContactSync"
                )

                //  With whatever contacts we have - we are reloading the DB with them
                insertInDeviceContactsTable(contacts, phoneNumbers)
            }
            rawContactCursor.close()
        }
    }

    @VisibleForTesting
    internal suspend fun insertInDeviceContactsTable(
        contacts: List<DeviceContact>,
        phoneNumbers: List<String>
    ) {

        // Removal comes first and treats phoneNumbers as the full set of numbers still on the
        // device.
        removeDeletedContacts(phoneNumbers)
        insertContactsInDeviceContactDB(contacts)

        AppLogger.d("Conversations", "contactsInserted:${contacts.size}")
    }

    @VisibleForTesting
    internal suspend fun removeDeletedContacts(phoneNumbers: List<String>) {
        withContext(Dispatchers.IO) {
            val contactsToBeRemoved = conversationsRepo?.removeDeletedDeviceContacts(phoneNumbers)
            if (contactsToBeRemoved != null) {
                AppLogger.d("Conversations", "deviceContactsToBeRemoved:$contactsToBeRemoved")
            }
        }
    }

    @VisibleForTesting
    internal suspend fun insertContactsInDeviceContactDB(contacts: List<DeviceContact>) {
        withContext(Dispatchers.IO) {
            conversationsRepo?.insertDeviceContacts(contacts)
        }
    }

    private fun mayFetchContacts(): Boolean {
        // Below API 23 the permission is granted at install time.
        return if (Build.VERSION.SDK_INT < 23) {
            true
        } else {
            (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
        }
    }
}
