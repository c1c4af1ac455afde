/*
 * Calls a function repeatedly, letting a transformer derive the next input from each result, and
 * returns the last result.
 */
package dark;

public final class Retrier {

  public static <TInput, TResult, TException extends Throwable> 
  TResult retry(int maxRetry, TInput input, ThrowingFunction<TInput, TResult, TException> fn, 
  Transformer<TInput, TResult> errorTransformer) throws TException {
    // A maxRetry below 1 still makes one call, and the transformer is not used.
    if (maxRetry < 1) {
      return fn.apply(input);
    }
    TResult r;
    // With maxRetry 3 and a transformer that never returns null, fn runs three times. A null from
    // the transformer ends the loop early, and an exception from fn propagates at once.
    do {
      r = fn.apply(input);
      input = errorTransformer.transform(input, r);
      if (input == null) {
        break;
      }
      maxRetry--;
    } while (maxRetry >= 1);
    return r;
  }
}
