/*
 * Decodes GIF data held in a ByteBuffer into an animated GifDrawable resource. handles accepts a
 * source only when animation is not disabled in the options and the header parsers detect a GIF.
 * decodeByteBuffer borrows a header parser from a shared pool, and decodeGif parses the header,
 * picks a bitmap config and a power-of-two sample size, builds a frame decoder over the buffer and
 * decodes the first frame. The parser always returns to the pool afterwards, whether decoding
 * succeeds, returns null or throws.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Queue;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.util.Util;

public class ByteBufferGifDecoder implements ResourceDecoder {
   /**
    * The public constructor uses these static defaults, so every instance built that way shares
    * one parser pool and one decoder factory.
    */
   private static final GifDecoderFactory defaultDecoderFactory = new GifDecoderFactory();
   private static final GifHeaderParserPool defaultParserPool = new GifHeaderParserPool();
   private final GifDecoderFactory decoderFactory;
   private final ByteArrayPoolBitmapProvider bitmapProvider;
   private final Context context;
   private final GifHeaderParserPool parserPool;
   private final List<ImageHeaderParser> parsers;

   @Override
   public boolean handles(Object source, Options options) throws IOException {
      // The generic entry points cast the source, so anything other than a ByteBuffer fails with
      // ClassCastException.
      return this.handles((ByteBuffer) source, options);
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) throws IOException {
      return this.decodeByteBuffer((ByteBuffer) source, width, height, options);
   }

   public ByteBufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, GlideArrayPool arrayPool) {
      this(context, parsers, bitmapPool, arrayPool, defaultParserPool, defaultDecoderFactory);
   }

   ByteBufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, GlideArrayPool arrayPool, GifHeaderParserPool parserPool, GifDecoderFactory decoderFactory) {
      // The application context is stored so the drawables created here do not keep a
      // shorter-lived context reachable.
      this.context = context.getApplicationContext();
      this.parsers = parsers;
      this.decoderFactory = decoderFactory;
      this.bitmapProvider = new ByteArrayPoolBitmapProvider(bitmapPool, arrayPool);
      this.parserPool = parserPool;
   }

   public boolean handles(ByteBuffer source, Options options) throws IOException {
      return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source) == ImageHeaderParser.ImageType.GIF;
   }

   public GifDrawableResource decodeByteBuffer(ByteBuffer source, int width, int height, Options options) {
      GifHeaderParser parser = this.parserPool.obtain(source);

      try {
         // The finally block returns the parser to the pool on every path, including a null result
         // or an exception.
         return this.decodeGif(source, width, height, parser, options);
      } finally {
         this.parserPool.release(parser);
      }
   }

   /**
    * sampleSize and decodeFormats receive the requested width and height passed in by
    * decodeByteBuffer, and both are forwarded unchanged to the GifDrawable.
    */
   private GifDrawableResource decodeGif(ByteBuffer byteBuffer, int sampleSize, int decodeFormats, GifHeaderParser parser, Options options) {
      long startTime = TimeUtils.now();

      try {
         GifHeader header = parser.parseHeader();
         // There is nothing to animate when no frames exist or the header status is non-zero (a
         // parse error), so null is returned.
         if (header.getFrameCount() <= 0 || header.getStatus() != 0) {
            return null;
         }

         Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
         // The value computed here is a power-of-two sample size, and it is what the decoder
         // factory receives as its sample size.
         int downsampledWidth = calculateInSampleSize(header, sampleSize, decodeFormats);
         AnimationDecoder decoder = this.decoderFactory.build(this.bitmapProvider, header, byteBuffer, downsampledWidth);
         // The config must be set before any frame is decoded, because frames are produced in that
         // format.
         decoder.setConfig(config);
         decoder.reset();
         Bitmap firstFrame = decoder.getCurrentFrame();
         if (firstFrame == null) {
            return null;
         }

         UnitTransformation<Bitmap> unitTransformation = UnitTransformation.get();
         // The decoded first frame is handed to the drawable so it has an image before animation
         // advances.
         GifDrawable gifDrawable = new GifDrawable(this.context, decoder, unitTransformation, sampleSize, decodeFormats, firstFrame);
         return new GifDrawableResource(gifDrawable);
      } finally {
         // Elapsed time is logged only when verbose logging is enabled for this tag, and the check
         // runs on every exit path.
         if (Log.isLoggable("BufferGifDecoder", 2)) {
            TimeUtils.logElapsed(startTime);
         }

      }
   }

   /**
    * Takes the smaller of the two integer ratios and rounds it down to a power of two, with a
    * minimum of 1. For example, a 500x400 GIF with a 100x100 target gives min(5, 4) = 4, so 4. A
    * 300x300 GIF gives 3, so 2. A GIF smaller than the target gives 0, so 1. Width and height must
    * be non-zero, because integer division by zero throws ArithmeticException.
    */
   private static int calculateInSampleSize(GifHeader gifHeader, int width, int height) {
      int widthScale = Math.min(gifHeader.getWidth() / width, gifHeader.getHeight() / height);
      int sampleSize = Math.max(1, widthScale == 0 ? 0 : Integer.highestOneBit(widthScale));
      if (Log.isLoggable("BufferGifDecoder", 2) && sampleSize > 1) {
         gifHeader.getHeight();
         gifHeader.getWidth();
      }

      return sampleSize;
   }

   /**
    * The methods are synchronized because the static default pool is shared by every decoder built
    * with the public constructor. A parser is created only when the queue is empty.
    */
   static class GifHeaderParserPool {
      private final Queue<GifHeaderParser> pool = Util.createQueue(0);

      synchronized GifHeaderParser obtain(ByteBuffer buffer) {
         GifHeaderParser result = this.pool.poll();
         if (result == null) {
            result = new GifHeaderParser();
         }

         return result.setData(buffer);
      }

      synchronized void release(GifHeaderParser parser) {
         // The parser is cleared before it is queued, so the next obtain starts from fresh data
         // set by setData.
         parser.clear();
         this.pool.offer(parser);
      }
   }

   /**
    * The package-private constructor can take a different factory in place of this one, which
    * builds a StandardGifDecoder over the shared bitmap provider.
    */
   static class GifDecoderFactory {
      AnimationDecoder build(AnimationDecoder.FrameBufferPool provider, GifHeader header, ByteBuffer data, int sampleSize) {
         return new StandardGifDecoder(provider, header, data, sampleSize);
      }
   }
}
