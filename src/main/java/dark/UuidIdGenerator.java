/*
 * Produces ids as random version 4 UUID strings of 36 characters, including hyphens.
 */
package dark;

import java.util.UUID;

public final class UuidIdGenerator implements IdGenerator {
    public String generateId() {
        String id = UUID.randomUUID().toString();
        return id;
    }
}
