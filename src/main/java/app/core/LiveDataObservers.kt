package app.core

import androidx.lifecycle.LiveData

/** Observes a LiveData for the lifetime of the process and hands each value to [onChanged]. */
fun <T> observeForever(data: LiveData<T>, onChanged: (T) -> Unit) {
    data.observeForever { value -> onChanged(value) }
}
