/*
 * ByteBlock subclass produced by the native OooO0O0 factory; createDefault calls that factory with
 * fixed inputs.
 */
package app.pay.core.net.packet;

import app.pay.core.net.codec.ByteBlock;

public class SignedPayload extends ByteBlock {

    /**
     * Passes "EX", 0, an empty TextSection, flags 0 and an EmptySection. Any exception from the
     * native call yields null, so callers must check the result.
     */
    public static SignedPayload createDefault() {
        try {
            return OooO0O0("EX", 0L, new TextSection(""), (short) 0, new EmptySection());
        } catch (Exception unused) {
            return null;
        }
    }

    // Builds the payload in native code.
    public static native SignedPayload OooO0O0(String name, long value, EncodedSection encodedSection, short flags, DataSection dataSection) throws Exception;

    public SignedPayload(byte[] data) {
        super(data);
    }
}
