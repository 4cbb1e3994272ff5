/*
 * Holds one request's API name, service name and version; they are set once in the constructor and
 * only read afterwards.
 */
package com.telteno.ufo.doorman;

public class DoormanServiceRequestValues
{
	private String mApiName;
	private String mService;
	private int mVersion;
	
	public DoormanServiceRequestValues(String apiName, String service, int version)
	{
		mApiName = apiName;
		mService = service;
		mVersion = version;
	}
	
	public String getApiName()
	{
		return mApiName;
	}
	
	public String getServiceName()
	{
		return mService;
	}
	
	public int getVersion()
	{
		return mVersion;
	}
}
