package dark

import android.os.Parcel
import android.os.Parcelable

/**
 * One issue a driver can book an appointment for, as the issues list shows it.
 */
data class Issue(
    val id: String?,
    val name: String?,
    val imgUrl: String?
) : Parcelable {
    /** The driver's own words for the issue, where the issue asks for them. */
    var reason: String? = null

    /** Whether the issue is booked only with the driver's reason. */
    fun needsReason(): Boolean = reason != null

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Issue> = object : Parcelable.Creator<Issue> {
            override fun createFromParcel(parcel: Parcel): Issue = Issue(parcel)

            override fun newArray(size: Int): Array<Issue?> = arrayOfNulls(size)
        }
    }
}
