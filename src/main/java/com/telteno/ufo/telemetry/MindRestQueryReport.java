/*
 * Gathers the outcome of Mind REST queries for telemetry. The superclass tallies bytes, outcomes
 * and round-trip times; this subclass adds Mind result codes, response codes, malformed-reply
 * details, failover status and skeleton, upload, preview and URL counters. Each of the three
 * constructors records a first query, and the matching add overload records later ones, so one
 * report can cover several queries. MindRestTelemetry then reads these package-private fields
 * directly. Inside this class the simple name QueryResult means the inherited superclass enum, so
 * the Mind result type is always written as MindRestQuery.QueryResult.
 */
package com.telteno.ufo.telemetry;

import com.telteno.ufo.mind.MindRestQuery;
import com.telteno.ufo.mind.MindScan;
import com.telteno.ufo.scanner.IScannableContent;
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.scanner.ScannableFile;

import java.util.ArrayList;
import java.util.List;

public class MindRestQueryReport extends ServiceQueryReport {

	/**
	 * Every add and constructor appends exactly one Mind result, successful ones included, in call
	 * order.
	 */
	final List<MindRestQuery.QueryResult> mQueryErrors;
	/**
	 * A query with several response codes adds all of them to this list.
	 */
	final List<Integer> mReturnCodes;
	final List<MindRestQuery.MalformedResponseDetail> mMalformedResponseDetails;
	/**
	 * Not final and without an initializer; each constructor creates it before any setValues call
	 * on it.
	 */
	MindScan.MindStatus mFailOverStats;

	long mSuccessfulSkeletonQueries = 0;
	long mFailedFileUploads = 0;
	long mFailedURLQueries = 0;
	long mURLQueries = 0;
	long mFailedPreviews = 0;
	long mPreviewsOnly = 0;
	long mUploads = 0;

	/**
	 * Records a query from raw values. Only the result list, response codes, skeleton count and
	 * malformed details change; upload, preview and URL counters stay as they are.
	 */
	public void add(QueryResult res, long tx, long rx, List<Long> rtts, com.telteno.ufo.mind.MindRestQuery.QueryResult queryResult, List<Integer> returnCodes, boolean skeletonFile, MindRestQuery.MalformedResponseDetail detail) {
		super.add(res, tx, rx, rtts);
		mQueryErrors.add(queryResult);
		mReturnCodes.addAll(returnCodes);
		// A skeleton file counts only on SUCCESS; errors and timeouts leave this counter
		// unchanged.
		if (skeletonFile && res == QueryResult.SUCCESS) {
			++mSuccessfulSkeletonQueries;
		}
		if (queryResult == com.telteno.ufo.mind.MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(detail);
		}
	}

	/**
	 * Records a finished MindRestQuery. The content type decides which counters move: APK content
	 * updates skeleton, upload, preview and failover figures, and URL content updates the URL
	 * figures.
	 */
	public void add(QueryResult res, com.telteno.ufo.mind.MindRestQuery query, ScannableContent content) {
		super.add(res, query.getLatestTx(), query.getLatestRx(), query.getRTTs());
		mQueryErrors.add(query.getQueryResult());
		mReturnCodes.addAll(query.getResponseCodes());

		if (content.getType().equals(IScannableContent.ContentType.APK)) {

			if (content.getScannableFile().isSkeleton() && res == QueryResult.SUCCESS) {
				++mSuccessfulSkeletonQueries;
			}
			
			// An upload counts as failed when the planned size differs from the uploaded size; for
			// example, 4096 planned and 1024 uploaded adds one.
			if (query.getUploadFilesize() != query.getUploadedFileSize())
				++mFailedFileUploads;
			
			mFailOverStats.setValues(query.getMindFailOverStatus());

			// Worked cases: a successful preview that finalized the query adds one to
			// mPreviewsOnly only. A failed preview with the query going on past it adds one to
			// both mUploads and mFailedPreviews.
			mUploads += query.wasLatestQueryFinalizedOnPreview() ? 0 : 1;
			mFailedPreviews += query.wasSuccessfulPreview() ? 0 : 1;
			if (query.wasSuccessfulPreview())
				mPreviewsOnly += query.wasLatestQueryFinalizedOnPreview() ? 1 : 0;
		}

		if (content.getType().equals(IScannableContent.ContentType.URL)) {
			++mURLQueries;
			mFailedURLQueries += query.wasSuccessfulURLQuery() ? 0 : 1;
		}
		
		// Checked for every content type, outside the APK and URL branches.
		if (query.getQueryResult() == com.telteno.ufo.mind.MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(query.getMalformedResponseDetail());
		}
	}

	public MindRestQueryReport(com.telteno.ufo.telemetry.ServiceQueryReport.QueryResult res, long tx, long rx, List<Long> rtts, com.telteno.ufo.mind.MindRestQuery.QueryResult queryResult,  List<Integer> returnCodes, boolean skeletonFile, MindRestQuery.MalformedResponseDetail detail) {
		super(res, tx, rx, rtts);
		mFailedFileUploads = 0;
		mFailedURLQueries = 0;
		mURLQueries = 0;
		mUploads = 0;
		mPreviewsOnly = 0;

		mQueryErrors = new ArrayList<MindRestQuery.QueryResult>();
		mQueryErrors.add(queryResult);

		mReturnCodes = new ArrayList<Integer>();
		mReturnCodes.addAll(returnCodes);

		if (skeletonFile && res == QueryResult.SUCCESS) {
			mSuccessfulSkeletonQueries = 1;
		}

		mMalformedResponseDetails = new ArrayList<MindRestQuery.MalformedResponseDetail>();
		if (queryResult == com.telteno.ufo.mind.MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(detail);
		}

		if (mFailOverStats == null)
			mFailOverStats = new MindScan.MindStatus();
	}

