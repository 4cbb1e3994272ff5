/*
 * Starts a loader whose input type accepts Unit by passing Unit.INSTANCE. It returns the LiveData
 * of results that start gives back.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public final class UseCaseLiveDataKt {
    public static final <R> LiveData<Result<R>> toLiveData(BaseResultLoader<? super Unit, R> baseResultLoader) {
        return baseResultLoader.start(Unit.INSTANCE);
    }
}
