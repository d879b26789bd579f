/*
 * Base for sections whose encode fills in a tag byte and data bytes.
 */
package app.pay.core.net.packet;

public abstract class DataSection {

    public byte tag;
    public byte[] data;

    public abstract void encode();
}
