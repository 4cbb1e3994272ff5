/*
 * Wraps a File as a ScannableFile that carries a rule file type and a scan-action flag, both fixed
 * at construction, and always reports its type as ONLINE_PRECOGNIZED.
 */
package com.telteno.ufo.scanner;

import java.io.File;

public class OnlinePrecognizedFile extends ScannableFile {
	final private String mRuleFileType;
	final private Boolean mActionScan;

	public OnlinePrecognizedFile(File file, String ruleFileType, boolean actionScan) {
		super(file);
		mRuleFileType = ruleFileType;
		mActionScan = actionScan;
	}

	public boolean getActionScan() {
		return mActionScan;
	}

	public String getRuleFileType() {
		return mRuleFileType;
	}

	@Override
	public FileType getType() {
		return ScannableFile.FileType.ONLINE_PRECOGNIZED;
	}

}
