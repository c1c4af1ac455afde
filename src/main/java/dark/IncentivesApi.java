package dark;

/**
 * IncentivesRepositoryImpl.fetchIncentives maps this response to Incentives.
 */
public interface IncentivesApi {
    @cJW(ǃ = "/v1/incentives")
    crc<IncentivesResponse> getIncentives();
}
