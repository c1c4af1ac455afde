/*
 * Records three wall-clock moments in milliseconds and reports differences from the start mark.
 * Each mark is -1 until its method is first called, and a later call overwrites it.
 */
package dark;

public final class TripTimer {

    private long startTime  = -1L;
    private long endTime    = -1L;
    private long arrivalTime = -1L;

    public final void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    public final void markEnd() {
        this.endTime = System.currentTimeMillis();
    }

    public final void markArrival() {
        this.arrivalTime = System.currentTimeMillis();
    }

    public final long getDurationFromEnd() {
        return this.startTime - this.endTime;
    }

    public final long getDurationFromArrival() {
        return this.startTime - this.arrivalTime;
    }


}
