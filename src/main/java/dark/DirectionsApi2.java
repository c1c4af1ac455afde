package dark;

/**
 * Each call takes the target URL from the caller, along with the route query values.
 */
public interface DirectionsApi2 {
    @cJW
    cKs<RoutesResponse> getDirections(@cKl String url, @cKh(ı = "origin") String origin, @cKh(ı = "destination") String destination, @cKh(ı = "mode") String mode, @cKh(ı = "avoid") String avoid);
}
