package dark;

import okhttp3.ResponseBody;

public interface FileDownloadApi {

    @cKa cKs<ResponseBody> downloadFile(@cKl String path);
}
