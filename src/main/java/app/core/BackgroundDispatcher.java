/*
 * Runs Kotlin blocks either on a shared pool of four worker threads or on the Android main thread.
 * DispatcherDelegate uses the single INSTANCE by default.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundDispatcher implements Dispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();


    private static final ExecutorService executor;

    private static final void executeBlock(Function0 function0) {
        function0.invoke();
    }

    private static final void invokeOnMain(Function0 function0) {
        function0.invoke();
    }

    private BackgroundDispatcher() {
    }


    public static void dispatchBlock(Function0 function0) {
        executeBlock(function0);
    }

    static {
        // Created once in the static initializer and never shut down. With four threads, a fifth
        // concurrent block waits in the pool's queue until a thread is free.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
        executor = newFixedThreadPool;
    }

    @Override
    public void dispatchBackground(Function0<Unit> block) {
        executor.execute(() -> dispatchBlock(block));
    }

    @Override
    public void dispatchMain(Function0<Unit> block) {
        // On the main thread the block runs at once, so it has finished before dispatchMain
        // returns. From any other thread it is only posted and runs later.
        if (isMainThread()) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> invokeOnMain(block));
        }
    }

    private final boolean isMainThread() {
        // Compares thread objects, not names or ids.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
