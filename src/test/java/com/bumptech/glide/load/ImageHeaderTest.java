/*
 * Robolectric tests that feed small in-memory images to helper methods, using one
 * DefaultImageHeaderParser and one LruArrayPool. They check the reported image type and EXIF
 * orientation. The inputs cover a stream without mark support, a null stream, a byte buffer whose
 * position must return to 0, and a temporary file read through ParcelFileDescriptorRewinder.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderTest {

    /** A JPEG whose only segment is an EXIF block with orientation 6 (rotate 90). */
    static final byte[] JPEG_ROTATED = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0x00, 0x2A, 0, 0, 0, 0x08,
            0x00, 0x01, 0x01, 0x12, 0x00, 0x03, 0, 0, 0, 0x01, 0x00, 0x06, 0x00, 0x00,
            0, 0, 0, 0, 0xFF, 0xD9);
    static final byte[] JPEG_PLAIN = bytes(0xFF, 0xD8, 0xFF, 0xD9);
    /** PNG signature and IHDR of a 1x1 RGB image. */
    static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A,
            0, 0, 0, 0x0D, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);

    /**
     * The list holds a single parser, so every expected result comes from DefaultImageHeaderParser
     * alone.
     */
    final List<ImageHeaderParser> parsers =
            Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser());
    /**
     * This one pool is passed to every call that takes an ArrayPool in this test instance.
     */
    final ArrayPool pool = new LruArrayPool();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Java byte values stop at 127, so values are written as ints and narrowed. For example, 0xFF
     * is stored as -1 with the same bit pattern.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** A stream without mark support: reset throws unless c_2 wraps it. */
    static InputStream unmarkable(byte[] data) {
        // Only read() is overridden, so markSupported() stays false and reset() throws
        // IOException. The first test relies on this to show the call still works on such a
        // stream.
        final ByteArrayInputStream in = new ByteArrayInputStream(data);
        return new InputStream() {
            @Override
            public int read() {
                return in.read();
            }
        };
    }

    @Test
    public void typeFromStreamWrapsUnmarkableStreams() throws Exception {
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                c_2.c(parsers, unmarkable(JPEG_ROTATED), pool));
        // A null stream is expected to give UNKNOWN rather than throw.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, c_2.c(parsers, null, pool));
    }

    @Test
    public void orientationFromStream() throws Exception {
        assertEquals(6, c_2.a(parsers, new ByteArrayInputStream(JPEG_ROTATED), pool));
        // A JPEG without an EXIF block is expected to give -1, the parser's unknown-orientation
        // value.
        assertEquals(-1, c_2.a(parsers, new ByteArrayInputStream(JPEG_PLAIN), pool));
    }

    @Test
    public void typeFromBufferLeavesItRewound() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(PNG);
        assertEquals(ImageHeaderParser.ImageType.PNG, c_2.d(parsers, buffer));
        // Position 0 after the call shows the buffer was rewound, so a caller can still decode it
        // from the start.
        assertEquals(0, buffer.position());
    }

    @Test
    public void typeAndOrientationFromFileDescriptor() throws Exception {
        // Writing to a real temporary file gives ParcelFileDescriptor.open something to read.
        // TemporaryFolder deletes the file after the test.
        File file = folder.newFile("rotada.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(JPEG_ROTATED);
        }
        // Robolectric's Os.lseek only records the offset, so each reader gets a fresh descriptor.
        assertEquals(ImageHeaderParser.ImageType.JPEG, c_2.e(parsers, new a_2(rewinder(file), pool)));
        assertEquals(6, c_2.b(parsers, new b_2(rewinder(file), pool)));
    }

    static ParcelFileDescriptorRewinder rewinder(File file) throws Exception {
        return new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }
}
