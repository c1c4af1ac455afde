/*
 * Converts a Driver into a DriverProfileFetched state holding its name and photograph.
 */
package dark;

import io.reactivex.functions.Function;

final class DriverProfileMapper<T, R> implements Function<T, R> {
    public static final DriverProfileMapper INSTANCE = new DriverProfileMapper();

    @Override
    public Object apply(Object o) {
        return mapToDriverProfile((Driver) o);
    }

    public final DriverProfileUseCase.DriverProfileState.DriverProfileFetched mapToDriverProfile(Driver it) {
        String name = it.getName();
        String imageUrl = it.getPhotograph();
        // A null photograph becomes an empty string, so the fetched state never holds a null image
        // URL. The name is passed on unchanged, whether null or not.
        if (imageUrl == null) {
            imageUrl = "";
        }
        return new DriverProfileUseCase.DriverProfileState.DriverProfileFetched(name, imageUrl);
    }
}
