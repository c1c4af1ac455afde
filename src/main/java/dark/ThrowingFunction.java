/*
 * Function whose apply may throw the declared exception type; Retrier calls it.
 */
package dark;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

  TResult apply(TInput input) throws TException;
}
