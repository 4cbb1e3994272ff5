package app.core;

/**
 * The setting BooleanCommand switches (UltraPowerInstructionsPresenter sets it on "continue" and
 * off on "did not start app link"). No file in the tree implements or binds it yet: its callers
 * give only this contract.
 */
public interface ToggleTarget {
    void setEnabled(boolean enabled);
}
