package dark;

public class ByteBufferBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, EncodeOptions options) {
        // Converts the GIF's buffer to bytes. The input resource is left unrecycled.
        return new BytesResource(ByteWriter.toBytes(toTranscode.get().getBuffer()));
    }
}
