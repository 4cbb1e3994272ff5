/*
 * Mutable boolean box, false by default, for callers to share and update.
 */
package app.core;

public class FlagHolder {

    public boolean flag;

    public FlagHolder() {
        this.flag = false;
    }

    public FlagHolder(final boolean flag) {
        this.flag = flag;
    }

}
