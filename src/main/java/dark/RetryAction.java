package dark;

/**
 * Holds one retry function and returns that same reference from getAction.
 */
public final class RetryAction implements RetryProvider {
    final cyS<cxj> action;

    RetryAction(cyS<cxj> function0) {
        this.action = function0;
    }

    @Override
    public cyS<cxj> getAction() {
        return this.action;
    }
}
