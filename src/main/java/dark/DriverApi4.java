/*
 * Retrofit endpoints that post driver location, status and position bodies to a caller-supplied
 * URL, sending driver ids as HTTP headers and returning raw response bodies in RxJava Observables.
 */
package dark;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface DriverApi4
{
	@POST
	Observable<ResponseBody> updateDriverLocation(
		@Url String endpointUrl, 
		@Header(value = "Driver-Id") String driverId, 
		@Body DriverLocation2 body);

	/**
	 * Sends two distinct headers: driverId carries the initiating party's id and Driver-Id the id
	 * of the driver whose location is posted.
	 */
	@POST
	Observable<ResponseBody> updateDriverLocationForDriver(
		@Url String endpointUrl,
		@Header(value = "driverId") String initiatedBy,
		@Header(value = "Driver-Id") String driverId,
		@Body DriverLocation2 body);

	/**
	 * Unlike updateDriverLocation, the driver id goes in the driverId header here.
	 */
	@POST
	Observable<ResponseBody> updateDriverStatus(
		@Url String endpointUrl,
		@Header(value = "driverId") String driverId,
		@Body PinLocationBody statusModel);

	@POST
	Observable<ResponseBody> updateDriverPosition(
		@Url String endpointUrl,
		@Header(value = "driverId") String driverId,
		@Body ShoppingPriceRequest body);
}
