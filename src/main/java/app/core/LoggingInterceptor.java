package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkNotNullParameter(chain, "");
		Request request = chain.request();
		try {
			// Null when the request has no such header, and then the log shows null.
			String str = request.headers().get("X-Transaction");
			HttpUrl url = request.url();
			// Logs only after a response arrives; a failed call is logged by the catch block
			// instead.
			Response proceed = chain.proceed(request);
            Logger2.logger.log("EventSDK_HTTP", "Sent request to: " + url + " with tId: " + str + " | code: " + proceed.code());
			return proceed;
		} catch (Exception e) {
			// These messages only go to the log. The same exception is always rethrown, so callers
			// see the original type.
			String message;
            if (e instanceof SocketTimeoutException) {
                message = "Timeout - Please check your internet connection";
            } else if (e instanceof UnknownHostException) {
                message = "Unable to make a connection. Please check your internet";
            } else if (e instanceof ConnectionShutdownException) {
                message = "Connection shutdown. Please check your internet";
            } else if (e instanceof IOException) {
                message = "Server is unreachable, please try again later.";
            } else if (e instanceof IllegalStateException) {
                message = String.valueOf(e.getMessage());
            } else {
                message = String.valueOf(e.getMessage());
            }

            Logger2.logger.log("HttpLogInterceptor", message, e);
			throw e;
		}
	}
}
