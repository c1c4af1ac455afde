package dark;

/**
 * Both calls put the id in the path and send the booking country code as a query parameter.
 */
public interface DocumentUrlApi {
   @cKa(ɩ = "{id}/image_upload_url")
   Single<Response<DocumentUrlResponse>> getUploadUrl(
           @Path("id") String id,
           @Body UploadUrlRequest fileName,
           @Query("booking_country_code") String countryCode
   );

   @cKa(ɩ = "{id}/image_download_url")
   Single<Response<DocumentUrlResponse>> getDownloadUrl(
           @Path("id") String id,
           @Query("booking_country_code") String countryCode,
           @Body DownloadUrlRequest fileId
   );
}
