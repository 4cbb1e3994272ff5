/*
 * An ApkFile marked as a skeleton that also holds the SHA-1, SHA-256 and file size passed to its
 * constructor, which its getters return unchanged.
 */
package com.telteno.ufo.scanner;

import java.io.File;

public class SkeletonApkFile extends ApkFile {
	private String mOrigSHA1;
	private String mOrigSHA256;
	private long mOrigFileSize;
	
	public SkeletonApkFile(File inputFile, String origSHA1, String origSHA256, long inputFileSize) {
		super(inputFile);
		// Set after super(inputFile) returns, so this value replaces anything the ApkFile
		// constructor stored there.
		mIsSkeleton = true;
		mOrigSHA1 = origSHA1;
		mOrigSHA256 = origSHA256;
		mOrigFileSize = inputFileSize;
	}

	public long getOrigFileSize() {
		return mOrigFileSize;
	}

	public String getOrigSHA1() {
		return mOrigSHA1;
	}

	public String getOrigSHA256() {
		return mOrigSHA256;
	}
}
