/*
 * Lists the numeric service codes that booking data carries, with a code-to-constant map and
 * grouping checks on raw int codes. The static block indexes each constant by its code, and the
 * nested checks compare an int against the constants' codes directly, without the map. Groups
 * overlap; for example GO_KILAT passes both the kilat and the courier checks, and a code not
 * declared here fails every check.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public enum ServiceType {
    GO_RIDE(1),
    GO_SHOP(3),
    GO_FOOD(5),
    GO_MART(6),
    APOTIK_ANTAR(11),
    GO_MED(12),
    GO_CAR(13),
    GO_SEND(14),
    GO_BLUE(19),
    GO_KILAT(23),
    GO_CAR_BIRD(24),
    /**
     * GO_TRIKE (38) is declared before the truck codes 34 to 37, so the map iterates in
     * declaration order, not numeric order.
     */
    GO_TRIKE(38),
    GO_BOX_SMALL_OPEN_TRUCK(34),
    GO_BOX_SMALL_CLOSED_TRUCK(35),
    GO_BOX_LARGE_OPEN_TRUCK(36),
    GO_BOX_LARGE_CLOSED_TRUCK(37),
    GO_CAR_XTRA(43),
    GO_CAR_SG(50);
    
    /**
     * Holds the grouping checks; it keeps no state, so creating it before the map in the static
     * block does no harm.
     */
    public static final ServiceTypeChecks Companion;
    private static final Map<Integer, ServiceType> map;
    private final int type;

    static {
        Companion = new ServiceTypeChecks((DefaultConstructorMarker) null);
        ServiceType[] values = values();
        // Initial capacity is sized for all constants and is never below 16; every code is
        // distinct, so each put adds a new key.
        LinkedHashMap<Integer, ServiceType> linkedHashMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
        for (ServiceType serviceType : values) {
            linkedHashMap.put(Integer.valueOf(serviceType.type), serviceType);
        }
        map = linkedHashMap;
    }

    private ServiceType(int type2) {
        this.type = type2;
    }

    /**
     * Returns the shared map instance itself, not a copy.
     */
    public static final Map access$getMap$cp() {
        return map;
    }

    public final int getType() {
        return this.type;
    }

    public static final class ServiceTypeChecks {
        private ServiceTypeChecks() {
        }

        public ServiceTypeChecks(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isRideType(int type) {
            return type == ServiceType.GO_RIDE.getType() || type == ServiceType.GO_TRIKE.getType();
        }

        public final boolean isFoodType(int type) {
            // Admits GO_SHOP, GO_MART, GO_MED and APOTIK_ANTAR as well as GO_FOOD, while isFood
            // below admits only GO_FOOD.
            return type == ServiceType.GO_SHOP.getType() || type == ServiceType.GO_FOOD.getType() || type == ServiceType.GO_MART.getType() || type == ServiceType.GO_MED.getType() || type == ServiceType.APOTIK_ANTAR.getType();
        }

        public final boolean isCarType(int type) {
            // Includes GO_RIDE and GO_TRIKE, which also pass isRideType.
            return type == ServiceType.GO_RIDE.getType() || type == ServiceType.GO_TRIKE.getType() || type == ServiceType.GO_CAR.getType() || type == ServiceType.GO_CAR_XTRA.getType() || type == ServiceType.GO_CAR_BIRD.getType() || type == ServiceType.GO_CAR_SG.getType() || type == ServiceType.GO_BLUE.getType();
        }

        public final boolean isTruckType(int type) {
            return type == ServiceType.GO_BOX_SMALL_OPEN_TRUCK.getType() || type == ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.getType() || type == ServiceType.GO_BOX_LARGE_OPEN_TRUCK.getType() || type == ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.getType();
        }

        public final boolean isSendType(int type) {
            return type == ServiceType.GO_SEND.getType();
        }

        public final boolean isFood(int type) {
            return type == ServiceType.GO_FOOD.getType();
        }

        /** The shopping services: GO_SHOP, GO_MART, GO_MED and APOTIK_ANTAR. */
        public final boolean isShopping(int type) {
            return type == ServiceType.GO_SHOP.getType() || type == ServiceType.GO_MART.getType() || type == ServiceType.GO_MED.getType() || type == ServiceType.APOTIK_ANTAR.getType();
        }

        public final boolean isKilat(int type) {
            return type == ServiceType.GO_KILAT.getType();
        }

        public final boolean isCourierType(int type) {
            // Covers GO_SEND, GO_KILAT and all four truck codes; for example, 35 passes both this
            // check and isTruckType.
            return type == ServiceType.GO_SEND.getType() || type == ServiceType.GO_KILAT.getType() || type == ServiceType.GO_BOX_SMALL_OPEN_TRUCK.getType() || type == ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.getType() || type == ServiceType.GO_BOX_LARGE_OPEN_TRUCK.getType() || type == ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.getType();
        }
    }
}
