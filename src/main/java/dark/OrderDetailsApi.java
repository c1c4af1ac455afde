package dark;

/**
 * The response wraps OrderDetails2 in HttpResponse, and the URL comes from the caller.
 */
public interface OrderDetailsApi {
    @cJW
    cKs<HttpResponse<OrderDetails2>> getOrderDetails(@cKl String str);
}
