package com.telteno.ufo.contentprovider;

import android.content.pm.PackageInfo;
import android.database.Cursor;

import com.telteno.ufo.Infection;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.AJob;
import com.telteno.ufo.scanner.ScanJob;

import java.util.List;

/**
 * Simple helpers to use with the scan data content provider,
 * e.g. checking if an infection should be ignored.
 */
public interface IContentProviderHelper {

	/**
	 * Job and infection ids are the long row ids returned by addJob and addInfection.
	 */
	void cleanOldInfections(ScanJob job);

	/**
	 * Returns the id of the new infection row, linked to the given job id.
	 */
	long addInfection(Infection infection,
			long jobId);

	/**
	 * Returns the active retryable incomplete job id
	 */
	long getActiveRetryJob();

	/**
	 * Adds a new job to database
	 * @return id of newly inserted scan job to be used later on.
	 */
	long addJob(int jobType, String path, boolean stopOnError, boolean isUpdate);

	void updateJob(AJob aJob);

	/**
	 * @return int representing the number of entries removed.
	 */
	int removeInfectionDataFromInstalledPackage(String packageName);

	/**
	 * Add a failed scan path.
	 * @param pathToScan
	 * @param fqcn
	 * @return id of the added entry
	 */
	long addFailedScanPath(final String pathToScan, final String fqcn);

	/**
	 * @return int representing the number of entries removed.
	 */
	int removeFailedScanPath(String pathToScan);


	/**
	 * @return Cursor representing failed paths
	 */
	Cursor getFailedScanPaths();

	void addTrackingData(String packageName, String appName, String path,
			long scanTime, boolean applicationInstalled, boolean builtIn,
			boolean launchable, boolean installedOnSD);

	ScanManagerImpl.ScanResultInternal updateSystemApplication(PackageInfo packageInfo);

	Cursor findInfection(String rePath);

	/**
	 * Get all infections that under the path.
	 *
	 * @param packageOrlocalPathList
	 * @return Cursor that contains all infections detected from this package or local paths
	 */
	Cursor getInfectedFiles(List<String> packageOrlocalPathList);

	boolean isFiltered(long infectionId);

	/**
	 * filter sets or clears the filtered flag that isFiltered reads back for the same infection
	 * id.
	 */
	int filterDetection(long infectionId, boolean filter);

	int removeInfectionDataUnderPath(String packagePath);

	int removeInfectionDataFromFile(String filePath);

	void clearAll();

	boolean isWhitelisted(String packageName);

	boolean addPackageToWhiteList(String pkg);

	boolean removeItemFromWhiteList(String pkg);

	boolean addPathToWhiteList(String path);

	List<String> getUnfilteredInfectionIds();

	void deleteAppDataEntriesOlderThan(long cacheClearTs);

	void updateFileScanStatusToApplicationData(String path, int status);
}
