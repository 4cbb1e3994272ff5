/*
 * Contract for handing a block of work to a background thread or to the main thread.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Dispatcher {
    void dispatchBackground(Function0<Unit> function0);

    void dispatchMain(Function0<Unit> function0);
}
