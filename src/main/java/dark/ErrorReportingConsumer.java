/*
 * An Rx callback shared through INSTANCE that casts each value it receives to Throwable and passes
 * it to ErrorReporter2.report.
 */
package dark;

import io.reactivex.functions.Consumer;

class ErrorReportingConsumer implements Consumer {
    public static final ErrorReportingConsumer INSTANCE = new ErrorReportingConsumer();

    public ErrorReportingConsumer() {
    }

    @Override
    public void accept(Object obj) {
        ErrorReporter2.report((Throwable) obj);
    }
}
