package app.core

/**
 * Category helpers of the browsing protection (BrowsingProtectionChecker): the URL look-up's
 * category names are compared with the lower-case keys of the web-content settings
 * ("illegal", "tracking", "tracking_cookie", ...).
 */

/** The names that can name a category: trimmed, blank ones dropped, in lower case. */
internal fun List<String>.filterBrowsableCategories(): List<String> =
    map { it.trim().lowercase() }.filter { it.isNotEmpty() }

/** Each category once, in the order the look-up gave them. */
internal fun List<String>.distinctIdentifiableCategories(): List<String> = distinct()
