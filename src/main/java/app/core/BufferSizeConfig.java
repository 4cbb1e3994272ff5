/*
 * Buffer size from the rx2.buffer-size property, default 128, minimum 1.
 */
package app.core;

public abstract class BufferSizeConfig<T> {
	static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

	public static int getBufferSize() {
		return bufferSize;
	}
}
