/*
 * Keeps an ordered list of transcoders, each tagged with a source class and a result class, and
 * looks them up by assignability. Every method is synchronized on the registry. When the requested
 * result type already fits the source, the identity UnitTranscoder is returned without consulting
 * the list. Otherwise the first matching registration wins, so registration order settles
 * overlaps.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> entries = new ArrayList();

    static final class TranscoderEntry<Z, R> {
        private final Class<Z> sourceClass;
        final ResourceTranscoder<Z, R> transcoder;
        private final Class<R> resourceClass;

        TranscoderEntry(Class<Z> sourceClass2, Class<R> resourceClass2, ResourceTranscoder<Z, R> transcoder2) {
            this.sourceClass = sourceClass2;
            this.resourceClass = resourceClass2;
            this.transcoder = transcoder2;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass2) {
            // Matches when the entry's source is the same as or a supertype of the data class, and
            // the requested result is the same as or a supertype of what the entry produces. For
            // example, a Drawable-to-byte[] entry handles a request from BitmapDrawable to byte[].
            return this.sourceClass.isAssignableFrom(dataClass) && resourceClass2.isAssignableFrom(this.resourceClass);
        }
    }

    public synchronized <Z, R> void register(Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
        this.entries.add(new TranscoderEntry<>(sourceClass, resourceClass, transcoder));
    }

    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resourceClass) {
        if (resourceClass.isAssignableFrom(sourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (TranscoderEntry<?, ?> entry : this.entries) {
            if (entry.handles(sourceClass, resourceClass)) {
                return (ResourceTranscoder) entry.transcoder;
            }
        }
        // Reached only when neither the identity case nor any registered entry matches.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + resourceClass);
    }

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> result;

        result = new ArrayList();
        // The requested class is added once per matching entry, so two matching registrations give
        // two copies. When nothing matches, the result is an empty list rather than an exception.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
        } else {
            for (TranscoderEntry<?, ?> entry : this.entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add(resourceClass);
                }
            }
        }
        return result;
    }
}
