/*
 * Lists six bid kinds, each with an integer code from 0 to 5 that follows declaration order;
 * getType returns that code.
 */
package dark;

public enum BidType {
    OptionalDefaultBidType(0),
    CompulsoryPooledBidType(1),
    AutoBidOptionalPooledType(2),
    AutoBidDefaultType(3),
    AutoBidOptionalPoolableType(4),
    OptionalPooledBidType(5);
    
    private final int type;
    
    private BidType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
