/*
 * A LocationInfo built by passing a null Location to the superclass.
 */
package dark;

@Cacheable
public class NullLocation extends LocationInfo {

    protected NullLocation() {
        super(null);
    }
}
