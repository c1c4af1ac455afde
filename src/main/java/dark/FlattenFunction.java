/*
 * Rx Func1 that casts its input to Iterable and returns an Observable emitting its elements;
 * INSTANCE is a shared stateless copy.
 */
package dark;

import rx.Observable;
import rx.functions.Func1;

class FlattenFunction implements Func1 {
    public static final FlattenFunction INSTANCE = new FlattenFunction();

    public FlattenFunction() {
    }

    @Override
    public Object call(Object source) {
        return Observable.from((Iterable) source);
    }
}
