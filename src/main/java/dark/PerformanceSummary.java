/*
 * Holds one performance record as nullable boxed fields. Helpers format the latitude and distance
 * and compare fields for display. The format helpers fall back to "--" when their field is null,
 * while the comparison helpers unbox directly and throw on a null.
 */
package dark;

public class PerformanceSummary {
    public Double accuracy;
    public String colorHex;
    public Double distanceMeters;
    public Integer minRank;
    public Double latitude;
    public Integer completedTrips;
    public Double longitude;
    public String subtitle;
    public Integer target;
    public Double score;
    public Integer rank;
    public String updatedAt;
    public String status;
    public String title;

    public PerformanceSummary(Integer rank, Integer minRank, Double latitude, Double longitude, Double accuracy, Double distanceMeters, Integer completedTrips, String title, String subtitle, String status, String colorHex, String updatedAt, Double score, Integer target) {
        this.rank = rank;
        this.minRank = minRank;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.distanceMeters = distanceMeters;
        this.completedTrips = completedTrips;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.colorHex = colorHex;
        this.updatedAt = updatedAt;
        this.score = score;
        this.target = target;
    }

    public String getFormattedLatitude() {
        return this.latitude != null ? CurrencyFormatter.formatWithoutSymbol(this.latitude) : "--";
    }

    public Double getDistanceKm() {
        // Converts meters to kilometres, so 2500 meters gives 2.5. distanceMeters is unboxed, so a
        // null throws here, which is why formatDistance checks it first.
        return Double.valueOf(this.distanceMeters * 0.001);
    }

    public String formatDistance() {
        return this.distanceMeters != null ? String.format("%.1f KM", new Object[]{getDistanceKm()}) : "--";
    }

    public boolean isTargetReached() {
        // True when longitude is at least score; 5.0 against 5.0 gives true.
        return this.longitude >= this.score;
    }

    public boolean hasCompletedTrips() {
        // The test is strictly greater, so 10 completed trips against a target of 10 gives false.
        return this.completedTrips.intValue() > this.target.intValue();
    }
}
