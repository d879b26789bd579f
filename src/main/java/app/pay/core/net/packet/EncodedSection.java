/*
 * Base for sections whose encode fills in a type byte, payload bytes and a one-byte length.
 */
package app.pay.core.net.packet;

public abstract class EncodedSection {

    public byte type;
    public byte[] payload;
    public byte length;

    public abstract void encode() throws Exception;
}
