/*
 * Names an RxJava 1 Func1 that maps a value to a Boolean.
 */
package dark;

import rx.functions.Func1;

public interface BooleanPredicate<T> extends rx.functions.Func1<T, Boolean> {}
