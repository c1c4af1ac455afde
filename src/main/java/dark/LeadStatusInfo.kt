/*
 * Turns a LeadStatus into the resource ids and illustration that a status screen needs, and
 * carries only the status across a Parcel. The init block's when on the status fills every field
 * once. The Parcel constructor rebuilds the object through the primary constructor, so the same
 * mapping runs again after unparcelling.
 */
package dark

import android.os.Parcel
import android.os.Parcelable
import dark.LeadStatus.*

class LeadStatusInfo(private val status: LeadStatus): Parcelable{

    // Fields are readable from outside but set only in init. titleRes and subtitleRes start at 0
    // and the rest at null until a branch assigns them.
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

    // Each listed branch sets title, subtitle and icon. ACCEPT and RESUBMIT also set actionRes and
    // leave message null, while the other branches set message and leave actionRes null. For
    // example, REJECT yields the PAY_SHUFFLE_PIN_SHUFFLE illustration and no action.
    init {
        when (status) {
            VERIFIED, IN_PROCESS -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId9
                subtitleRes = RegistrationResourceIds.AttrIds.attrId18
                iconRes = RegistrationResourceIds.AttrIds.attrId32
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            REJECT, FAILED -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId36
                subtitleRes = RegistrationResourceIds.AttrIds.attrId27
                iconRes = RegistrationResourceIds.AttrIds.attrId57
                message = SpotIllustration.PAY_SHUFFLE_PIN_SHUFFLE
            }
            ACCEPT -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId11
                subtitleRes = RegistrationResourceIds.AttrIds.attrId43
                iconRes = RegistrationResourceIds.AttrIds.attrId44
                actionRes = RegistrationResourceIds.ColorIds.colorId1
            }
            VISIT_OFFICE -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId13
                subtitleRes = RegistrationResourceIds.AttrIds.attrId12
                iconRes = RegistrationResourceIds.AttrIds.attrId32
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            VISIT_FOR_ACTIVATION -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId41
                subtitleRes = RegistrationResourceIds.AttrIds.attrId17
                iconRes = RegistrationResourceIds.AttrIds.attrId15
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            WAITLISTED -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId40
                subtitleRes = RegistrationResourceIds.AttrIds.attrId33
                iconRes = RegistrationResourceIds.AttrIds.attrId15
                message = SpotIllustration.BUSINESS_SPOT_HERO_YOUR_APPLICATION_HAS_NOT_BEEN_APPROVED
            }
            RESUBMIT -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId60
                subtitleRes = RegistrationResourceIds.AttrIds.attrId34
                iconRes = RegistrationResourceIds.AttrIds.attrId35
                actionRes = RegistrationResourceIds.ColorIds.colorId7
            }
            PENDING -> {
                titleRes = RegistrationResourceIds.AttrIds.attrId39
                subtitleRes = RegistrationResourceIds.AttrIds.attrId52
                iconRes = RegistrationResourceIds.AttrIds.attrId47
                message = SpotIllustration.COMMON_SPOT_HERO_GOJEK_NOT_AVAILABLE_IN_THIS_AREA
            }

        }


    }

    // Reads back the status written by writeToParcel with the enum's class loader and hands it to
    // the primary constructor, so the derived fields are recomputed rather than read.
    constructor(parcel: Parcel) : this(parcel.readValue(LeadStatus::class.java.classLoader) as LeadStatus) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only status is written, so every other field must stay derivable from it.
        parcel.writeValue(status)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadStatusInfo> {
        override fun createFromParcel(parcel: Parcel): LeadStatusInfo {
            return LeadStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<LeadStatusInfo?> {
            return arrayOfNulls(size)
        }
    }


}
