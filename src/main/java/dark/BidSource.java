package dark;

/** Where a bid came from, as the bid analytics report it. */
public enum BidSource {
    AUTOBID
}
