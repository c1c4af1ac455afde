package dark;

/**
 * The retry policy of a performance stats fetch: a failed request is tried again, up to three
 * times in all, after HttpErrorRetryWithDelay's delay for an HTTP error.
 */
public class PerformanceFilter extends HttpErrorRetryWithDelay {

    public PerformanceFilter() {
        super(3);
    }
}
