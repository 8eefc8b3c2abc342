/* Backend stand-in: one path's handler. Returns the envelope's result (null for none, or a Raw for a file),
 * or throws ApiError to refuse. */
package com.ixsazo.server;

@FunctionalInterface
public interface Api {
    Object handle(Req req);

    /** A non-JSON answer (an uploaded or placeholder file). */
    final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
