package dark

import android.os.Parcel
import android.os.Parcelable

/**
 * One appointment time slot of a day: the slot picker lists them, the issue screen receives the
 * chosen one as an extra, and only the open ones (isActive) are offered.
 */
data class PermissionEvent(
    val slotId: String?,
    val time: String?,
    val available: Boolean,
    val slotDay: String?
) : Parcelable {

    val isActive: Boolean
        get() = available

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slotId)
        dest.writeString(time)
        dest.writeInt(if (available) 1 else 0)
        dest.writeString(slotDay)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PermissionEvent> {
            override fun createFromParcel(source: Parcel) =
                PermissionEvent(source.readString(), source.readString(), source.readInt() == 1, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PermissionEvent>(size)
        }
    }
}
