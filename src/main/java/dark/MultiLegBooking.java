package dark;

import java.util.ArrayList;

/**
 * A booking made of legs, such as a shipment's pickups and drop-offs.
 */
public interface MultiLegBooking {
    ArrayList<GoKilatBooking> getLegs();
}
