/*
 * IdleScanWaitTimeHistogram counts idle-scan wait times into six buckets whose upper limits
 * double: 1, 2, 4, 8 and 16 hours, plus an open top bucket. add files one sample, addOldData sums
 * in another histogram's counts, and getAsJSON and readJsonData store and restore the counts under
 * keys equal to each bucket's lower bound in hours.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class IdleScanWaitTimeHistogram
{
    private final static long HOUR_IN_MILLISECONDS = 1 * 60 * 60 * 1000;

    
    private final static long M0_LIMIT = 1 * HOUR_IN_MILLISECONDS;
    private final static long M1_LIMIT = 2 * HOUR_IN_MILLISECONDS;
    private final static long M2_LIMIT = 4 * HOUR_IN_MILLISECONDS;
    private final static long M4_LIMIT = 8 * HOUR_IN_MILLISECONDS;
    private final static long M8_LIMIT = 16 * HOUR_IN_MILLISECONDS;
    
	long m0;
	long m1;
	long m2;
	long m4;
	long m8;
	long m16;

	/**
	 * Each bucket includes its lower bound and excludes its upper one. Example: 3 hours =
	 * 10,800,000 ms is at least 2 h and below 4 h, so m2 is incremented. Negative values count in
	 * m0.
	 */
	public void add(long scanDelayTimeMS)
	{
		if (scanDelayTimeMS < M0_LIMIT)
		{
			m0++;
		}
		else if (scanDelayTimeMS < M1_LIMIT)
		{
			m1++;
		}
		
		else if (scanDelayTimeMS < M2_LIMIT)
		{
			m2++;
		}
		
		else if (scanDelayTimeMS < M4_LIMIT)
		{
			m4++;
		}
		
		else if (scanDelayTimeMS < M8_LIMIT)
		{
			m8++;
		}
		
		else
		{
			m16++;
		}
	}

	/**
	 * Sums the counts bucket by bucket; the other histogram is left unchanged.
	 */
	public void addOldData(IdleScanWaitTimeHistogram oldData) {
		m0 += oldData.m0;
		m1 += oldData.m1;
		m2 += oldData.m2;
		m4 += oldData.m4;
		m8 += oldData.m8;
		m16 += oldData.m16;
	}
	
    /**
     * The key names must match readJsonData so a saved histogram can be read back.
     */
    public JSONObject getAsJSON() throws JSONException
    {
        JSONObject answer = new JSONObject();
        
        answer.put("0", m0);
        answer.put("1", m1);
        answer.put("2", m2);
        answer.put("4", m4);
        answer.put("8", m8);
        answer.put("16", m16);
        
        return answer;
    }
    
    /**
     * If a key is missing, the counts already read stay overwritten and the JSONException is
     * rethrown unchecked.
     */
    public void readJsonData(JSONObject data)
    {
        try
        {
            m0 = data.getLong("0");
            m1 = data.getLong("1");
            m2 = data.getLong("2");
            m4 = data.getLong("4");
            m8 = data.getLong("8");
            m16 = data.getLong("16");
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
