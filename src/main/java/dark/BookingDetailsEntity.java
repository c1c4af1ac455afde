/*
 * Holds a booking payload deserialized by Gson and converts it into a BookingDetailsModel. The
 * companion's toEntity chooses between two builders by service type. Each builder parses the raw
 * details JSON into its own details class and fills the model from that, the top-level fields and
 * the timestamp of the given Timestamped. The legacy path also renumbers waypoints and maps the
 * acceptance strategy to a bid type, while the courier path fills many model fields with empty
 * strings, nulls or zeros. Equality, hashing and the string form cover all thirteen serialized
 * fields.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsEntity {
    /**
     * Single shared companion that holds the conversion logic.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The companion's toEntity as a static member, as Kotlin callers reach it.
     */
    public static BookingDetailsModel toEntity(BookingDetailsEntity entity, Timestamped time) {
        return Companion.toEntity(entity, time);
    }
    @SerializedName("allocationStrategy")
    private String allocationStrategy;
    @SerializedName("badges")
    private List<BadgeEntity> badges;
    @SerializedName("disclaimers")
    private List<PaymentDisclaimer> disclaimers;
    @SerializedName("duration")
    private long duration;
    /**
     * Kept as raw JSON because its shape depends on serviceType; it is parsed only inside the
     * companion's builders.
     */
    @SerializedName("details")
    private JsonElement details;
    /**
     * In the legacy path a null value is treated as the optional requirement type.
     */
    @SerializedName("acceptanceStrategy")
    private String acceptanceStrategy;
    @SerializedName("participantUuid")
    private String participantUuid;
    /**
     * Boxed so that an absent value stays null; the legacy path turns null into 0.
     */
    @SerializedName("poolingSequenceNumber")
    private Integer poolingSequenceNumber;
    /**
     * This is the only field whose JSON name is in snake case.
     */
    @SerializedName("pricing_details")
    private List<PaymentDetail> pricingDetails;
    @SerializedName("experimentTag")
    private String experimentTag;
    @SerializedName("rewardPoints")
    private double rewardPoints;
    @SerializedName("serviceType")
    private int serviceType;
    @SerializedName("sections")
    private SectionEntity sections;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both paths copy the timestamp from time into the model.
         */
        public final BookingDetailsModel toEntity(BookingDetailsEntity toEntity, Timestamped time) {
            // Courier service types come in the new format, parsed as CourierOrderDetails; all others are parsed as
            // OrderDetails.
            return ServiceType.Companion.isCourierType(toEntity.getServiceType()) ? buildEntity(toEntity, time) : buildLegacyEntity(toEntity, time);
        }

        private final BookingDetailsModel buildLegacyEntity(BookingDetailsEntity bookingDetailsEntity, Timestamped timestamped) {
            // A fresh Gson parses the details on each call; the parsed OrderDetails must be
            // non-null because its getters are called directly.
            OrderDetails orderDetails = new Gson().fromJson(bookingDetailsEntity.getDetails(), OrderDetails.class);
            // For food and shopping service types, the price is the first address's
            // item price, which needs at least one address. Otherwise it is the order total.
            double price = ServiceType.Companion.isFoodType(bookingDetailsEntity.getServiceType()) ? orderDetails.getAddresses().get(0).getItemPrice() : orderDetails.getTotalPrice();
            long duration = bookingDetailsEntity.getDuration();
            ParticipantEntity participantEntity = new ParticipantEntity(bookingDetailsEntity.getParticipantUuid());
            double rewardPoints = bookingDetailsEntity.getRewardPoints();
            double totalDistance = orderDetails.getTotalDistance();
            String orderNo = orderDetails.getOrderNo();
            int serviceType = bookingDetailsEntity.getServiceType();
            int paymentType = orderDetails.getPaymentType();
            double totalFareToBePaidToDriver = orderDetails.getTotalFareToBePaidToDriver();
            double dynamicSurgeFactor = orderDetails.getDynamicSurgeFactor();
            // All four origin and destination fields read the first address, so the address list
            // must be non-empty for every service type here. The 0 after paymentType sits where
            // the courier path passes its number of bookings. A missing acceptance strategy falls
            // back to the optional type before toBidType, a missing pooling sequence number
            // becomes 0, and waypoints are renumbered in place before being stored.
            return new BookingDetailsModel(duration, participantEntity, rewardPoints, totalDistance, orderNo, serviceType, paymentType, 0, price, totalFareToBePaidToDriver, dynamicSurgeFactor, orderDetails.getDynamicSurgeEnabled(), CollectionsKt.first(orderDetails.getAddresses()).getOriginName(), CollectionsKt.first(orderDetails.getAddresses()).getOriginAddress(), CollectionsKt.first(orderDetails.getAddresses()).getDestinationName(), CollectionsKt.first(orderDetails.getAddresses()).getDestinationAddress(), orderDetails.getCashPayableAtRestaurant(), orderDetails.getRestaurantBadgeUrl(), BookingDetailsModel.AllocationStrategy.Companion.fromRawType(bookingDetailsEntity.getAllocationStrategy()), bookingDetailsEntity.getSections(), bookingDetailsEntity.getExperimentTag(), normalizeIndexes(orderDetails.getWaypoints()), timestamped.getTimestamp(), toBidType(bookingDetailsEntity.getAcceptanceStrategy() == null ? Requirement.OPTIONAL.getType() : bookingDetailsEntity.getAcceptanceStrategy()), bookingDetailsEntity.getPoolingSequenceNumber() == null ? 0 : bookingDetailsEntity.getPoolingSequenceNumber().intValue(), bookingDetailsEntity.getPricingDetails(), bookingDetailsEntity.getDisclaimers(), bookingDetailsEntity.getBadges(), 128, null);
        }

        // Numbers each waypoint by its position in the list.
        private final List<WayPoint> normalizeIndexes(List<WayPoint> list) {
            // Numbering starts at 0 and changes the given waypoints in place; three waypoints get
            // stop numbers 0, 1 and 2, and the same list instance is returned.
            if (list != null) {
                int index = 0;
                for (WayPoint wayPoint : list) {
                    int next = index + 1;
                    wayPoint.setStopNumber(index);
                    index = next;
                }
            }
            // A null list becomes an empty list, so the model never receives null waypoints.
            return list == null ? CollectionsKt.emptyList() : list;
        }

        private final BookingDetailsModel buildEntity(BookingDetailsEntity bookingDetailsEntity, Timestamped timestamped) {
            // Courier service types carry their details in the CourierOrderDetails shape.
            CourierOrderDetails courierOrderDetails = new Gson().fromJson(bookingDetailsEntity.getDetails(), CourierOrderDetails.class);
            // Origin comes from the first point and destination from the last, so the points list
            // must be non-empty, and a single point gives the same address for both. Income fills
            // the price position and the driver fare is 0.0. The name fields are empty strings and
            // the sections, experiment tag, waypoints and bid type are null, so the entity's
            // sections, experiment tag and acceptance strategy are not copied on this path.
            return new BookingDetailsModel(bookingDetailsEntity.getDuration(), new ParticipantEntity(bookingDetailsEntity.getParticipantUuid()), bookingDetailsEntity.getRewardPoints(), courierOrderDetails.getTotalDistance(), courierOrderDetails.getOrderNo(), bookingDetailsEntity.getServiceType(), courierOrderDetails.getPaymentType(), courierOrderDetails.getNumberOfBookings(), courierOrderDetails.getIncome(), 0.0d, courierOrderDetails.getDynamicSurgeFactor(), courierOrderDetails.getDynamicSurgeEnabled(), "", CollectionsKt.first(courierOrderDetails.getPoints()).getAddress(), "", CollectionsKt.last(courierOrderDetails.getPoints()).getAddress(), null, null, BookingDetailsModel.AllocationStrategy.Companion.fromRawType(bookingDetailsEntity.getAllocationStrategy()), null, null, null, timestamped.getTimestamp(), null, 0, bookingDetailsEntity.getPricingDetails(), bookingDetailsEntity.getDisclaimers(), bookingDetailsEntity.getBadges(), 29032448, null);
        }

        private final BidType toBidType(String str) {
            // Only the compulsory type maps to CompulsoryPooledBidType; the optional type and any
            // other string map to OptionalDefaultBidType, so an unknown strategy is treated as
            // optional.
            return Intrinsics.areEqual(str, Requirement.COMPULSORY.getType()) ? BidType.CompulsoryPooledBidType : Intrinsics.areEqual(str, Requirement.OPTIONAL.getType()) ? BidType.OptionalDefaultBidType : BidType.OptionalDefaultBidType;
        }
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final double getRewardPoints() {
        return this.rewardPoints;
    }

    public final String getParticipantUuid() {
        return this.participantUuid;
    }

    public final JsonElement getDetails() {
        return this.details;
    }

    public final String getAllocationStrategy() {
        return this.allocationStrategy;
    }

    public final String getExperimentTag() {
        return this.experimentTag;
    }

    public final String getAcceptanceStrategy() {
        return this.acceptanceStrategy;
    }

    public final SectionEntity getSections() {
        return this.sections;
    }

    public final Integer getPoolingSequenceNumber() {
        return this.poolingSequenceNumber;
    }

    public final List<PaymentDetail> getPricingDetails() {
        return this.pricingDetails;
    }

    public final List<PaymentDisclaimer> getDisclaimers() {
        return this.disclaimers;
    }

    public final List<BadgeEntity> getBadges() {
        return this.badges;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingDetailsEntity) {
                BookingDetailsEntity bookingDetailsEntity = (BookingDetailsEntity) obj;
                // rewardPoints is compared with Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0; the nullable fields are compared null-safely through
                // Intrinsics.areEqual.
                if (this.serviceType == bookingDetailsEntity.serviceType && this.duration == bookingDetailsEntity.duration && Double.compare(this.rewardPoints, bookingDetailsEntity.rewardPoints) == 0 && Intrinsics.areEqual((Object) this.participantUuid, (Object) bookingDetailsEntity.participantUuid) && Intrinsics.areEqual(this.details, bookingDetailsEntity.details) && Intrinsics.areEqual((Object) this.allocationStrategy, (Object) bookingDetailsEntity.allocationStrategy) && Intrinsics.areEqual((Object) this.experimentTag, (Object) bookingDetailsEntity.experimentTag) && Intrinsics.areEqual((Object) this.acceptanceStrategy, (Object) bookingDetailsEntity.acceptanceStrategy) && Intrinsics.areEqual(this.sections, bookingDetailsEntity.sections) && Intrinsics.areEqual(this.poolingSequenceNumber, bookingDetailsEntity.poolingSequenceNumber) && Intrinsics.areEqual(this.pricingDetails, bookingDetailsEntity.pricingDetails) && Intrinsics.areEqual(this.disclaimers, bookingDetailsEntity.disclaimers) && Intrinsics.areEqual(this.badges, bookingDetailsEntity.badges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the same order as in equals, each step multiplying by 31; null
        // fields add 0.
        int result = (((((Integer.hashCode(this.serviceType) * 31) + LongHasher.hashLong(this.duration)) * 31) + DoubleHasher.hashDouble(this.rewardPoints)) * 31) + (this.participantUuid != null ? this.participantUuid.hashCode() : 0);
        JsonElement jsonElement = this.details;
        int hashCode = (((((((result + (jsonElement != null ? jsonElement.hashCode() : 0)) * 31) + (this.allocationStrategy != null ? this.allocationStrategy.hashCode() : 0)) * 31) + (this.experimentTag != null ? this.experimentTag.hashCode() : 0)) * 31) + (this.acceptanceStrategy != null ? this.acceptanceStrategy.hashCode() : 0)) * 31;
        SectionEntity sectionEntity = this.sections;
        int hashCode2 = (hashCode + (sectionEntity != null ? sectionEntity.hashCode() : 0)) * 31;
        Integer num = this.poolingSequenceNumber;
        // The pooling sequence number adds its own int value, which matches Integer.hashCode.
        int intValue = (hashCode2 + (num != null ? num.intValue() : 0)) * 31;
        List<PaymentDetail> list = this.pricingDetails;
        int hashCode3 = (intValue + (list != null ? list.hashCode() : 0)) * 31;
        List<PaymentDisclaimer> list2 = this.disclaimers;
        int hashCode4 = (hashCode3 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<BadgeEntity> list3 = this.badges;
        return hashCode4 + (list3 != null ? list3.hashCode() : 0);
    }

    public String toString() {
        // The details field is printed under the label orderDetails.
        return "BookingDetailsEntity(serviceType=" + this.serviceType + ", duration=" + this.duration + ", rewardPoints=" + this.rewardPoints + ", participantUuid=" + this.participantUuid + ", orderDetails=" + this.details + ", allocationStrategy=" + this.allocationStrategy + ", experimentTag=" + this.experimentTag + ", acceptanceStrategy=" + this.acceptanceStrategy + ", sections=" + this.sections + ", poolingSequenceNumber=" + this.poolingSequenceNumber + ", pricingDetails=" + this.pricingDetails + ", disclaimers=" + this.disclaimers + ", badges=" + this.badges + ")";
    }
}
