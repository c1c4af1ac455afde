/*
 * Holds a booking's origin and destination details and an item price, mapped to JSON keys by Gson,
 * and turns each end into a Place. Equality and hashing cover all six fields and treat two nulls
 * as equal, so instances behave consistently as map keys or set members.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BookingAddress 
{
	@SerializedName("originNote") 
	public String originNote;
	
	@SerializedName("originName") 
	public String originName;
	
	@SerializedName("originAddress") 
	public String originAddress;
	
	@SerializedName("destinationName") 
	public String destinationName;
	
	@SerializedName("destinationAddress") 
	public String destinationAddress;
	
	@SerializedName("itemPrice")
	public Integer itemPrice;

    /**
     * Compares the fields in declaration order and returns at the first mismatch; a null field
     * matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BookingAddress that = (BookingAddress) o;

        if (originNote != null ? !originNote.equals(that.originNote) : that.originNote != null) {
            return false;
        }
        if (originName != null ? !originName.equals(that.originName) : that.originName != null) {
            return false;
        }
        if (originAddress != null ? !originAddress.equals(that.originAddress) : that.originAddress != null) {
            return false;
        }
        if (destinationName != null ? !destinationName.equals(that.destinationName) : that.destinationName != null) {
            return false;
        }
        if (destinationAddress != null ? !destinationAddress.equals(that.destinationAddress) : that.destinationAddress != null) {
            return false;
        }
        return itemPrice != null ? itemPrice.equals(that.itemPrice) : that.itemPrice == null;

    }

    /**
     * Combines the same six fields as equals with the usual multiply-by-31 chain, using 0 for
     * null, so all-null fields hash to 0; keep it in step with equals when adding a field.
     */
    @Override
    public int hashCode() {
        int result = originNote != null ? originNote.hashCode() : 0;
        result = 31 * result + (originName != null ? originName.hashCode() : 0);
        result = 31 * result + (originAddress != null ? originAddress.hashCode() : 0);
        result = 31 * result + (destinationName != null ? destinationName.hashCode() : 0);
        result = 31 * result + (destinationAddress != null ? destinationAddress.hashCode() : 0);
        result = 31 * result + (itemPrice != null ? itemPrice.hashCode() : 0);
        return result;
    }

    /**
     * Only the origin passes its note on; the remaining Place arguments are empty strings, not
     * null.
     */
    public Place toOriginPoint() {
        return new Place(originName, originAddress, "", originNote, "", "");
    }

    /**
     * The destination has no note field, so that argument is an empty string too.
     */
    public Place toDestinationPoint() {
        return new Place(destinationName, destinationAddress, "", "", "", "");
    }
}
