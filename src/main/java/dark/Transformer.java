/*
 * Derives the next input from an input and its result; Retrier stops retrying when this returns
 * null.
 */
package dark;

public interface Transformer<TInput, TResult> {
  TInput transform(TInput input, TResult result);
}
