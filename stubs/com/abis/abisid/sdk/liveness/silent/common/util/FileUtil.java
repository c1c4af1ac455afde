// Stand-in for com.abis.abisid.sdk.liveness.silent.common.util.FileUtil, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.common.util;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /** Copies an asset to the path; false when the asset is missing or can't be written. */
    public static boolean copyAssetsToFile(Context context, String assetName, String path) {
        File target = new File(path);
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveDataToFile(byte[] data, String path) {
        File target = new File(path);
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the file or folder at the path, with all it holds. */
    public static void deleteResultDir(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
