/*
 * Creates HttpPostQuery objects from a URL, timeout, user agent, headers and post body. The
 * shorter overload always passes false for allowProtocolTlsDropping.
 */
package com.telteno.ufo.http;

import java.net.URL;
import java.util.Map;

public class HttpPostQueryFactory {

	public HttpPostQueryFactory() {
	}

	public HttpPostQuery getHttpPostQuery(URL url, int timeout, final String userAgentName, Map<String, String> headers, String postData) {
		final HttpPostQuery query = new HttpPostQuery(url, timeout, userAgentName, headers, postData, false);
		return query;
	}

	/**
	 * Forwards allowProtocolTlsDropping unchanged to HttpPostQuery.
	 */
	public HttpPostQuery getHttpPostQuery(URL url, int timeout, final String userAgentName, Map<String, String> headers, String postData, boolean allowProtocolTlsDropping) {
		final HttpPostQuery query = new HttpPostQuery(url, timeout, userAgentName, headers, postData, allowProtocolTlsDropping);
		return query;
	}

}
