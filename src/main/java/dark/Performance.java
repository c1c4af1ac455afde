/*
 * Immutable holder for four driver performance figures, with no JSON annotations. equals, hashCode
 * and toString all cover the same four fields.
 */
package dark;

import java.lang.Integer;

public final class Performance {
    private final double acceptanceRate;
    private final int bidsSent;
    private final int ordersCompleted;
    private final double points;

    public final double getAcceptanceRate() {
        return this.acceptanceRate;
    }

    public final double getPoints() {
        return this.points;
    }

    public final int getOrdersCompleted() {
        return this.ordersCompleted;
    }

    public final int getBidsSent() {
        return this.bidsSent;
    }

    /**
     * Takes acceptanceRate before points, the reverse of DailyPerformance's constructor, so
     * copying values between the two must swap the first two arguments.
     */
    public Performance(double acceptanceRate, double points, int ordersCompleted, int bidsSent) {
        this.acceptanceRate = acceptanceRate;
        this.points = points;
        this.ordersCompleted = ordersCompleted;
        this.bidsSent = bidsSent;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Performance) {
                Performance performance = (Performance) obj;
                if (Double.compare(this.acceptanceRate, performance.acceptanceRate) == 0 && Double.compare(this.points, performance.points) == 0 && this.ordersCompleted == performance.ordersCompleted && this.bidsSent == performance.bidsSent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so the int fields enter directly. With
        // ordersCompleted 4 and bidsSent 7 they add 4 * 31 + 7 = 131 to the double hashes, which
        // are scaled by 29791 and 961.
        return (((((DoubleHasher.hashDouble(this.acceptanceRate) * 31) + DoubleHasher.hashDouble(this.points)) * 31) + Integer.hashCode(this.ordersCompleted)) * 31) + Integer.hashCode(this.bidsSent);
    }

    public String toString() {
        return "Performance(acceptanceRate=" + this.acceptanceRate + ", points=" + this.points + ", ordersCompleted=" + this.ordersCompleted + ", bidsSent=" + this.bidsSent + ")";
    }
}
