// Stand-in for com.google.firebase.storage.StorageMetadata, whose library the registry doesn't serve.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String contentType;
    private String path;
    private long sizeBytes;

    StorageMetadata(String contentType) {
        this.contentType = contentType;
    }

    StorageMetadata uploaded(String path, long sizeBytes) {
        StorageMetadata copy = new StorageMetadata(contentType);
        copy.path = path;
        copy.sizeBytes = sizeBytes;
        return copy;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPath() {
        return path;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public static class Builder {
        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType);
        }
    }
}
