package dark

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A contact read from the phone's address book, as stored in the device_contact table, keyed by
 * its phone number.
 */
@Entity(tableName = "device_contact")
data class DeviceContact(
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "photo_uri")
    val photoUri: String?,
    @PrimaryKey
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String?
)
