package app.core;

/**
 * The setting BooleanCommand switches (UltraPowerInstructionsPresenter sets it on "continue" and
 * off on "did not start app link"): whether ComplianceCheck's ultra-power instructions are no longer
 * asked for (ScanSettings.setComplianceCheckDisabled).
 */
public interface ToggleTarget {
    void setEnabled(boolean enabled);
}
