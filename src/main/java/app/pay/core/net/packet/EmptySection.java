/*
 * Section that encodes to tag 0 with a zero-length data array.
 */
package app.pay.core.net.packet;

public final class EmptySection extends DataSection {

    @Override
    public void encode() {
        this.tag = 0;
        this.data = new byte[0];
    }
}
