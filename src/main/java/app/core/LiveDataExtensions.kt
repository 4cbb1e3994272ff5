/*
 * Adds LiveData helpers: setAndReturn sets a value and returns the same instance for chaining,
 * while the OnMain variants launch observe and removeObserver on ContextHolder3.mainContext
 * through GlobalScope, so they return before the observer is actually attached or removed.
 */
@file:JvmName("LiveDataExtensions")

package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setAndReturn(value: T) = apply { setValue(value) }

fun <T> MediatorLiveData<T>.setAndReturn(value: T) = apply { setValue(value) }

fun <X> LiveData<X>.observeOnMain(owner: LifecycleOwner, observer: Observer<X>) {
    GlobalScope.launch(ContextHolder3.mainContext) {
        observe(owner, observer)
    }
}

fun <X> LiveData<X>.removeObserverOnMain(observer: Observer<X>) {
    GlobalScope.launch(ContextHolder3.mainContext) {
        removeObserver(observer)
    }
}
