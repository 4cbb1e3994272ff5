package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

/**
 * Configuration block passed to the modifier of the outer copyright column.
 * It sets a boolean property of its receiver to {@code true}.
 */
final class CopyrightThemeConfigurer extends fpk implements fns {
    @Override
    public Object invoke(Object obj) {
        configure((bfi) obj);
        return fjr.writeToParcel;
    }

    public void configure(bfi receiver) {
        fpb.RemoteActionCompatParcelizer(receiver, "");
        // Sets the boolean property of the receiver to true after the receiver is checked.
        bff.writeToParcel(receiver, true);
    }

    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final CopyrightThemeConfigurer INSTANCE = new CopyrightThemeConfigurer();

    CopyrightThemeConfigurer() {
        super(0b0001);
    }
}
