package dark;

/**
 * A Retrofit service that the network module builds behind ProxyFactory; nothing calls an endpoint
 * on it, so it declares none.
 */
public interface ApiService2 {
}
