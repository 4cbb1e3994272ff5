/*
 * A singleton one-argument function that logs the Boolean it receives as the initializing flag at
 * debug level. The untyped invoke casts its argument to Boolean, so any other type throws
 * ClassCastException; it returns Unit.
 */
package com.telteno.ui.main;

import app.core.DiagnosticLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MainNavigationActivity$InitializingLogger extends Lambda implements Function1 {
   public static final MainNavigationActivity$InitializingLogger INSTANCE = new MainNavigationActivity$InitializingLogger();

   @Override
   public Object invoke(Object value) {
      this.invoke((Boolean) value);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean isInitializing) {
      DiagnosticLogger.debug("MainNavigationActivity", "isInitializing: " + isInitializing);
   }

   MainNavigationActivity$InitializingLogger() {
      super(1);
   }
}
