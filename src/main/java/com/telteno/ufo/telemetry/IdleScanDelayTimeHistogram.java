/*
 * IdleScanDelayTimeHistogram counts idle-scan delays into six hour-based buckets with upper limits
 * at 28, 52, 76, 124 and 172 hours, plus an open top bucket. add files one sample, and addOldData
 * sums another histogram's counts into this one. getAsJSON and readJsonData write and read the
 * counts under keys that name each bucket's lower bound in hours.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class IdleScanDelayTimeHistogram
{
    /**
     * Works out to 3,600,000 ms.
     */
    private final static long HOUR_IN_MILLISECONDS = 1 * 60 * 60 * 1000;

    
    private final static long M0_LIMIT = 28 * HOUR_IN_MILLISECONDS;
    private final static long M28_LIMIT = 52 * HOUR_IN_MILLISECONDS;
    private final static long M52_LIMIT = 76 * HOUR_IN_MILLISECONDS;
    private final static long M76_LIMIT = 124 * HOUR_IN_MILLISECONDS;
    private final static long M124_LIMIT = 172 * HOUR_IN_MILLISECONDS;
    
    long m0;
	long m28;
	long m52;
	long m76;
	long m124;
	long m172;

	/**
	 * The buckets are half-open, with the lower bound included. Example: 30 hours = 108,000,000 ms
	 * is not below 28 h (100,800,000) but is below 52 h (187,200,000), so m28 is incremented.
	 * Negative values land in m0.
	 */
	public void add(long scanDelayTimeMS)
	{
		if (scanDelayTimeMS < M0_LIMIT)
		{
			m0++;
		}
		else if (scanDelayTimeMS < M28_LIMIT)
		{
			m28++;
		}
		
		else if (scanDelayTimeMS < M52_LIMIT)
		{
		    m52++;
		}
		
		else if (scanDelayTimeMS < M76_LIMIT)
		{
		    m76++;
		}
		
		else if (scanDelayTimeMS < M124_LIMIT)
		{
		    m124++;
		}
		
		else
		{
			m172++;
		}
	}

	// adds the counts of the given histogram to this one
    public void addOldData(IdleScanDelayTimeHistogram oldData) {
        m0 += oldData.m0;
        m28 += oldData.m28;
        m52 += oldData.m52;
        m76 += oldData.m76;
        m124 += oldData.m124;
        m172 += oldData.m172;
        
    }
    
    /**
     * The keys must stay the same as the ones readJsonData reads, or saved data cannot be
     * restored.
     */
    public JSONObject getAsJSON() throws JSONException
    {
        JSONObject answer = new JSONObject();
        
        answer.put("0", m0);
        answer.put("28", m28);
        answer.put("52", m52);
        answer.put("76", m76);
        answer.put("124", m124);
        answer.put("172", m172);
        
        return answer;
    }
    
    /**
     * Any missing or non-numeric key throws JSONException, which is rethrown unchecked. Fields
     * read before the failing key keep their new values, so a failure leaves a partly updated
     * histogram.
     */
    public void readJsonData(JSONObject data)
    {
        try
        {
            m0 = data.getLong("0");
            m28 = data.getLong("28");
            m52 = data.getLong("52");
            m76 = data.getLong("76");
            m124 = data.getLong("124");
            m172 = data.getLong("172");
        }
        catch (JSONException jexc)
        {
            throw rethrow(jexc);
        }
    }

    /**
     * Lets readJsonData throw the checked JSONException without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
