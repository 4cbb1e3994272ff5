/*
 * Wraps another output stream, forwarding each write, flush and close, and totals the bytes passed
 * to the write methods, which getWriteBytes reports.
 */
package com.telteno.ufo.telemetry;

import java.io.IOException;
import java.io.OutputStream;

public class DataCountingOutputStream extends OutputStream {
    private final OutputStream mOut;
    private long mWriteBytes;

    public DataCountingOutputStream(OutputStream out) {
        mOut = out;
    }

    @Override
    public void close() throws IOException {
        mOut.close();

    }

    @Override
    public void flush() throws IOException {
        mOut.flush();
    }

    public long getWriteBytes() {
        return mWriteBytes;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        mOut.write(buffer);
        // The count is added only after the wrapped write returns, so a write that throws adds
        // nothing; this form writes the whole array.
        mWriteBytes += buffer.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        mOut.write(buffer, offset, count);
        // Only the slice starting at offset is written, so count is added rather than
        // buffer.length.
        mWriteBytes += count;
    }

    @Override
    public void write(int oneByte) throws IOException {
        mOut.write(oneByte);
        ++mWriteBytes;
    }
}
