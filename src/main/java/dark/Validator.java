/*
 * Contract for checking a name and phone pair; FormValidator implements it.
 */
package dark;

public interface Validator {
    boolean isValid(String name, String phone);
}
