package dark;

/**
 * logout takes no arguments, so this call passes nothing about the driver.
 */
public interface LogoutApi {
    @Endpoint(value = "/v1/drivers/logout")
    Completable2 logout();
}
