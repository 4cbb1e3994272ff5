package app.core

import com.sun.net.httpserver.HttpServer
import com.telteno.ufo.IScanManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.littleshoot.proxy.HttpProxyServer
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.URL

/**
 * The local proxy on loopback: a page the verdict calls clean goes through to the site, a page
 * the verdict calls harmful gets the block page (502) and never reaches the site.
 */
@RunWith(RobolectricTestRunner::class)
class LocalProxyServerTest {
    private lateinit var site: HttpServer
    private var proxy: HttpProxyServer? = null
    private val reached = mutableListOf<String>()

    /** Verdicts by path, as the URL look-up would give them. */
    private class VerdictByPath : ScanManagerBinder {
        override fun getUrlBlockResult(url: String): UrlBlockResult =
            if (url.endsWith("/harmful")) UrlBlockedByScanHarmful(url, listOf("malware"))
            else UrlAllowedByScanClean(url, emptyList())

        override fun setScanManager(manager: IScanManager?) {}
    }

    @Before
    fun setUp() {
        site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        site.createContext("/") { exchange ->
            reached.add(exchange.requestURI.path)
            val body = "safe page".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        site.start()
        startKoin { modules(module { single<ScanManagerBinder> { VerdictByPath() } }) }
    }

    @After
    fun tearDown() {
        proxy?.abort()
        site.stop(0)
        stopKoin()
    }

    @Test
    fun passesCleanPageAndBlocksHarmfulOne() {
        val port = ServerSocket(0).use { it.localPort }
        val listener = object : ConnectionManager.ConnectionTimeListener {
            override fun onBytesReceived(bytes: Long) {}
        }
        proxy = LocalProxyServer().initiate("127.0.0.1", port, listener).start()
        val via = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", port))
        val base = "http://127.0.0.1:${site.address.port}"

        val clean = URL("$base/clean").openConnection(via) as HttpURLConnection
        assertEquals(200, clean.responseCode)
        assertEquals("safe page", clean.inputStream.use { String(it.readBytes()) })

        val harmful = URL("$base/harmful").openConnection(via) as HttpURLConnection
        assertEquals(502, harmful.responseCode)
        assertTrue(harmful.errorStream.use { String(it.readBytes()) }.contains("URL blocked"))
        assertEquals(listOf("/clean"), reached)
    }
}
