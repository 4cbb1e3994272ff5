/*
 * Holds one parsed rule: a file type string, the conditions that must all hold, and whether its
 * action is a scan; the parser builds one only when scan is true and at least one condition was
 * parsed.
 */
package com.telteno.ufo.precognition;

import java.util.List;

/**
 * Precognition rule: a file type, its AND conditions and the scan action.
 */
public class PrecognitionRule {

  private final List<PrecognitionCondition> mAndConditions;
  private final String mFileType;
  private final boolean mActionScan;

  public PrecognitionRule(final String fileType,
      final List<PrecognitionCondition> andConditions, final boolean actionScan) {
    mFileType = fileType;
    mActionScan = actionScan;
    mAndConditions = andConditions;
  }

  public List<PrecognitionCondition> getAndConditions() {
    return mAndConditions;
  }

  public String getFileType() {
    return mFileType;
  }

  public boolean isActionScan() {
    return mActionScan;
  }
}
