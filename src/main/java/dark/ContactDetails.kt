/*
 * Parcelable holder for one contact. The Parcel constructor must read the four strings in the same
 * order that writeToParcel writes them.
 */
package dark

import android.os.Parcel
import android.os.Parcelable

data class ContactDetails(
    var profileId: String,
    var name: String?,
    var photoUri: String,
    var devicePhoneNumber: String
) : Parcelable {
    /**
     * Null strings in the parcel come back as empty text for the three non-null fields, while name
     * keeps its null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun toString(): String {
        return "ContactDetailsForList(profileId=$profileId, name=$name, photoUri=$photoUri, devicePhoneNumber=$devicePhoneNumber)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(name)
        parcel.writeString(photoUri)
        parcel.writeString(devicePhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetails> = object : Parcelable.Creator<ContactDetails> {
            override fun createFromParcel(parcel: Parcel): ContactDetails = ContactDetails(parcel)

            // Required by Parcelable for typed arrays; the slots start null and are filled by the
            // framework.
            override fun newArray(size: Int): Array<ContactDetails?> = arrayOfNulls(size)
        }
    }
}
