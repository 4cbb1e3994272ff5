package com.telteno.ufo.precognition;

/**
 * Precognition condition: bytes to match at an offset, or at an offset
 * read from the file.
 */
public class PrecognitionCondition {

  private final byte[] mByteMatch;
  private final int mOffset;
  private final boolean mValueFromOffset;

  public PrecognitionCondition(final byte[] byteMatch,
      final int offset, final boolean valueFromOffset) {
    mOffset = offset;
    mByteMatch = byteMatch;
    mValueFromOffset = valueFromOffset;
  }

  public byte[] getByteMatch() {
    return mByteMatch;
  }

  public int getOffset() {
    return mOffset;
  }

  public boolean isValueFromOffset() {
    return mValueFromOffset;
  }
}
