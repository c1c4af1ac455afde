package dark;

public interface PerformanceApi2 {

   /**
    * Takes no parameters and emits one wrapped response or an error through Single.
    */
   @HttpGet(value = "/v1/driver/performance")
   Single<ApiResponse<PerformanceDataResponse>> fetchPerformance();
}
