package dark;

public interface SinbinApi {

	/**
	 * The id fills a path segment. SinbinRepository rejects "0" and empty ids before calling this.
	 */
	@GET("/driver/{id}/sinbin_status")
	Single<SinbinResponse> getSinbinStatus(@Path("id") String id);
}
