/*
 * A predicate that accepts every input: call passes its argument to accept, and accept returns
 * true whatever it is given.
 */
package dark;

public class AlwaysTrueFilter implements BooleanPredicate {
    @Override
    public Object call(Object object) {
        return accept(object);
    }

    public Boolean accept(Object object) {
        return true;
    }
}
