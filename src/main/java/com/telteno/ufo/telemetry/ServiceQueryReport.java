/*
 * Base tally of service queries. Every add counts one query and its sent and received bytes, then,
 * by outcome, bumps the error or timeout count or, on success only, keeps the round-trip times.
 */
package com.telteno.ufo.telemetry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceQueryReport {

	public enum QueryResult {
		SUCCESS,
		ERROR,
		TIMEOUT
	}
	
	long mQueries = 0;
	long mTxBytes = 0;
	long mRxBytes = 0;
	long mErrors = 0;
	long mTimeouts = 0;
	final List<Long> mRTTs = new ArrayList<Long>();

	/**
	 * Wraps the single time in a one-element list so that both overloads share one path.
	 */
	public void add(QueryResult res, long tx, long rx, long rtt) {
		Long[] rtts = {rtt};
		add(res, tx, rx, new ArrayList<Long>(Arrays.asList(rtts)));
	}

	public void add(QueryResult res, long tx, long rx, List<Long> rtts)	{
		mTxBytes += tx;
		mRxBytes += rx;
		mQueries += 1;

		switch (res) {
			case ERROR:
				++mErrors;
				break;
			case SUCCESS:
				mRTTs.addAll(rtts);
				break;
			case TIMEOUT:
				++mTimeouts;
				break;
		}
	}
	
	public ServiceQueryReport(QueryResult res, long tx, long rx, long rtt) {
		add(res, tx, rx, rtt);
	}

	public ServiceQueryReport(QueryResult res, long tx, long rx, List<Long> rtts) {
		add(res, tx, rx, rtts);
	}

	public ServiceQueryReport() {
	}	
}
