package dark;

import okhttp3.ResponseBody;

public interface DriverApi4
{
	@cKa
	cKs<ResponseBody> updateDriverLocation(
		@cKl String endpointUrl, 
		@cJV(Ι = "Driver-Id") String driverId, 
		@cJT DriverLocation2 body);

	@cKa
	cKs<ResponseBody> updateDriverLocationForDriver(
		@cKl String endpointUrl,
		@cJV(Ι = "driverId") String initiatedBy,
		@cJV(Ι = "Driver-Id") String driverId,
		@cJT DriverLocation2 body);

	@cKa
	cKs<ResponseBody> updateDriverStatus(
		@cKl String endpointUrl,
		@cJV(Ι = "driverId") String driverId,
		@cJT PinLocationBody statusModel);

	@cKa
	cKs<ResponseBody> updateDriverPosition(
		@cKl String endpointUrl,
		@cJV(Ι = "driverId") String driverId,
		@cJT ShoppingPriceRequest body);
}