	/**
	 * Seeds the report from its first query, using the same content-type rules as the matching
	 * add.
	 */
	public MindRestQueryReport(QueryResult res, com.telteno.ufo.mind.MindRestQuery query, ScannableContent content) {
		super(res, query.getLatestTx(), query.getLatestRx(), query.getRTTs());
		mFailedURLQueries = 0;
		mURLQueries = 0;
		mFailedPreviews = 0;
		mFailedFileUploads = 0;
		mUploads = 0;
		mPreviewsOnly = 0;

		mQueryErrors = new ArrayList<MindRestQuery.QueryResult>();
		mQueryErrors.add(query.getQueryResult());

		mReturnCodes = new ArrayList<Integer>();
		mReturnCodes.addAll(query.getResponseCodes());

		// Must come before the APK block, which calls setValues on this object.
		if (mFailOverStats == null)
			mFailOverStats = new MindScan.MindStatus();

		if (content.getType().equals(IScannableContent.ContentType.APK)) {

			if (content.getScannableFile().isSkeleton() && res == com.telteno.ufo.telemetry.ServiceQueryReport.QueryResult.SUCCESS) {
				mSuccessfulSkeletonQueries = 1;
			}
			
			if (query.getUploadFilesize() != query.getUploadedFileSize())
				mFailedFileUploads = 1;
			
			mFailOverStats.setValues(query.getMindFailOverStatus());

			mUploads += query.wasLatestQueryFinalizedOnPreview() ? 0 : 1;
			mFailedPreviews += query.wasSuccessfulPreview() ? 0 : 1;
			if (query.wasSuccessfulPreview())
				mPreviewsOnly += query.wasLatestQueryFinalizedOnPreview() ? 1 : 0;
		}

		if (content.getType().equals(IScannableContent.ContentType.URL)) {
			mURLQueries = 1;
			mFailedURLQueries += query.wasSuccessfulURLQuery() ? 0 : 1;
		}

		mMalformedResponseDetails = new ArrayList<MindRestQuery.MalformedResponseDetail>();
		if (query.getQueryResult() == com.telteno.ufo.mind.MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(query.getMalformedResponseDetail());
		}
		
	}

	/**
	 * Unlike the content overload, this has no type check. Every call updates skeleton, upload,
	 * preview and failover figures, and never touches the URL counters.
	 */
	public void add(QueryResult res, MindRestQuery query, ScannableFile file) {
		super.add(res, query.getLatestTx(), query.getLatestRx(), query.getRTTs());
		mQueryErrors.add(query.getQueryResult());
		mReturnCodes.addAll(query.getResponseCodes());

		if (file.isSkeleton() && res == QueryResult.SUCCESS) {
			++mSuccessfulSkeletonQueries;
		}

		if (query.getQueryResult() == MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(query.getMalformedResponseDetail());
		}
		
		if (query.getUploadFilesize() != query.getUploadedFileSize()) {
			++mFailedFileUploads;
		}
		
		mFailOverStats.setValues(query.getMindFailOverStatus());
		
		
		mFailedPreviews += query.wasSuccessfulPreview() ? 0 : 1;
		if (query.wasSuccessfulPreview())
			mPreviewsOnly += query.wasLatestQueryFinalizedOnPreview() ? 1 : 0;

		mUploads += query.wasLatestQueryFinalizedOnPreview() ? 0 : 1;
	}

	/**
	 * Mirrors the file add overload, so the URL counters of a report started here stay zero.
	 */
	public MindRestQueryReport(com.telteno.ufo.telemetry.ServiceQueryReport.QueryResult res, MindRestQuery query, ScannableFile file) {
		super(res, query.getLatestTx(), query.getLatestRx(), query.getRTTs());
		mFailedPreviews = 0;
		mFailedFileUploads = 0;
		mUploads = 0;
		mPreviewsOnly = 0;

		mQueryErrors = new ArrayList<MindRestQuery.QueryResult>();
		mQueryErrors.add(query.getQueryResult());

		mReturnCodes = new ArrayList<Integer>();
		mReturnCodes.addAll(query.getResponseCodes());

		if (file.isSkeleton() && res == com.telteno.ufo.telemetry.ServiceQueryReport.QueryResult.SUCCESS) {
			mSuccessfulSkeletonQueries = 1;
		}

		mMalformedResponseDetails = new ArrayList<MindRestQuery.MalformedResponseDetail>();
		if (query.getQueryResult() == MindRestQuery.QueryResult.MALFORMED_REPLY) {
			mMalformedResponseDetails.add(query.getMalformedResponseDetail());
		}

		// Has to run before the setValues call below, or that call would hit a null field.
		if (mFailOverStats == null)
			mFailOverStats = new MindScan.MindStatus();
		
		if (query.getUploadFilesize() != query.getUploadedFileSize()) {
			mFailedFileUploads = 1;
		}
		
		mFailOverStats.setValues(query.getMindFailOverStatus());
		
		mFailedPreviews += query.wasSuccessfulPreview() ? 0 : 1;
		if (query.wasSuccessfulPreview())
			mPreviewsOnly += query.wasLatestQueryFinalizedOnPreview() ? 1 : 0;

		mUploads += query.wasLatestQueryFinalizedOnPreview() ? 0 : 1;
	}
}
