/*
 * Wraps another input stream, passes each overridden call through to it, and keeps a running total
 * of the bytes its read methods hand back, which getReadBytes reports.
 */
package com.telteno.ufo.telemetry;

import java.io.IOException;
import java.io.InputStream;

public class DataCountingInputStream extends InputStream {
    private final InputStream mIn;
    /**
     * Changed only by the three read methods; skip, mark and reset forward to the wrapped stream
     * and leave it as it is.
     */
    private long mReadBytes;

    public DataCountingInputStream(InputStream in) {
        mIn = in;
    }

    @Override
    public int available() throws IOException {
        return mIn.available();
    }

    @Override
    public void close() throws IOException {
        mIn.close();
    }

    public long getReadBytes() {
        return mReadBytes;
    }

    @Override
    public void mark(int readlimit) {
        mIn.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return mIn.markSupported();
    }

    @Override
    public int read() throws IOException {
        int tInt = mIn.read();
        // A result of -1 means end of stream with no byte delivered, so it is not counted.
        if(tInt != -1) {
            ++mReadBytes;
        }
        return tInt;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {mIn.reset();}
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return mIn.skip(byteCount);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int tInt = mIn.read(buffer);
        // Any result other than -1 is the number of bytes actually stored, which can be below
        // buffer.length; a 100-byte buffer filled with 37 bytes adds 37.
        if(tInt != -1) {
            mReadBytes += tInt;
        }
        return tInt;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int tInt = mIn.read(buffer, offset, length);
        // Adds the count the wrapped stream reports, not the requested length.
        if(tInt != -1) {
            mReadBytes += tInt;
        }
        return tInt;
    }
}
