/*
 * Keeps a weakly held AssetManager taken from the Context given to enable, and offers static
 * helpers that pick a size-suffixed asset variant, report an asset's byte count and read a whole
 * asset into a byte array. enable must run before any helper, because each helper dereferences the
 * stored reference. The two readers open an asset through a static method looked up by reflection
 * with the AssetManager and the path. An IOException from that call reaches their catch and yields
 * 0 or null, while any other throwable propagates to the caller.
 */
package com.talnobex.components.lm;

import android.content.Context;
import android.content.res.AssetManager;

import dark.ReflectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class LMAssets
{
    public static final String LOG_TAG = "LM";

    private static int counter;

    private static int sequenceSeed = 1;

    private static WeakReference<AssetManager> assets;

    public static void enable(Context context)
    {
        assets = new WeakReference<AssetManager>(context.getAssets());
        enableNative();
    }

    /**
     * Lists the folder "lm/" plus the part of str before the last '/', and reads each entry that
     * starts with the last segment as that segment followed by a number. For example, with str
     * "fonts/glyph", preferred 24 and entries glyph16, glyph32 and glyphX, it parses 16 and 32 and
     * skips glyphX. With flags 3 the gaps are both 8, so it returns 16. An exact match returns
     * preferred whatever the flags; no usable candidate or an IOException gives 0.
     */
    private static int getPreferredAssetSize(String str, int preferred, int flags)
    {
        final int PREFER_SMALLER_SIZE = 1;
        final int PREFER_LARGER_SIZE = 2;
        int filenameIndex;

        try
        {
            // str must contain a '/'; with none, lastIndexOf gives -1 and substring(0, -1) throws,
            // and only IOException is caught below.
            String root = str.substring(0, str.lastIndexOf('/'));
            String filenamePart = str.substring(str.lastIndexOf('/') + 1);
            String[] files = assets.get().list("lm/" + root);
            filenameIndex = filenamePart.length();
            int smallerSize = 0;
            int largerSize = 0;

            for (int i = 0; i < files.length; i++)
                if (files[i].startsWith(filenamePart))
                    try
                    {
                        int size = Integer.parseInt(files[i].substring(filenameIndex));

                        if (size == preferred)
                            return preferred;

                        if (size < preferred && size > smallerSize)
                            smallerSize = size;

                        if (size > preferred && (largerSize == 0 || size < largerSize))
                            largerSize = size;
                    }

                    catch (final NumberFormatException e)
                    {
                        continue;
                    }

            // A flag bit that is clear drops that side's candidate, so flags 0 can only return
            // preferred itself or 0.
            if ((flags & PREFER_SMALLER_SIZE) == 0)
                smallerSize = 0;

            if ((flags & PREFER_LARGER_SIZE) == 0)
                largerSize = 0;

            if (smallerSize != 0)
            {
                if (largerSize != 0)
                {
                    // Picks the nearer neighbour; an equal distance goes to the smaller size.
                    if (preferred - smallerSize <= largerSize - preferred)
                        return smallerSize;

                    else
                        return largerSize;
                }

                else
                    return smallerSize;
            }

            else if (largerSize != 0)
                return largerSize;
        }

        catch (IOException e)
        {
        }

        return 0;
    }

    /**
     * Opens the asset, takes available() on the fresh stream as its size and closes it; an
     * IOException while opening gives 0.
     */
    private static int getAssetFileSize(String str)
    {
        InputStream stream;
        AssetManager manager;
        int fileRet;

        counter = (sequenceSeed + 13) % 128;

        try
        {
            manager = assets.get();

            // The asset is opened through a method looked up at runtime.
            try
            {
                Object[] args = new Object[2];
                args[1] = str;
                args[0] = manager;
                stream = (InputStream) ((Class) ReflectionUtils.resolveClass(8, 0, '\0'))
                        .getMethod("\u0269", AssetManager.class, String.class).invoke(null, args);
            }

            catch (Throwable e)
            {
                // Reflective invoke wraps the target's exception, so the cause is rethrown when
                // present, letting an IOException from the open reach the outer catch.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw LMAssets.<IOException>sneakyThrow(cause);
                throw LMAssets.<IOException>sneakyThrow(e);
            }

            fileRet = stream.available();
            stream.close();
        }

        catch (IOException e)
        {
            return 0;
        }

        counter = (sequenceSeed + 1) % 128;

        return fileRet;
    }

    private static byte[] getAssetFile(String str)
    {
        InputStream stream;
        AssetManager manager;

        try
        {
            manager = assets.get();

            // The asset is opened through a method looked up at runtime.
            try
            {
                Object[] args = new Object[2];
                args[1] = str;
                args[0] = manager;
                stream = (InputStream) ((Class) ReflectionUtils.resolveClass(8, 0, '\0'))
                        .getMethod("\u0269", AssetManager.class, String.class).invoke(null, args);
            }

            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw LMAssets.<IOException>sneakyThrow(cause);
                throw LMAssets.<IOException>sneakyThrow(e);
            }
        }

        catch (IOException e)
        {
            return null;
        }

        sequenceSeed = (counter + 81) % 128;

        // Now read from the input stream into a byte buffer.
        int readCount;
        byte[] buffer = new byte[65536];

        byte[] bufRet;

        try
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // Copies in 64 KiB chunks until read returns 0 or -1; the finally below closes the
            // stream on both the success path and the failure path.
            while ((readCount = stream.read(buffer, 0, buffer.length)) > 0)
                outputStream.write(buffer, 0, readCount);

            counter = (sequenceSeed + 77) % 128;

            bufRet = outputStream.toByteArray();
        }

        catch (IOException e)
        {
            return null;
        }

        finally
        {
            try
            {
                stream.close();
            }

            catch (IOException e)
            {
            }
        }

        return bufRet;
    }

    private static native void enableNative();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic erasure makes this cast unchecked, so a checked throwable leaves callers that
        // don't declare it; the RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
