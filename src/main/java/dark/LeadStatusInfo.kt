/*
 * Maps a lead status to the resource ids of a status screen: title, subtitle, icon, an optional
 * illustration and an optional action resource. All fields are filled once in init and can only be
 * read from outside. Parceling stores only the status, so the reading constructor rebuilds every
 * field by running init again.
 */
package dark

import android.os.Parcel
import android.os.Parcelable
import dark.LeadStatus.*

class LeadStatusInfo(private val status: LeadStatus): Parcelable{

    // Stays 0, like subtitleRes, for a status that no branch lists; iconRes, message and actionRes
    // then stay null.
    var titleRes: Int = 0
        private set
    var subtitleRes: Int = 0
        private set
    var iconRes: Int? = null
        private set
    var message: SpotIllustration? = null
        private set
    var actionRes: Int? = null
        private set

    init {
        // Only ACCEPT and RESUBMIT set actionRes, and they leave message null; every other listed
        // branch sets message and leaves actionRes null.
        when (status) {
            VERIFIED, IN_PROCESS -> {
                titleRes = AppResourceIds2.AttrIds.attrId9
                subtitleRes = AppResourceIds2.AttrIds.attrId18
                iconRes = AppResourceIds2.AttrIds.attrId32
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            REJECT, FAILED -> {
                titleRes = AppResourceIds2.AttrIds.attrId36
                subtitleRes = AppResourceIds2.AttrIds.attrId27
                iconRes = AppResourceIds2.AttrIds.attrId57
                message = SpotIllustration.PAY_SHUFFLE_PIN_SHUFFLE
            }
            ACCEPT -> {
                titleRes = AppResourceIds2.AttrIds.attrId11
                subtitleRes = AppResourceIds2.AttrIds.attrId43
                iconRes = AppResourceIds2.AttrIds.attrId44
                actionRes = AppResourceIds2.ColorIds.colorId1
            }
            VISIT_OFFICE -> {
                titleRes = AppResourceIds2.AttrIds.attrId13
                subtitleRes = AppResourceIds2.AttrIds.attrId12
                iconRes = AppResourceIds2.AttrIds.attrId32
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            VISIT_FOR_ACTIVATION -> {
                titleRes = AppResourceIds2.AttrIds.attrId41
                subtitleRes = AppResourceIds2.AttrIds.attrId17
                iconRes = AppResourceIds2.AttrIds.attrId15
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            WAITLISTED -> {
                titleRes = AppResourceIds2.AttrIds.attrId40
                subtitleRes = AppResourceIds2.AttrIds.attrId33
                iconRes = AppResourceIds2.AttrIds.attrId15
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            RESUBMIT -> {
                titleRes = AppResourceIds2.AttrIds.attrId60
                subtitleRes = AppResourceIds2.AttrIds.attrId34
                iconRes = AppResourceIds2.AttrIds.attrId35
                actionRes = AppResourceIds2.ColorIds.colorId7
            }
            PENDING -> {
                titleRes = AppResourceIds2.AttrIds.attrId39
                subtitleRes = AppResourceIds2.AttrIds.attrId52
                iconRes = AppResourceIds2.AttrIds.attrId47
                message = SpotIllustration.COMMON_SPOT_HERO_GOJEK_NOT_AVAILABLE_IN_THIS_AREA
            }

        }


    }

    // Reads the status with readValue to mirror writeValue in writeToParcel; both sides must stay
    // matched, and the cast fails if the parcel holds something other than a LeadStatus.
    constructor(parcel: Parcel) : this(parcel.readValue(LeadStatus::class.java.classLoader) as LeadStatus) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Parcelable framework can find it; newArray returns an all-null array of
    // the requested size.
    companion object CREATOR : Parcelable.Creator<LeadStatusInfo> {
        override fun createFromParcel(parcel: Parcel): LeadStatusInfo {
            return LeadStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<LeadStatusInfo?> {
            return arrayOfNulls(size)
        }
    }


}
