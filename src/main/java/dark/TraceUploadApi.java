package dark;

import okhttp3.MultipartBody;

/**
 * Retrofit endpoint that sends a single multipart part to the trace upload path.
 */
public abstract interface TraceUploadApi
{
  @Multipart
  @cKa(ɩ="/v1/trace/upload")
  public abstract crc<BookingSummaryUtil> uploadTrace(@Part MultipartBody.Part paramPart);
}
