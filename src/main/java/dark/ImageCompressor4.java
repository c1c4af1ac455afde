package dark;

public interface ImageCompressor4 {
   /**
    * Compresses the file using the given media key.
    */
   cqv compress(ImageFile file, String mediaKey);
}
