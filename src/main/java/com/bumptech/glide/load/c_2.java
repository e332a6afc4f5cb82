/*
 * Runs a list of ImageHeaderParsers in order and returns the first definite answer: a type other
 * than UNKNOWN, or an orientation other than -1. Those same values come back for a null source or
 * an empty list. Input is an InputStream for c and a, a ByteBuffer for d, or a descriptor-backed
 * action for e (a_2) and b (b_2). Each attempt restores the source position before the next parser
 * runs.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class c_2 {

    public interface b_2 {
    }

    public interface a_2 {
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapping adds mark/reset support; the reset then rewinds only the wrapper, while the
        // caller's own stream stays advanced by whatever the wrapper read.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Parsers should read no more than 5242880 bytes past the mark; reading further may
        // invalidate it, and the reset in the finally block would then throw IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs on return and on exception alike, so the stream is always back at the
                // marked position afterwards.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                // -1 means no orientation was found, both for a single parser and for the whole
                // list.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Restores the buffer after every attempt, including the successful one, so the
                // caller and each later parser see the same unread data.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int b(List<ImageHeaderParser> list, a_2 intAction) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The action is cast to b_2, whose method opens and rewinds the descriptor itself, so
            // no reset is needed in this loop.
            int orientation = ((com.bumptech.glide.load.b_2) intAction).a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, b_2 imageTypeAction) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The action is cast to a_2, which rewinds the descriptor after each parser, so every
            // parser reads from the file's start.
            ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) imageTypeAction).a(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
