package app.pay.core.net.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.pay.core.net.packet.EmptySection;
import app.pay.core.net.packet.TextSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {
    @Test
    public void codecsAreLittleEndianAndBase64Unpadded() throws Exception {
        assertArrayEquals(new byte[]{0x34, 0x12}, ByteUtils.fromShort((short) 0x1234));
        assertArrayEquals(new byte[]{8, 7, 6, 5, 4, 3, 2, 1}, ByteUtils.fromLong(0x0102030405060708L));
        assertArrayEquals(new byte[]{'A', 0x41}, ByteUtils.fromChars('A', (char) 0x141));
        assertArrayEquals(new byte[]{1, 2, 3}, ByteUtils.concat(new byte[]{1}, new byte[]{2, 3}));
        assertEquals("AQIDBA", new ByteBlock(new byte[]{1, 2, 3, 4}).toBase64());
        assertEquals(4, ByteUtils.randomBytes().length);
        assertEquals(2, ByteUtils.randomShortBytes().length);
    }

    @Test
    public void sectionsEncodeTagTypeAndOneByteLength() throws Exception {
        EmptySection empty = new EmptySection();
        empty.encode();
        assertEquals(0, empty.tag);
        assertEquals(0, empty.data.length);

        TextSection text = new TextSection("支付");
        text.encode();
        assertEquals(1, text.type);
        assertEquals(6, text.length);
        assertArrayEquals("支付".getBytes("UTF-8"), text.payload);
    }
}
