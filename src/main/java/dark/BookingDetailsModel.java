/*
 * Holds the details of one booking offer as an immutable value and moves it between Android
 * components through Parcel. writeToParcel and BookingDetailsModelCreator.createFromParcel must
 * handle the fields in the same order. Nullable values and lists carry an int presence flag, and
 * lists also carry a size. The masked constructor and copy$default let callers leave arguments
 * out: the constructor substitutes defaults, while copy$default takes values from an existing
 * model. isExpired compares the wall clock with receivedAt plus duration, and equals and hashCode
 * cover all 28 fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BookingDetailsModel implements Parcelable {
    public static final BookingDetailsModel.Companion Companion = new BookingDetailsModel.Companion((DefaultConstructorMarker)null);
    /**
     * Android looks up this static CREATOR field to rebuild a model from a Parcel, so the field
     * name and its type contract must stay as they are.
     */
    public static final Creator CREATOR = new BookingDetailsModel.BookingDetailsModelCreator();
    /**
     * Measured in seconds, because isExpired converts it with TimeUnit.SECONDS before adding it to
     * receivedAt.
     */
    private final long duration;
    private final ParticipantEntity participant;
    private final double rewardPoints;
    private final double distance;
    private final String orderNumber;
    private final int serviceType;
    private final int paymentType;
    private final int numberOfBookings;
    private final double estimatedPrice;
    private final double totalEarning;
    private final double dynamicSurgeFactor;
    private final boolean dynamicSurgeEnabled;
    private final String originName;
    private final String originAddress;
    private final String destinationName;
    private final String destinationAddress;
    /**
     * Boxed so it can be absent; a null value is parcelled as a single 0 flag, while a present
     * value is parcelled as flag 1 followed by the double.
     */
    private final Double cashPayable;
    private final String badgeUrl;
    /**
     * Must not be null when the model is parcelled, because writeToParcel calls name() on it.
     */
    private final BookingDetailsModel.AllocationStrategy allocationStrategy;
    private final SectionEntity sections;
    private final String experimentName;
    private final List<WayPoint> wayPoints;
    /**
     * Compared with System.currentTimeMillis in isExpired, so it must be on the same millisecond
     * epoch scale.
     */
    private final long receivedAt;
    /**
     * Must not be null when the model is parcelled, because writeToParcel calls name() on it.
     */
    private final BidType derivedBidType;
    private final int poolingSequenceNumber;
    private final List<PaymentDetail> paymentDetails;
    private final List<PaymentDisclaimer> paymentDisclaimers;
    private final List<BadgeEntity> badges;

    public final long getDuration() {
        return this.duration;
    }

    public final ParticipantEntity getParticipant() {
        return this.participant;
    }

    public final double getRewardPoints() {
        return this.rewardPoints;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    public final int getNumberOfBookings() {
        return this.numberOfBookings;
    }

    public final double getEstimatedPrice() {
        return this.estimatedPrice;
    }

    public final double getDynamicSurgeFactor() {
        return this.dynamicSurgeFactor;
    }

    public final double getTotalEarning() {
        return this.totalEarning;
    }

    public final boolean isDynamicSurgeEnabled() {
        return this.dynamicSurgeEnabled;
    }

    public final String getOriginName() {
        return this.originName;
    }

    public final String getOriginAddress() {
        return this.originAddress;
    }

    public final String getDestinationName() {
        return this.destinationName;
    }

    public final String getDestinationAddress() {
        return this.destinationAddress;
    }

    public final Double getCashPayable() {
        return this.cashPayable;
    }

    public final String getBadgeUrl() {
        return this.badgeUrl;
    }

    public final BookingDetailsModel.AllocationStrategy getAllocationStrategy() {
        return this.allocationStrategy;
    }

    public final SectionEntity getSections() {
        return this.sections;
    }

    public final String getExperimentName() {
        return this.experimentName;
    }

    public final List<WayPoint> getWayPoints() {
        return this.wayPoints;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }

    public final BidType getDerivedBidType() {
        return this.derivedBidType;
    }

    public final int getPoolingSequenceNumber() {
        return this.poolingSequenceNumber;
    }

    public final List<PaymentDetail> getPaymentDetails() {
        return this.paymentDetails;
    }

    public final List<PaymentDisclaimer> getPaymentDisclaimers() {
        return this.paymentDisclaimers;
    }

    /**
     * Passes the list to AndroidUtils.answerFor exactly as stored, which may be null, and returns
     * that call's text.
     */
    public final String getWayPointsText() {
        return AndroidUtils.answerFor(this.wayPoints);
    }

    public final int getWayPointsCount() {
        // A null list gives 0 without reaching count.
        return this.wayPoints != null ? kotlin.collections.CollectionsKt.count(this.wayPoints) : 0;
    }

    /**
     * The deadline is receivedAt plus duration in ms. With receivedAt 1,000,000 and duration 30,
     * the deadline is 1,030,000, and because of >= the model already counts as expired at that
     * exact millisecond.
     */
    public final boolean isExpired() {
        return System.currentTimeMillis() >= this.receivedAt + TimeUnit.SECONDS.toMillis(this.duration);
    }

    /**
     * Stores every argument as given, with no checks. Lists are kept by reference, so a caller
     * that later changes its list changes this model's view of it too.
     */
    public BookingDetailsModel(long duration, ParticipantEntity participant, double rewardPoints, double distance, String orderNumber, int serviceType, int paymentType, int numberOfBookings, double estimatedPrice, double totalEarning, double dynamicSurgeFactor, boolean dynamicSurgeEnabled, String originName, String originAddress, String destinationName, String destinationAddress, Double cashPayable, String badgeUrl, BookingDetailsModel.AllocationStrategy allocationStrategy, SectionEntity sections, String experimentName, List<WayPoint> wayPoints, long receivedAt, BidType derivedBidType, int poolingSequenceNumber, List<PaymentDetail> paymentDetails, List<PaymentDisclaimer> paymentDisclaimers, List<BadgeEntity> badges) {
        this.duration = duration;
        this.participant = participant;
        this.rewardPoints = rewardPoints;
        this.distance = distance;
        this.orderNumber = orderNumber;
        this.serviceType = serviceType;
        this.paymentType = paymentType;
        this.numberOfBookings = numberOfBookings;
        this.estimatedPrice = estimatedPrice;
        this.totalEarning = totalEarning;
        this.dynamicSurgeFactor = dynamicSurgeFactor;
        this.dynamicSurgeEnabled = dynamicSurgeEnabled;
        this.originName = originName;
        this.originAddress = originAddress;
        this.destinationName = destinationName;
        this.destinationAddress = destinationAddress;
        this.cashPayable = cashPayable;
        this.badgeUrl = badgeUrl;
        this.allocationStrategy = allocationStrategy;
        this.sections = sections;
        this.experimentName = experimentName;
        this.wayPoints = wayPoints;
        this.receivedAt = receivedAt;
        this.derivedBidType = derivedBidType;
        this.poolingSequenceNumber = poolingSequenceNumber;
        this.paymentDetails = paymentDetails;
        this.paymentDisclaimers = paymentDisclaimers;
        this.badges = badges;
    }

    // Arguments whose bit is set in the mask take their default value.
    public BookingDetailsModel(long duration, ParticipantEntity participant, double rewardPoints, double distance, String orderNumber, int serviceType, int paymentType, int numberOfBookings, double estimatedPrice, double totalEarning, double dynamicSurgeFactor, boolean dynamicSurgeEnabled, String originName, String originAddress, String destinationName, String destinationAddress, Double cashPayable, String badgeUrl, BookingDetailsModel.AllocationStrategy allocationStrategy, SectionEntity sections, String experimentName, List wayPoints, long receivedAt, BidType derivedBidType, int poolingSequenceNumber, List paymentDetails, List paymentDisclaimers, List badges, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter position from bit 0 for duration. Only nine parameters have
        // defaults: 0x80 makes numberOfBookings 1, 0x200000 gives an empty way-point list,
        // 0x800000 gives BidType.OptionalDefaultBidType and 0x1000000 gives pooling sequence 0.
        // The others (cashPayable, badgeUrl, sections, experimentName and the last three lists)
        // default to null. Bits for any other parameter are ignored. For example, mask 0x10080
        // yields one booking and a null cashPayable.
        this(duration, participant, rewardPoints, distance, orderNumber, serviceType, paymentType,
                (mask & 0x80) != 0 ? 1 : numberOfBookings, estimatedPrice, totalEarning, dynamicSurgeFactor,
                dynamicSurgeEnabled, originName, originAddress, destinationName, destinationAddress,
                (mask & 0x10000) != 0 ? (Double) null : cashPayable,
                (mask & 0x20000) != 0 ? (String) null : badgeUrl, allocationStrategy,
                (mask & 0x80000) != 0 ? (SectionEntity) null : sections,
                (mask & 0x100000) != 0 ? (String) null : experimentName,
                (mask & 0x200000) != 0 ? java.util.Collections.emptyList() : wayPoints, receivedAt,
                (mask & 0x800000) != 0 ? BidType.OptionalDefaultBidType : derivedBidType,
                (mask & 0x1000000) != 0 ? 0 : poolingSequenceNumber,
                (mask & 0x2000000) != 0 ? (List) null : paymentDetails,
                (mask & 0x4000000) != 0 ? (List) null : paymentDisclaimers,
                (mask & 0x8000000) != 0 ? (List) null : badges);
    }

    /**
     * Returns 0, declaring that the parcelled form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a brand-new model through the full constructor, so no mask defaults apply and every
     * argument must be supplied.
     */
    public final BookingDetailsModel copy(long duration, ParticipantEntity participant, double rewardPoints, double distance, String orderNumber, int serviceType, int paymentType, int numberOfBookings, double estimatedPrice, double totalEarning, double dynamicSurgeFactor, boolean dynamicSurgeEnabled, String originName, String originAddress, String destinationName, String destinationAddress, Double cashPayable, String badgeUrl, BookingDetailsModel.AllocationStrategy allocationStrategy, SectionEntity sections, String experimentName, List<WayPoint> wayPoints, long receivedAt, BidType derivedBidType, int poolingSequenceNumber, List<PaymentDetail> paymentDetails, List<PaymentDisclaimer> paymentDisclaimers, List<BadgeEntity> badges) {
        return new BookingDetailsModel(duration, participant, rewardPoints, distance, orderNumber, serviceType, paymentType, numberOfBookings, estimatedPrice, totalEarning, dynamicSurgeFactor, dynamicSurgeEnabled, originName, originAddress, destinationName, destinationAddress, cashPayable, badgeUrl, allocationStrategy, sections, experimentName, wayPoints, receivedAt, derivedBidType, poolingSequenceNumber, paymentDetails, paymentDisclaimers, badges);
    }

    // Fields whose bit is set in the mask are taken from the source model.
    public static BookingDetailsModel copy$default(BookingDetailsModel source, long duration, ParticipantEntity participant, double rewardPoints, double distance, String orderNumber, int serviceType, int paymentType, int numberOfBookings, double estimatedPrice, double totalEarning, double dynamicSurgeFactor, boolean dynamicSurgeEnabled, String originName, String originAddress, String destinationName, String destinationAddress, Double cashPayable, String badgeUrl, BookingDetailsModel.AllocationStrategy allocationStrategy, SectionEntity sections, String experimentName, List wayPoints, long receivedAt, BidType derivedBidType, int poolingSequenceNumber, List paymentDetails, List paymentDisclaimers, List badges, int mask, Object marker) {
        // Bit k (1 << k) picks the source's k-th field, from duration at bit 0 to badges at bit 27
        // (134217728). Unlike the masked constructor, a set bit keeps the source value rather than
        // a default. For example, mask 17 (1 + 16) keeps the source duration and orderNumber and
        // takes every other field from the arguments. The marker argument is ignored.
        return source.copy((mask & 1) != 0 ? source.duration : duration, (mask & 2) != 0 ? source.participant : participant, (mask & 4) != 0 ? source.rewardPoints : rewardPoints, (mask & 8) != 0 ? source.distance : distance, (mask & 16) != 0 ? source.orderNumber : orderNumber, (mask & 32) != 0 ? source.serviceType : serviceType, (mask & 64) != 0 ? source.paymentType : paymentType, (mask & 128) != 0 ? source.numberOfBookings : numberOfBookings, (mask & 256) != 0 ? source.estimatedPrice : estimatedPrice, (mask & 512) != 0 ? source.totalEarning : totalEarning, (mask & 1024) != 0 ? source.dynamicSurgeFactor : dynamicSurgeFactor, (mask & 2048) != 0 ? source.dynamicSurgeEnabled : dynamicSurgeEnabled, (mask & 4096) != 0 ? source.originName : originName, (mask & 8192) != 0 ? source.originAddress : originAddress, (mask & 16384) != 0 ? source.destinationName : destinationName, (mask & 0x8000) != 0 ? source.destinationAddress : destinationAddress, (mask & 65536) != 0 ? source.cashPayable : cashPayable, (mask & 131072) != 0 ? source.badgeUrl : badgeUrl, (mask & 262144) != 0 ? source.allocationStrategy : allocationStrategy, (mask & 524288) != 0 ? source.sections : sections, (mask & 1048576) != 0 ? source.experimentName : experimentName, (mask & 2097152) != 0 ? source.wayPoints : wayPoints, (mask & 4194304) != 0 ? source.receivedAt : receivedAt, (mask & 8388608) != 0 ? source.derivedBidType : derivedBidType, (mask & 16777216) != 0 ? source.poolingSequenceNumber : poolingSequenceNumber, (mask & 0x2000000) != 0 ? source.paymentDetails : paymentDetails, (mask & 0x4000000) != 0 ? source.paymentDisclaimers : paymentDisclaimers, (mask & 134217728) != 0 ? source.badges : badges);
    }

    @Override
    public String toString() {
        return "BookingDetailsModel(duration=" + this.duration + ", participant=" + this.participant + ", rewardPoints=" + this.rewardPoints + ", distance=" + this.distance + ", orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ", paymentType=" + this.paymentType + ", numberOfBookings=" + this.numberOfBookings + ", estimatedPrice=" + this.estimatedPrice + ", totalEarning=" + this.totalEarning + ", dynamicSurgeFactor=" + this.dynamicSurgeFactor + ", dynamicSurgeEnabled=" + this.dynamicSurgeEnabled + ", originName=" + this.originName + ", originAddress=" + this.originAddress + ", destinationName=" + this.destinationName + ", destinationAddress=" + this.destinationAddress + ", cashPayable=" + this.cashPayable + ", badgeUrl=" + this.badgeUrl + ", allocationStrategy=" + this.allocationStrategy + ", sections=" + this.sections + ", experimentName=" + this.experimentName + ", wayPoints=" + this.wayPoints + ", receivedAt=" + this.receivedAt + ", derivedBidType=" + this.derivedBidType + ", poolingSequenceNumber=" + this.poolingSequenceNumber + ", paymentDetails=" + this.paymentDetails + ", paymentDisclaimers=" + this.paymentDisclaimers + ", badges=" + this.badges + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, and int
        // overflow simply wraps. Null references add 0, and long and double fields go through
        // LongHasher and DoubleHasher, so fields that are equal under equals hash the same.
        int result = LongHasher.hashLong(this.duration) * 31;
        result = (result + (this.participant != null ? this.participant.hashCode() : 0)) * 31;
        result = (result + DoubleHasher.hashDouble(this.rewardPoints)) * 31;
        result = (result + DoubleHasher.hashDouble(this.distance)) * 31;
        result = (result + (this.orderNumber != null ? this.orderNumber.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.serviceType)) * 31;
        result = (result + Integer.hashCode(this.paymentType)) * 31;
        result = (result + Integer.hashCode(this.numberOfBookings)) * 31;
        result = (result + DoubleHasher.hashDouble(this.estimatedPrice)) * 31;
        result = (result + DoubleHasher.hashDouble(this.totalEarning)) * 31;
        result = (result + DoubleHasher.hashDouble(this.dynamicSurgeFactor)) * 31;
        // The boolean adds 1 for true and 0 for false.
        result = (result + (this.dynamicSurgeEnabled ? 1 : 0)) * 31;
        result = (result + (this.originName != null ? this.originName.hashCode() : 0)) * 31;
        result = (result + (this.originAddress != null ? this.originAddress.hashCode() : 0)) * 31;
        result = (result + (this.destinationName != null ? this.destinationName.hashCode() : 0)) * 31;
        result = (result + (this.destinationAddress != null ? this.destinationAddress.hashCode() : 0)) * 31;
        result = (result + (this.cashPayable != null ? this.cashPayable.hashCode() : 0)) * 31;
        result = (result + (this.badgeUrl != null ? this.badgeUrl.hashCode() : 0)) * 31;
        result = (result + (this.allocationStrategy != null ? this.allocationStrategy.hashCode() : 0)) * 31;
        result = (result + (this.sections != null ? this.sections.hashCode() : 0)) * 31;
        result = (result + (this.experimentName != null ? this.experimentName.hashCode() : 0)) * 31;
        result = (result + (this.wayPoints != null ? this.wayPoints.hashCode() : 0)) * 31;
        result = (result + LongHasher.hashLong(this.receivedAt)) * 31;
        result = (result + (this.derivedBidType != null ? this.derivedBidType.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.poolingSequenceNumber)) * 31;
        result = (result + (this.paymentDetails != null ? this.paymentDetails.hashCode() : 0)) * 31;
        result = (result + (this.paymentDisclaimers != null ? this.paymentDisclaimers.hashCode() : 0)) * 31;
        return result + (this.badges != null ? this.badges.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BookingDetailsModel) {
                BookingDetailsModel model = (BookingDetailsModel)other;
                // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
                // differ. References go through Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise calls equals, so lists match element by element whatever
                // their concrete List class.
                if(this.duration == model.duration && Intrinsics.areEqual(this.participant, model.participant) && Double.compare(this.rewardPoints, model.rewardPoints) == 0 && Double.compare(this.distance, model.distance) == 0 && Intrinsics.areEqual(this.orderNumber, model.orderNumber) && this.serviceType == model.serviceType && this.paymentType == model.paymentType && this.numberOfBookings == model.numberOfBookings && Double.compare(this.estimatedPrice, model.estimatedPrice) == 0 && Double.compare(this.totalEarning, model.totalEarning) == 0 && Double.compare(this.dynamicSurgeFactor, model.dynamicSurgeFactor) == 0 && this.dynamicSurgeEnabled == model.dynamicSurgeEnabled && Intrinsics.areEqual(this.originName, model.originName) && Intrinsics.areEqual(this.originAddress, model.originAddress) && Intrinsics.areEqual(this.destinationName, model.destinationName) && Intrinsics.areEqual(this.destinationAddress, model.destinationAddress) && Intrinsics.areEqual(this.cashPayable, model.cashPayable) && Intrinsics.areEqual(this.badgeUrl, model.badgeUrl) && Intrinsics.areEqual(this.allocationStrategy, model.allocationStrategy) && Intrinsics.areEqual(this.sections, model.sections) && Intrinsics.areEqual(this.experimentName, model.experimentName) && Intrinsics.areEqual(this.wayPoints, model.wayPoints) && this.receivedAt == model.receivedAt && Intrinsics.areEqual(this.derivedBidType, model.derivedBidType) && this.poolingSequenceNumber == model.poolingSequenceNumber && Intrinsics.areEqual(this.paymentDetails, model.paymentDetails) && Intrinsics.areEqual(this.paymentDisclaimers, model.paymentDisclaimers) && Intrinsics.areEqual(this.badges, model.badges)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in BookingDetailsModelCreator. Moving, adding or
        // removing one field in only one of the two shifts every later value and corrupts or
        // breaks the read.
        parcel.writeLong(this.duration);
        // writeParcelable records the object's class along with its data, which is why the reader
        // supplies a class loader for this field.
        parcel.writeParcelable(this.participant, flags);
        parcel.writeDouble(this.rewardPoints);
        parcel.writeDouble(this.distance);
        // Parcel.writeString accepts null itself, so the string fields need no separate presence
        // flag.
        parcel.writeString(this.orderNumber);
        parcel.writeInt(this.serviceType);
        parcel.writeInt(this.paymentType);
        parcel.writeInt(this.numberOfBookings);
        parcel.writeDouble(this.estimatedPrice);
        parcel.writeDouble(this.totalEarning);
        parcel.writeDouble(this.dynamicSurgeFactor);
        // The boolean travels as an int, 1 or 0, and is read back as "not zero".
        parcel.writeInt(this.dynamicSurgeEnabled ? 1 : 0);
        parcel.writeString(this.originName);
        parcel.writeString(this.originAddress);
        parcel.writeString(this.destinationName);
        parcel.writeString(this.destinationAddress);
        // Nullable values and lists are preceded by a presence flag.
        Double cashPayable = this.cashPayable;
        // A null cashPayable writes just 0; a value of 12.5 writes 1 and then 12.5.
        if(cashPayable != null) {
            parcel.writeInt(1);
            parcel.writeDouble(cashPayable.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.badgeUrl);
        // Writes the constant's name() rather than toString so that valueOf on the read side can
        // map it back.
        parcel.writeString(this.allocationStrategy.name());
        SectionEntity sections = this.sections;
        if(sections != null) {
            parcel.writeInt(1);
            // sections is written inline with flags 0 and read back through SectionEntity.CREATOR,
            // so no class name is stored for it.
            sections.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.experimentName);
        List<WayPoint> wayPoints = this.wayPoints;
        // A list appears as flag 1, then its size, then its items, while a null list is a lone 0.
        // An empty list is therefore 1 followed by 0, and two way points give 1, 2 and then two
        // items, so null and empty survive the round trip as different values.
        if(wayPoints != null) {
            parcel.writeInt(1);
            parcel.writeInt(wayPoints.size());
            for (WayPoint wayPoint : wayPoints) {
                // Way points go through writeParcelable with the caller's flags, which stores
                // class information for each item. The three lists below are written inline with
                // their own writeToParcel.
                parcel.writeParcelable(wayPoint, flags);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeLong(this.receivedAt);
        // Like allocationStrategy, this is written by name and must be non-null here.
        parcel.writeString(this.derivedBidType.name());
        parcel.writeInt(this.poolingSequenceNumber);
        List<PaymentDetail> paymentDetails = this.paymentDetails;
        if(paymentDetails != null) {
            parcel.writeInt(1);
            parcel.writeInt(paymentDetails.size());
            for (PaymentDetail paymentDetail : paymentDetails) {
                // Each detail is written inline with flags 0 and matched on read by
                // PaymentDetail.CREATOR, with nothing written between items.
                paymentDetail.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        List<PaymentDisclaimer> paymentDisclaimers = this.paymentDisclaimers;
        if(paymentDisclaimers != null) {
            parcel.writeInt(1);
            parcel.writeInt(paymentDisclaimers.size());
            for (PaymentDisclaimer paymentDisclaimer : paymentDisclaimers) {
                paymentDisclaimer.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        List<BadgeEntity> badges = this.badges;
        if(badges != null) {
            parcel.writeInt(1);
            parcel.writeInt(badges.size());
            for (BadgeEntity badge : badges) {
                badge.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, rebuilding nullable
     * values and lists from their presence flags and sizes.
     */
    public static final class BookingDetailsModelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            long duration = parcel.readLong();
            // The class loader of BookingDetailsModel is used to resolve the class that
            // writeParcelable recorded for the participant.
            ParticipantEntity participant = (ParticipantEntity) parcel.readParcelable(BookingDetailsModel.class.getClassLoader());
            double rewardPoints = parcel.readDouble();
            double distance = parcel.readDouble();
            String orderNumber = parcel.readString();
            int serviceType = parcel.readInt();
            int paymentType = parcel.readInt();
            int numberOfBookings = parcel.readInt();
            double estimatedPrice = parcel.readDouble();
            double totalEarning = parcel.readDouble();
            double dynamicSurgeFactor = parcel.readDouble();
            boolean dynamicSurgeEnabled = parcel.readInt() != 0;
            String originName = parcel.readString();
            String originAddress = parcel.readString();
            String destinationName = parcel.readString();
            String destinationAddress = parcel.readString();
            // The flag is read first; only when it is non-zero is the following double consumed,
            // which keeps later reads aligned.
            Double cashPayable = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            String badgeUrl = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant; it
            // does not fall back the way fromRawType does.
            BookingDetailsModel.AllocationStrategy allocationStrategy = BookingDetailsModel.AllocationStrategy.valueOf(parcel.readString());
            SectionEntity sections = parcel.readInt() != 0 ? (SectionEntity) SectionEntity.CREATOR.createFromParcel(parcel) : null;
            String experimentName = parcel.readString();
            ArrayList<WayPoint> wayPoints;
            if (parcel.readInt() != 0) {
                // The size read here presets the ArrayList capacity and counts the loop down to
                // zero. A negative size makes the ArrayList constructor throw
                // IllegalArgumentException.
                int count = parcel.readInt();
                wayPoints = new ArrayList<>(count);
                for (; count != 0; count--) {
                    wayPoints.add((WayPoint) parcel.readParcelable(BookingDetailsModel.class.getClassLoader()));
                }
            } else {
                wayPoints = null;
            }
            long receivedAt = parcel.readLong();
            // The name written by writeToParcel is turned back into a BidType constant.
            BidType derivedBidType = BidType.valueOf(parcel.readString());
            int poolingSequenceNumber = parcel.readInt();
            ArrayList<PaymentDetail> paymentDetails;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                paymentDetails = new ArrayList<>(count);
                for (; count != 0; count--) {
                    paymentDetails.add((PaymentDetail) PaymentDetail.CREATOR.createFromParcel(parcel));
                }
            } else {
                paymentDetails = null;
            }
            ArrayList<PaymentDisclaimer> paymentDisclaimers;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                paymentDisclaimers = new ArrayList<>(count);
                for (; count != 0; count--) {
                    paymentDisclaimers.add((PaymentDisclaimer) PaymentDisclaimer.CREATOR.createFromParcel(parcel));
                }
            } else {
                paymentDisclaimers = null;
            }
            ArrayList<BadgeEntity> badges;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                badges = new ArrayList<>(count);
                for (; count != 0; count--) {
                    badges.add((BadgeEntity) BadgeEntity.CREATOR.createFromParcel(parcel));
                }
            } else {
                badges = null;
            }
            // Uses the full constructor, so no mask defaults are applied. The lists come back as
            // ArrayList whatever List type was written, and equals still holds because lists
            // compare element by element.
            return new BookingDetailsModel(duration, participant, rewardPoints, distance, orderNumber, serviceType, paymentType, numberOfBookings, estimatedPrice, totalEarning, dynamicSurgeFactor, dynamicSurgeEnabled, originName, originAddress, destinationName, destinationAddress, cashPayable, badgeUrl, allocationStrategy, sections, experimentName, wayPoints, receivedAt, derivedBidType, poolingSequenceNumber, paymentDetails, paymentDisclaimers, badges);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets the Parcel framework create a typed array of the requested size.
            return new BookingDetailsModel[size];
        }
    }

    /**
     * Each constant's rawType matches its name, so toString and name() currently give the same
     * text.
     */
    public static enum AllocationStrategy {
        INDIVIDUAL("INDIVIDUAL"),
        CHAINED("CHAINED"),
        POOLED("POOLED"),
        PENDING("PENDING");

        public static final BookingDetailsModel.AllocationStrategy.AllocationStrategyCompanion Companion = new BookingDetailsModel.AllocationStrategy.AllocationStrategyCompanion((DefaultConstructorMarker) null);
        private final String rawType;

        /**
         * Returns rawType, the text each constant was declared with, rather than the constant
         * name.
         */
        @Override
        public String toString() {
            return this.rawType;
        }

        private AllocationStrategy(String rawType) {
            this.rawType = rawType;
        }

        public static final class AllocationStrategyCompanion {
            private AllocationStrategyCompanion() {
            }

            public AllocationStrategyCompanion(DefaultConstructorMarker marker) {
                this();
            }

            // Unknown or missing values fall back to INDIVIDUAL.
            public final BookingDetailsModel.AllocationStrategy fromRawType(String rawType) {
                BookingDetailsModel.AllocationStrategy strategy;
                try {
                    if (rawType != null) {
                        // valueOf is case-sensitive and throws for text that matches no constant.
                        // So "POOLED" gives POOLED, but "pooled" throws and is caught below,
                        // yielding INDIVIDUAL.
                        strategy = BookingDetailsModel.AllocationStrategy.valueOf(rawType);
                        if (strategy != null) {
                            return strategy;
                        }
                    }
                    // Reached when rawType is null.
                    strategy = BookingDetailsModel.AllocationStrategy.INDIVIDUAL;
                } catch (Exception e) {
                    strategy = BookingDetailsModel.AllocationStrategy.INDIVIDUAL;
                }
                return strategy;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this public constructor a signature
         * different from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
