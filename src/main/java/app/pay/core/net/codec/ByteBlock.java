/*
 * Wraps a byte array in a public field and renders it as unpadded single-line Base64 through
 * ByteUtils.
 */
package app.pay.core.net.codec;

public class ByteBlock {

    public final byte[] data;

    public ByteBlock(byte[] data) {
        this.data = data;
    }

    public final String toBase64() {
        return ByteUtils.toBase64(this.data);
    }
}
