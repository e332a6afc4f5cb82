/*
 * Detects the image type of a file descriptor with one ImageHeaderParser per call; c_2.e supplies
 * the parsers one by one. Field a yields the rewound descriptor, and field b provides the array
 * pool that backs the buffered stream.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.a = rewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            if (stream != null) {
                stream.release();
            }
            // Releasing returns the stream's buffer to the pool. Rewinding after every attempt, on
            // success or on a rethrown error, makes the next parser start at the beginning of the
            // file.
            this.a.rewindAndGet();
            throw th;
        }
        stream.release();
        this.a.rewindAndGet();
        return type;
    }
}
