package dark;

/**
 * The retry policy of a performance stats fetch: a failed request is tried again, up to three
 * times in all, after RetryWithDelay2's delay for an HTTP error.
 */
public class PerformanceFilter extends RetryWithDelay2 {

    public PerformanceFilter() {
        super(3);
    }
}
