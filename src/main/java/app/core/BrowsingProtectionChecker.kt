/*
 * Decides whether a URL should be blocked by running local checks first and falling back to a
 * synchronous remote scan through the bound IScanManager. getUrlBlockResult drives the whole flow.
 * It consults the privacy settings, the built-in bypass list and the user's allow/deny policy,
 * then the scan result code and its categories. It returns a UrlBlockResult subtype and, for some
 * blocks, pushes an alert topic through VpnControl. The scan manager is injected later through
 * setScanManager, and a scan code of 8 sets skipChecks and starts an asynchronous token renewal
 * that clears the flag when it ends.
 */
package app.core

import android.os.RemoteException
import com.telteno.ucf.interfaces.ccr.CcrPausedException
import com.telteno.ufo.IScanManager
import com.telteno.ufo.SyncURLScanResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrowsingProtectionChecker(
    private val privacySettings: PrivacySettings2
    , private val vpnControl: VpnControl
    , private val accountSettings: AccountSettings
): ScanManagerBinder {
    private val tag = "AvBrowsingProtectionHelper"
    private var scanManager: IScanManager? = null
    /**
     * Entries are either host:port, which match only on that port, or a bare host, which matches
     * any port; subdomains of each listed host also match.
     */
    private val bypassList = arrayListOf(
        "scan.staging.vendor.example:443",
        "auth.staging.vendor.example:443",
        "bus.staging.vendor.example:443",
        "apple.com",
        "icloud.com",
        "vendor.example"
    )

    /**
     * Written from the renewal coroutine and read inside the synchronized check, so it is volatile
     * rather than guarded by the lock.
     */
    @Volatile
    private var skipChecks: Boolean = false

    override fun setScanManager(manager: IScanManager?) {
        scanManager = manager
    }

    /**
     * The whole check runs under the instance lock, including the blocking remote scan, so
     * concurrent calls are serialized.
     */
    @Throws(RemoteException::class)
    override fun getUrlBlockResult(url: String): UrlBlockResult = synchronized(this) {

        // Compared to false explicitly, so a null value still falls through to the checks below.
        if (privacySettings.autoProtectData.value == false) {
            DiagnosticLogger.logImportant(tag, "No check: Browsing protection is not active - don't block anything", true)
            return NotBlockedResult.INSTANCE
        }

        // The bypass test runs on the raw URL before normalization, so both scheme URLs and
        // host:port forms are matched.
        if (isInBypassList(url)) {
            DiagnosticLogger.log(tag, "No check: URL is in the code level bypass list - don't block")
            return NotBlockedResult.INSTANCE
        }

        val normalizedUrl = normalizeUrl(url)

        // Anything normalizeUrl can't turn into an http(s) URL is allowed rather than scanned.
        if (normalizedUrl == "/:/") {
            DiagnosticLogger.logImportant(tag, "No check: Bad URL: $url, skipped", true)
            return NotBlockedResult.INSTANCE
        }

        val isUrlFilteringEnabled = privacySettings.webContentBrowsingPolicy.enabled
        val isUrlWhitelisted = isUrlWhitelisted(normalizedUrl)

        when {
            // In child mode with filtering on, only the whitelist counts: the blacklist and the
            // remote scan are skipped and no alert is sent.
            privacySettings.childMode && isUrlFilteringEnabled -> {
                DiagnosticLogger.log(tag, "Analyzing whitelisted and blacklisted URLs $url due to child mode")
                return if (isUrlWhitelisted) {
                    NotBlockedResult.INSTANCE
                } else {
                    DiagnosticLogger.log(tag, "Blocked: Block all content except Whitelist")
                    UrlBlockedAllExceptWhitelist(url)
                }
            }
            isUrlFilteringEnabled && isUrlWhitelisted -> {
                DiagnosticLogger.logImportant(tag, "Allowed: $url is whitelisted - passing it", true)
                return UrlAllowedByWhitelist(normalizedUrl, emptyList())
            }
            // Only reached when the whitelist did not match; a blacklist hit sends a DENIED alert
            // with no categories.
            isUrlFilteringEnabled && isUrlBlacklisted(normalizedUrl) -> {
                DiagnosticLogger.logImportant(tag, "Blocked: $normalizedUrl is blacklisted - blocking it", true)
                sendAlert(normalizedUrl, OnlineSafetyBlockType.DENIED)
                return BlacklistBlock(url)
            }
            else -> {
                if(skipChecks) {
                    DiagnosticLogger.log(tag, "No check: CCR updating on going")
                    return NotBlockedResult.INSTANCE
                }

                DiagnosticLogger.log(tag, "Sending $normalizedUrl to UL for verification")
                // With no scan manager bound, the URL is allowed without a scan.
                val scanResult: SyncURLScanResult = scanManager?.syncScanURL(normalizedUrl) ?: run {
                    DiagnosticLogger.log(tag, "No check: CCR updating on going")
                    return NotBlockedResult.INSTANCE
                }

                DiagnosticLogger.logImportant(tag, "UL response for $normalizedUrl - code: ${scanResult.scanResult},cat: ${scanResult.categories}", true)


                // Harmful and suspicious codes are checked first; if the matching block setting is
                // off, the result falls through to the category handling below.
                if (handleScanResult(scanResult.scanResult, normalizedUrl, scanResult.categories)) {
                    DiagnosticLogger.log(tag, "Blocked: $normalizedUrl due to UL scan result")
                    return UrlBlockedByScanHarmful(normalizedUrl, scanResult.categories)
                } else if(scanResult.scanResult == 8) {
                    // Authentication error: renew the CCR token and let the URL through meanwhile
                    skipChecks = true

                    renewCcrToken()

                    DiagnosticLogger.log(tag, "No check: Auth_error, let it go!")
                    return NotBlockedResult.INSTANCE
                }

                val identifiedCategories = scanResult.categories
                    .filterBrowsableCategories()
                    .distinctIdentifiableCategories()
                val isScanResultClean = scanResult.scanResult == 0

                DiagnosticLogger.log(tag, "Identified categories: $identifiedCategories")
                // Category-based blocking applies only when webContentBlocking is on; otherwise a
                // URL with recognized categories is still allowed.
                if (identifiedCategories.isNotEmpty() && privacySettings.webContentBlocking) {
                    val reputation = identifiedCategories.reputationOf()
                    if (reputation != null) {
                        DiagnosticLogger.logImportant(tag, "Blocking $normalizedUrl due to recognized categories $identifiedCategories", true)
                    }
                    // The label comes from the first category whose filter is false; null means no
                    // category is filtered.
                    when (reputation) {
                        "denied" -> {
                            DiagnosticLogger.logImportant(tag, "Blocked: Sending security HARMFUL alert for $normalizedUrl" + "reason: categories $identifiedCategories", true)

                            // The alert is sent only if an identified category is switched on in
                            // the alerts map; the block happens either way.
                            if (identifiedCategories.isAnyCategoryEnabled()) {
                                DiagnosticLogger.log(tag, "Sending security alert for $normalizedUrl")
                                sendAlert(normalizedUrl, OnlineSafetyBlockType.CATEGORY, identifiedCategories)
                            }
                            return UrlBlockedByReputationHarmful(normalizedUrl, scanResult.categories)
                        }
                        "tracking" -> {
                            DiagnosticLogger.log(tag, "Blocked: Cosmos category tracking!")
                            return ReputationTrackingBlock(normalizedUrl, scanResult.categories)
                        }
                        "illegal" -> {
                            DiagnosticLogger.logImportant(tag, "Blocked: Sending security ILLEGAL alert for $normalizedUrl reason categories: $identifiedCategories", true)
                            // Unlike the denied case, the ILLEGAL alert is sent regardless of the
                            // alerts map.
                            sendAlert(normalizedUrl, OnlineSafetyBlockType.ILLEGAL, identifiedCategories)
                            return ReputationProhibitedBlock(normalizedUrl, scanResult.categories)
                        }
                        null -> {
                            DiagnosticLogger.log(tag, "Allowed: UL scan was clean")
                            return UrlAllowedByScanClean(normalizedUrl, scanResult.categories)
                        }
                        else -> {
                            DiagnosticLogger.logWarning(tag, "Unknown reputation for $normalizedUrl")
                            DiagnosticLogger.log(tag, "Allowed: UL scan was clean")
                            return UrlAllowedByScanClean(normalizedUrl, scanResult.categories)
                        }
                    }
                } else {
                    DiagnosticLogger.log(tag, "No check: No categories are identified we'll not block it")
                    return UrlAllowedByScanClean(normalizedUrl, identifiedCategories)
                }
            }
        }
    }

    private fun isInBypassList(url: String): Boolean {
        val authority = url.substringAfter("://", url)
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('@')
        val host = authority.substringBefore(':').lowercase()
        val port = authority.substringAfter(':', "")
            .ifEmpty { if (url.startsWith("https://")) "443" else "" }
        return bypassList.any { bypass ->
            val bypassHost = bypass.substringBefore(':').lowercase()
            val bypassPort = bypass.substringAfter(':', "")
            (host == bypassHost || host.endsWith(".$bypassHost")) &&
                (bypassPort.isEmpty() || bypassPort == port)
        }
    }

    // Returns "/:/" when the URL can't be normalized
    private fun normalizeUrl(url: String): String {
        val splitUrl = url.split(":")

        if(splitUrl.size >= 2) {
            if((splitUrl[0] == "http" || splitUrl[0] == "https") && splitUrl[1].startsWith("//"))  {
                return url
            } else if (splitUrl[1] == "443") {
                return "https://" + splitUrl[0]
            }
        }

        return "/:/"
    }

    private fun isUrlWhitelisted(normalizedUrl: String): Boolean {
        // Matching is substring containment in either direction, and find takes the first such key
        // in map order. The URL counts as whitelisted only if that key maps to Boolean true, so a
        // first match of false or a non-Boolean hides any later true key.
        return privacySettings.webContentBrowsingPolicy.list.keys.find { it.contains(normalizedUrl) || normalizedUrl.contains(it) }?.let { matchingUrl ->
            val matchingUrlFilterValue = privacySettings.webContentBrowsingPolicy.list[matchingUrl]
            matchingUrlFilterValue is Boolean && matchingUrlFilterValue
        } ?: false
    }

    private fun isUrlBlacklisted(normalizedUrl: String): Boolean {
        // Same first-match lookup as isUrlWhitelisted, but true only when the value is Boolean
        // false.
        return privacySettings.webContentBrowsingPolicy.list.keys.find { it.contains(normalizedUrl) || normalizedUrl.contains(it) }?.let { matchingUrl ->
            val matchingUrlFilterValue = privacySettings.webContentBrowsingPolicy.list[matchingUrl]
            matchingUrlFilterValue is Boolean && !matchingUrlFilterValue
        } ?: false
    }

    // Scan result 2 is harmful, 3 is suspicious
    private fun handleScanResult(scanResult: Int, url: String, categories: List<String>): Boolean {
        // Returns true only when the setting for that code is on, sending the alert as a side
        // effect; every other code, including 8, returns false.
        return when (scanResult) {
            2 -> {
                if (privacySettings.blockHarmfulSites) {
                    sendAlert(url, OnlineSafetyBlockType.HARMFUL, categories)
                    true
                } else {
                    false
                }
            }

            3 -> {
                if (privacySettings.blockSuspiciousSites) {
                    sendAlert(url, OnlineSafetyBlockType.SUSPICIOUS, categories)
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    private fun List<String>.reputationOf(): String? {
        // Works on a copy, so the forced entries below never change the stored settings; if items
        // is null, every category defaults to allowed and the result is null.
        val configuredSecurityFilters = privacySettings.webContentControlCategories.items?.let { it.toMutableMap() }

        configuredSecurityFilters?.apply {
            if (privacySettings.blockIllegalSites) {
                put("illegal", false)
            }

            if (privacySettings.autoConnectData.value == true) {
                put("tracking", false)
            }
        }

        forEach { inputCategory ->
            val categoryKey = normalizeTrackingCategory(inputCategory)
            // Categories missing from the map count as allowed. Example: [tracking_script,
            // gambling] with gambling=false and autoConnectData on gives tracking, because
            // tracking_script comes first.
            val securityFilter = configuredSecurityFilters?.getOrDefault(categoryKey, true) ?: true
            if (!securityFilter) {
                return when (categoryKey) {
                    "tracking" -> "tracking"
                    "illegal" -> "illegal"
                    else -> "denied"
                }
            }
        }
        return null
    }

    private fun normalizeTrackingCategory(category: String): String {
        return when (category) {
            "tracking_cookie",
            "tracking_domain",
            "tracking_object",
            "tracking_script",
            -> "tracking"
            else -> category
        }
    }

    /**
     * Looks up the raw category names, not the tracking-normalized keys; null alert items means no
     * alert.
     */
    private fun List<String>.isAnyCategoryEnabled(): Boolean {
        privacySettings.webContentControlCategoriesAlerts.items?.let { filter ->
            forEach { category ->
                if (filter[category] == true) {
                    return true
                }
            }
        }
        return false
    }

    private fun sendAlert(url: String, type: OnlineSafetyBlockType, categories: List<String> = emptyList()) {
        // The URL is attached only when sharing blocked URLs is allowed or the block is HARMFUL;
        // otherwise the topic carries a null URL.
        val urlToReport = url.takeIf { privacySettings.shouldSendBlockedUrls || type == OnlineSafetyBlockType.HARMFUL }
        vpnControl.setTopicConfig(TopicConfig(urlToReport, type, categories))
    }

    private fun renewCcrToken() {
        // Runs asynchronously, so getUrlBlockResult returns before renewal finishes and URLs pass
        // unscanned until skipChecks is cleared.
        CoroutineScope(ContextHolder3.context).launch {
            try {
                val renewResponse = accountSettings.listener
                // Only a 200 response installs the new token, and only on the scan manager bound
                // at that moment.
                if(renewResponse.renewAccessToken() == 200) {
                    val newToken = renewResponse.accessToken

                    scanManager?.let { manager ->
                        manager.setOAuth2Bearer(newToken)
                    }

                    DiagnosticLogger.logImportant(tag, "Ccr renew token succeed!", true)
                }
            } catch (e: CcrPausedException) {
                DiagnosticLogger.logImportant(tag, "Ccr paused while trying to renew token!", true)
            } catch (e: RemoteException) {
                DiagnosticLogger.logImportant(tag, "Ccr renew token failed!", true)
            } finally {
                // Clears the flag after success, failure or any exception, so scanning resumes
                // even when renewal fails.
                skipChecks = false
            }
        }
    }
}
