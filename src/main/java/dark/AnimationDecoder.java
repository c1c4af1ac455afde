/*
 * Contract for a decoder that steps through the frames of an animation, exposes the current frame
 * as a Bitmap and its data as a ByteBuffer, and borrows byte, int and bitmap buffers from a
 * FrameBufferPool that it hands back on release.
 */
package dark;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

abstract public interface AnimationDecoder {

	interface FrameBufferPool {
		byte[] obtainByteArray(int _size);
		void releaseByteArray(byte[] _array);
		
		int[] obtainIntArray(int _size);
		void releaseIntArray(int[] _array);

		Bitmap obtainBitmap(int width, int height, Bitmap.Config config);
		void recycleBitmap(Bitmap _bitmap);
	}

	void advance();

	void reset();

	Bitmap getCurrentFrame();

	int getLoopCount();


	int getWidth();

	int getHeight();


	int getFrameCount();

	ByteBuffer getData();


	void setConfig(Bitmap.Config _config);

	void recycle();

}
