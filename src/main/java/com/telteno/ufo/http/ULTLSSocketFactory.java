/*
 * Wraps another SSLSocketFactory: each createSocket overload delegates, then passes the result
 * through createTLSSocket, which narrows the enabled protocols and cipher suites and adds a
 * handshake listener. Sockets that are not SSLSocket come back untouched. The cipher-suite lists
 * this factory reports come straight from the delegate, unfiltered.
 */
package com.telteno.ufo.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/*
Restricts created sockets to TLS protocols at or above the minimum version and drops weak cipher suites.
*/

public class ULTLSSocketFactory extends SSLSocketFactory {
	private static final String TAG = "TLSSocketFactory";

	/**
	 * Substring match, because the pattern is wrapped in .*: a suite is dropped when its name
	 * contains any listed fragment anywhere, for example "RC4" or "MD5".
	 */
	private final Pattern _excludedCiphers = Pattern.compile(".*(_DES|DH_|DSS|EXPORT|MD5|NULL|RC4).*");

	private SSLSocketFactory _factory;
	/**
	 * Lowest protocol name kept, compared as a string by getFilteredProtocols.
	 */
	private String _minTls;

	public static final String TLS_1_2 = "TLSv1.2";

	public ULTLSSocketFactory(String minTls) {
		// Uses the platform's default HTTPS socket factory as the delegate.
		this(HttpsURLConnection.getDefaultSSLSocketFactory(), minTls);
	}

	public ULTLSSocketFactory(SSLSocketFactory delegate, String minTls) {
		_factory = delegate;
		_minTls = minTls;
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return createTLSSocket(_factory.createSocket(socket, host, port, autoClose));
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return _factory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return _factory.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return createTLSSocket(_factory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return createTLSSocket(_factory.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return createTLSSocket(_factory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return createTLSSocket(_factory.createSocket(address, port, localAddress, localPort));
	}

	@Override
	public Socket createSocket() throws IOException {
		return createTLSSocket(_factory.createSocket());
	}

	private Socket createTLSSocket(Socket socket) {
		if (socket instanceof SSLSocket) {
			SSLSocket sslSocket = (SSLSocket) socket;
			// Tries the currently enabled protocols first and falls back to everything the socket
			// supports only when none of them reach the minimum.
			List<String> sslProtocols = getFilteredProtocols(sslSocket.getEnabledProtocols(), _minTls);
			if (sslProtocols.isEmpty()) {
				sslProtocols = getFilteredProtocols(sslSocket.getSupportedProtocols(), _minTls);
			}

			// If neither list yields a match, the socket keeps its original protocols rather than
			// getting an empty list.
			if (!sslProtocols.isEmpty()) {
				sslSocket.setEnabledProtocols(sslProtocols.toArray(new String[0]));
			}

			List<String> sslCipherSuites = new ArrayList<String>();
			for (String cipherSuite : sslSocket.getEnabledCipherSuites()) {
				if (!_excludedCiphers.matcher(cipherSuite).matches()) {
					sslCipherSuites.add(cipherSuite);
				}
			}

			// If every enabled suite is excluded, the socket keeps its original suites instead of
			// an empty list.
			if (!sslCipherSuites.isEmpty()) {
				sslSocket.setEnabledCipherSuites(sslCipherSuites.toArray(new String[0]));
			}

			// If SSL protocol is used, then the connection is closed immediately.
			sslSocket.addHandshakeCompletedListener(new HandshakeCompletedListener() {

				@Override
				public void handshakeCompleted(HandshakeCompletedEvent event) {
					try {
						String protocol = event.getSession().getProtocol();
						// Closes the socket once the handshake has settled on a protocol whose
						// name starts with "SSL"; any exception while checking or closing is
						// ignored.
						if (protocol.startsWith("SSL")) {
							event.getSocket().close();
						}
					} catch (Exception e) {
					}
				}
			});
		}
		return socket;
	}

	/**
	 * Keeps names that start with "TLS" and sort at or after minTls under String.compareTo. With
	 * "TLSv1.2": "TLSv1.3" passes ('3' > '2'), "TLSv1.1" fails, and "TLSv1" fails because a prefix
	 * sorts first; "SSLv3" is dropped by the prefix test.
	 */
	private List<String> getFilteredProtocols(String[] protocols, String minTls) {
		List<String> result = new ArrayList<String>();
		for (String protocol : protocols) {
			if (protocol.startsWith("TLS") && protocol.compareTo(minTls) >= 0) {
				result.add(protocol);
			}
		}

		return result;
	}
}
