/*
 * Predicate over Candidate that returns false for every candidate it is given.
 */
package app.core

internal object AlwaysAllowedFilter : (Candidate) -> Boolean {
    override fun invoke(candidate: Candidate): Boolean {
        return false
    }
}
