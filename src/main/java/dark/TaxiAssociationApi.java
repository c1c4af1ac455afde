package dark;

/**
 * The delete removes the association named by the taxi_id path segment. The post creates one from
 * the request body.
 */
public interface TaxiAssociationApi {
    @DeleteRequest(path = "fleet/drivers/taxi/associate/{taxi_id}")
    Completable2 dissociateTaxi(@UrlPathParam(name = "taxi_id") String str);

    @PostRequest(path = "fleet/drivers/taxi/associate")
    RxSingle<HttpResponse<AssociateResponse>> associateTaxi(@RequestPayload AssociateRequest request);
}
