/*
 * Builds ServiceConnectionParameters as Doorman instances, by default with the service list from
 * DoormanUtil. The overloads differ only in what they hand over: a storage, a caller's service
 * list, or a retry helper plus the shared storage and a new HttpPostQueryFactory. Both overloads
 * that take a storage return null when the Doorman constructor throws CertificateException, so
 * their callers must check for null.
 */
package com.telteno.ufo.doorman;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.http.HttpPostQueryFactory;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.util.DoormanUtil;

import java.security.cert.CertificateException;
import java.util.ArrayList;

public final class ServiceConnectionParameterFactory
{
	public static ServiceConnectionParameters createInstance()
	{
		return new Doorman(DoormanUtil.getDefaultDoormanServices());
	}
	
	public static ServiceConnectionParameters createInstance(PersistentStorage storage, ArrayList<DoormanServiceRequestValues> serviceValuesList)
	{
		try
		{
			return new Doorman(storage, serviceValuesList);
		}
		catch (CertificateException e)
		{
		}
		// Reached only after a CertificateException; the exception itself is discarded.
		return null;
	}

	public static ServiceConnectionParameters createInstance(PersistentStorage storage)
	{
		try
		{
			return new Doorman(storage, DoormanUtil.getDefaultDoormanServices());
		}
		catch (CertificateException e)
		{
		}
		return null;
	}
	
	public static ServiceConnectionParameters createInstance(RetryHelper retryHelper, boolean initialActionIsPoll)
	{
		PersistentStorage storage = PersistentStorage.getInstance();
		HttpPostQueryFactory queryFactory = new HttpPostQueryFactory();
		// initialActionIsPoll is passed through to Doorman unchanged.
		return new Doorman(storage, retryHelper, queryFactory, DoormanUtil.getDefaultDoormanServices(), initialActionIsPoll);
	}
	
}
