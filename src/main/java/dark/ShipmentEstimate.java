/*
 * Holder of count limits, totals and a price for shipments, set only through the constructor. The
 * first five fields are public, while limit, rate and ratio are private.
 */
package dark;

public class ShipmentEstimate {

    public Integer count;
    public Integer minCount;
    public Integer maxCount;

    public Double price;
    public Integer total;
    private Integer limit;

    private Double rate;
    private Double ratio;

    public ShipmentEstimate(Integer count, Integer minCount, Integer maxCount, Double price, Integer total, Integer limit, Double rate, Double ratio) {
        this.count = count;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.price = price;
        this.total = total;
        this.limit = limit;
        this.rate = rate;
        this.ratio = ratio;
    }
}
