/*
 * Whether something applies to all operators or only to the own operator.
 */
package app.core;

public enum VpnOperatorScope {
    ALL_OPERATORS,
    OWN_OPERATOR_ONLY
}
