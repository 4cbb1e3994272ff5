/*
 * Scans a directory tree through a PrecognitionScanner: enumerateFiles initializes it and counts
 * files, getNextItemToScan draws files until none are left, and cancel stops it.
 */
package com.telteno.ufo.scanner;

import com.telteno.ufo.precognition.PrecognitionRule;

import java.io.File;
import java.util.List;

public class PathScanJob extends ScanJob {

	final private String mRootPath;
	final private PrecognitionScanner mPrecogScanner;

	public PathScanJob(long id, String rootPath, boolean skipHidden, boolean recursive, PrecognitionScanner precogScanner,
                       List<PrecognitionRule> uninstallFolderRules) {
		super(id, rootPath, skipHidden, recursive, uninstallFolderRules);
		mRootPath = rootPath;
		// A null scanner is replaced with a new one, so later calls never see null.
		mPrecogScanner = (precogScanner == null) ? new PrecognitionScanner() : precogScanner;
	}

	@Override
	public void cancel() {
		mPrecogScanner.cancel();
		setCancelled();
	}

	@Override
	public boolean enumerateFiles() {
		boolean ok = mPrecogScanner.init(mRootPath);
		if(!ok) {
			setLatestError(101);
			return false;
		}
		mPrecogScanner.countFiles();
		// The long file count is narrowed to int here.
		setTotalNumberOfFiles((int) mPrecogScanner.getScanFileCount());
		return true;
	}

	@Override
	public ScanJobItem getNextItemToScan() {
		File file =  mPrecogScanner.getNextFile();
		if(file != null) {
			ScanJobItem item = new ScanJobItem();
			item.setPath(file.getAbsolutePath());
			return item;
		}
		return null;
	}

	@Override
	public int getJobType() {
		return 2;
	}
}
