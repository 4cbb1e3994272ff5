/*
 * Sends provisioning requests over HTTP and hands back the response body only when the server
 * answers 200, or null otherwise. Each public request method first loads its inputs into the
 * shared RequestParamBuilder. It then joins the builder's address and parameters with buildUrl,
 * opens the connection through HttpRequestSender, and passes it to readResponse. readResponse
 * stores the status in responseCode, which getResponseCode reports, so that status belongs to the
 * most recent request that reached the server. The static initializer must set the key fields
 * before decode runs, because decode mixes them into every character it produces.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

public class MspClient
{
    /**
     * These three fields are read only by decode, in its final XOR, and are assigned only in
     * initDecoderKeys.
     */
    private static long decoderKeyLong;
    private static char decoderKeyChar;
    private static int decoderKeyInt;

	private static final String logTag;

    static
    {
        // This must come before decode; otherwise decode would mix in the fields' default zero
        // values.
        initDecoderKeys();
        Object[] result = new Object[1];
        decode(new char[] {}, -525551660, new char[] {}, (char) 0, new char[] {}, result);
        logTag = ((String) result[0]).intern();
    }

    /**
     * One builder serves every request, so values set by earlier calls stay in it unless a later
     * call overwrites them.
     */
    private RequestParamBuilder requestParamBuilder = null;
    /**
     * Starts at 404, so getResponseCode reports not found until readResponse first gets a status.
     */
    private int responseCode = HttpURLConnection.HTTP_NOT_FOUND;
    private HttpRequestSender httpRequestSender = null;
    
    public MspClient(Context context, ProvisioningSettings settingsStore, MspConfig mspConfig)
    {
        requestParamBuilder = new RequestParamBuilder(context, settingsStore, mspConfig);
        httpRequestSender = new HttpRequestSender();
    }
    
    /**
     * Returns null for any message type other than the three accepted ones, or when readResponse
     * yields null. A null token or ETag is not passed on, so the builder keeps whatever value it
     * already held.
     */
    public InputStream getUpdateInfo(MmtType messageType, String token, String headerETag) throws MalformedURLException
    {
		DiagnosticLogger.logDebug(logTag, "getUpdateInfo()", true);

		// check if the given message type is supported (i.e. is MMT_ACTIVATE, MMT_LONG_KEY_ACTIVATE or MMT_UPDATE)
        if ((messageType != MmtType.mmtActivate) && (messageType != MmtType.mmtLongKeyActivate) && (messageType != MmtType.mmtUpdate))
        {
			DiagnosticLogger.logError(logTag, "getUpdateInfo: invalid message type = " + messageType);
			return null;
        }

        if (token != null)
        {
            requestParamBuilder.setAvsIdCode(token);
        }

        if (headerETag != null)
        {
            requestParamBuilder.setHydraVersion(headerETag);
        }

        URL url = new URL(buildUrl(requestParamBuilder.getUrl(messageType), requestParamBuilder.buildParams(messageType) ));
        HttpURLConnection httpURLConnection = httpRequestSender.open(url);
        
        return readResponse(httpURLConnection);
    }

    /**
     * Accepts only the two key-accept types. extraParameters goes to the builder unchanged, even
     * when it is null.
     */
    public InputStream acceptKey(MmtType messageType, Hashtable<String, String> extraParameters) throws MalformedURLException
    {
        DiagnosticLogger.logDebug(logTag, "acceptKey() type=" + messageType, true);

        if ( (messageType != MmtType.mmtActivateKeyAccept) && (messageType != MmtType.mmtUpdateKeyAccept) )
        {
            DiagnosticLogger.logError(logTag, "acceptKey: invalid message type = " + messageType);
            return null;
        }

        requestParamBuilder.setUpdateParams(extraParameters);

        URL url = new URL(buildUrl(requestParamBuilder.getUrl(messageType), requestParamBuilder.buildParams(messageType) ));
        HttpURLConnection httpURLConnection = httpRequestSender.open(url);

        return readResponse(httpURLConnection);
    }

    /**
     * Unlike the other requests, this one opens its connection through httpRequestSender.get
     * instead of open.
     */
    public InputStream getPromotionMessage(String apiVersion) throws MalformedURLException
    {
        DiagnosticLogger.logDebug(logTag, "getPromotionMessage()  apiVersion= " + apiVersion, true);

        requestParamBuilder.setApiVersion(apiVersion);

        URL url = new URL(buildUrl(requestParamBuilder.getUrl(MmtType.mmtPromotionMessage), requestParamBuilder.buildParams(MmtType.mmtPromotionMessage) ));
        HttpURLConnection httpURLConnection = httpRequestSender.get(url);

        return readResponse(httpURLConnection);
    }

    /**
     * Every exception, including the checked MalformedURLException, is rethrown through
     * sneakyThrow, so it reaches the caller even though this method declares no exceptions.
     */
    public InputStream getAntitheftResponse(String antitheftApiCall)
    {
        URL url = null;
        try
        {
            url = new URL(buildUrl(requestParamBuilder.getUrl(MmtType.mmtAntitheftResponseMessage), requestParamBuilder.buildMessageParams(antitheftApiCall) ));
            HttpURLConnection httpURLConnection = httpRequestSender.open(url);
            return readResponse(httpURLConnection);
        }
        catch(Exception e)
        {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Same flow as getAntitheftResponse, but the parameters come from buildGcmParams.
     */
    public InputStream sendGoogleCloudClientId(String googleCloudClientId)
    {
        URL url = null;
        try
        {
            url = new URL(buildUrl(requestParamBuilder.getUrl(MmtType.mmtSendGoogleCloudClientId), requestParamBuilder.buildGcmParams(googleCloudClientId) ));
            HttpURLConnection httpURLConnection = httpRequestSender.open(url);
            return readResponse(httpURLConnection);
        }
        catch(Exception e)
        {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Does nothing when there is no sender. Anything disconnect throws is rethrown unchanged, and
     * precise rethrow lets this compile without a throws clause.
     */
    public void close()
    {
        if (httpRequestSender == null)
        {
            return;
        }

        try
        {
            httpRequestSender.disconnect();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getResponseCode()
    {
        int ret = responseCode;
        return ret;
    }   

    /**
     * A null connection returns null and leaves responseCode unchanged. For example, a 304 reply
     * returns null, and getResponseCode then gives 304.
     */
    private InputStream readResponse(HttpURLConnection httpURLConnection)
    {
        try
        {
            InputStream inputStream = null;

            if (httpURLConnection == null)
            {
                return inputStream;
            }

            try
            {
                responseCode  = httpURLConnection.getResponseCode();
            }
            catch (IOException e)
            {
                // this message is treated as HTTP 401
                if ("Received authentication challenge is null".equals(e.getMessage()))
                {
                   DiagnosticLogger.logWarn(logTag, "Received authentication challenge is null - means HTTP 401");
                   responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
                }
                else
                {
                    responseCode = httpURLConnection.getResponseCode();
                }
            }

            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                inputStream = httpURLConnection.getInputStream();
            }
            else
            {
                // On a status other than 200, the body is never read; only the code and message
                // are logged.
                String logMessage = "MSP response: " + responseCode + " and response message: " + httpURLConnection.getResponseMessage();
                DiagnosticLogger.logDebug(logTag, logMessage, true);
            }
            return inputStream;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Builds the address as serviceAddress plus a query string. For example, "svc" with {a=1, b=2}
     * gives "svc?a=1&b=2" or "svc?b=2&a=1", because Hashtable does not define an iteration order.
     * When params is null or empty, the address is returned unchanged.
     */
    private String buildUrl(String serviceAddress, Hashtable<String, String> params)
    {
        StringBuilder sb = new StringBuilder(serviceAddress);
        if ((params != null) && (!params.isEmpty()))
        {
            sb.append("?");

            Iterator<String> i = params.keySet().iterator();

            while (i.hasNext())
            {
                String key = i.next();
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            // Each pair ends with "&", so this removes the final one that follows the last pair.
            sb.deleteCharAt(sb.lastIndexOf("&"));
        }

        return sb.toString();
    }

    // decodes an obfuscated string and stores it in result[0]
    private static void decode(char[] data, int key, char[] seed, char seedMask, char[] table, Object[] result)
    {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try
        {
            CipherState state = new CipherState();
            // The seed and table are copied because the loop writes into them. Working on copies
            // leaves the caller's arrays untouched. This needs a seed with at least one element
            // and a table with at least three.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) key;
            int length = data.length;
            char[] decoded = new char[length];
            state.index = 0;

            // Each pass gets two indices from reflected helpers that receive state. It updates one
            // table entry and one seed entry, then builds an output character from the updated
            // seed entry.
            while (state.index < length)
            {
                int tableIndex = (Integer) invokeCached(1349032033, 5, 20, (char) 45072,
                        new Class<?>[] {Object.class}, state);
                int seedIndex = (Integer) invokeCached(1983084772, 5, 20, (char) 45072,
                        new Class<?>[] {Object.class}, state);

                int mixed = seedCopy[state.index % 4] * 32718;
                char tableValue = tableCopy[tableIndex];
                invokeCached(1959202370, 5, 20, (char) 45072,
                        new Class<?>[] {Object.class, int.class, int.class}, state, mixed, (int) tableValue);

                int seedMixed = seedCopy[seedIndex] * 32718;
                char nextTableValue = tableCopy[tableIndex];
                char newTableValue = (Character) invokeCached(-1868781490, 5, 0, (char) 628,
                        new Class<?>[] {int.class, int.class}, seedMixed, (int) nextTableValue);

                tableCopy[seedIndex] = newTableValue;
                // state.output is read here, after the three-argument helper call has been handed
                // state.
                seedCopy[seedIndex] = state.output;
                int position = state.index;
                char encoded = data[state.index];
                // The seed entry and the encoded character are XORed with the three key fields,
                // each masked by the same constant. The cast keeps the low 16 bits as the decoded
                // character.
                decoded[position] = (char) (int) (seedCopy[seedIndex] ^ encoded ^ (decoderKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (decoderKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (decoderKeyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }

            result[0] = new String(decoded);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // looks up (and caches) a reflected decoder method and invokes it, unwrapping the cause of failures
    private static Object invokeCached(int cacheKey, int loaderArg1, int loaderArg2, char loaderKey,
            Class<?>[] parameterTypes, Object... args) throws Throwable
    {
        try
        {
            Object method = CipherRuntime.methodCache.get(cacheKey);
            if (method == null)
            {
                method = ((Class<?>) CipherRuntime.loadClass(loaderArg1, loaderArg2, loaderKey))
                        .getMethod("", parameterTypes);
                CipherRuntime.methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Assigns the raw values that decode later XORs with its masking constant.
     */
    static void initDecoderKeys()
    {
        decoderKeyLong = 759694563358792289L;
        decoderKeyChar = '\ub5ff';
        decoderKeyInt = 718002785;
    }

    /**
     * Because generics are erased, the cast to T does no check at run time. Any Throwable
     * therefore leaves without being declared. The method never returns, and its RuntimeException
     * return type lets callers write "throw sneakyThrow(e)" so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
