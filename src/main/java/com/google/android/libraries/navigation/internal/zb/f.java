/*
 * Turns a byte array, a slice of one, an InputStream, an r or an ad into a MessageType by wrapping
 * the source as an ad and parsing it through b(ad, an). Except when an ad is passed in directly,
 * a(0) is then called on that ad. The private c and b wrappers run the k() check last, throwing bq
 * if it fails. The public overrides only delegate, and overloads without a registry use the shared
 * static an.a() value.
 */
package com.google.android.libraries.navigation.internal.zb;

import java.io.InputStream;

public abstract class f<MessageType extends cn>
        implements cx {
    /**
     * Default registry for every overload that takes none, obtained once when the class loads.
     */
    private static final an a = an.a();

    /**
     * Each of the three branches returns a new ea, whose a() supplies the exception thrown when
     * k() fails.
     */
    private static ea a(cn message) {
        if (message instanceof b) {
            return new ea();
        } else if (message instanceof c) {
            return new ea();
        } else {
            return new ea();
        }
    }

    @Override
    public final Object a(InputStream input, an extensionRegistry)
            throws bq {
        return c(input, extensionRegistry);
    }

    @Override
    public final Object a(InputStream input)
            throws bq {
        return b(input);
    }

    @Override
    public final Object a(byte[] data, an extensionRegistry)
            throws bq {
        return b(data, extensionRegistry);
    }

    @Override
    public final Object a(byte[] data)
            throws bq {
        return b(data);
    }

    @Override
    public final Object b(byte[] data, int off, int len,
                          an extensionRegistry)
            throws bq {
        return c(data, off, len, extensionRegistry);
    }

    @Override
    public final Object a(r input)
            throws bq {
        return b(input);
    }

    @Override
    public final Object a(ad input, an extensionRegistry)
            throws bq {
        return c(input, extensionRegistry);
    }

    // Throws when a non-null parsed message fails its k() check.
    private final MessageType b(MessageType message) throws bq {
        if (message != null && !message.k()) {
            bq exception =
                    a(message).a();
            if (exception == null) {
                // If that ea yields null, throw null raises a NullPointerException instead of a
                // bq.
                throw null;
            }
            throw exception;
        }
        // A null message skips the check and is returned as null.
        return message;
    }

    private final MessageType c(
            ad input, an extensionRegistry) throws bq {
        // An ad given directly is parsed and checked, but a(0) is not called on it here.
        return b((MessageType) b(input, extensionRegistry));
    }

    private final MessageType a(
            r input, an extensionRegistry)
            throws bq {
        try {
            // The r supplies its own ad through h(); a(0) runs on that ad after parsing returns,
            // and its bq propagates unchanged through both catch blocks.
            ad codedInput = input.h();
            MessageType message = (MessageType) b(codedInput, extensionRegistry);
            try {
                codedInput.a(0);
            } catch (bq e) {
                throw e;
            }
            return message;
        } catch (bq e) {
            throw e;
        }
    }

    private final MessageType b(
            r input, an extensionRegistry)
            throws bq {
        return b(a(input,
                extensionRegistry));
    }

    private final MessageType b(r input)
            throws bq {
        return b(input, a);
    }

    /**
     * Public, and unlike the private byte paths it does not run the k() check; c below wraps it
     * when the check is needed.
     */
    public MessageType a(byte[] data, int off, int len, an extensionRegistry) throws bq {
        try {
            ad input = ad.a(data, off, len, false);
            MessageType message = (MessageType) b(input, extensionRegistry);
            try {
                input.a(0);
            } catch (bq e) {
                throw e;
            }
            return message;
        } catch (bq e) {
            throw e;
        }
    }

    private final MessageType c(
            byte[] data, int off, int len,
            an extensionRegistry) throws bq {
        return b(a(
                data, off, len, extensionRegistry));
    }

    private final MessageType b(
            byte[] data, an extensionRegistry)
            throws bq {
        // Routes through the public b(byte[], int, int, an) override, which reaches c and so the
        // k() check; a null array throws NullPointerException at data.length.
        return (MessageType) b(data, 0, data.length, extensionRegistry);
    }

    private final MessageType b(byte[] data)
            throws bq {
        // Example: a(bytes) calls this, then b(bytes, a), b(bytes, 0, bytes.length, a), c, and
        // finally the parse in a followed by the k() check.
        return b(data, a);
    }

    private final MessageType b(
            InputStream input, an extensionRegistry) throws bq {
        // The stream is wrapped with 4096 passed to ad.a, and it is not closed here.
        ad codedInput = ad.a(input, 4096);
        MessageType message = (MessageType) b(codedInput, extensionRegistry);
        try {
            codedInput.a(0);
        } catch (bq e) {
            throw e;
        }
        return message;
    }

    private final MessageType c(
            InputStream input, an extensionRegistry) throws bq {
        return b(b(input,
                extensionRegistry));
    }

    private final MessageType b(InputStream input)
            throws bq {
        // Stream overloads without a registry go through c, so they still get the k() check.
        return c(input, a);
    }
}
