package dark;

/**
 * Maps one value to another; the mappers of the performance, badge, order and chat screens
 * implement it.
 */
public interface BookingSummaryMap<I, O> extends Mapper2<I, O> {
    O map(I input);
}
