/*
 * Text section whose encode sets type 1 and stores the UTF-8 bytes of its text.
 */
package app.pay.core.net.packet;

public final class TextSection extends EncodedSection {

    public final String text;

    public TextSection(String text) {
        this.text = text;
    }

    @Override
    public void encode() throws Exception {

        this.type = 1;
        this.payload = this.text.getBytes("UTF-8");
        // Only the low 8 bits of the byte count survive, so 200 bytes store -56 and 300 bytes
        // store 44.
        this.length = (byte) this.payload.length;
    }
}
