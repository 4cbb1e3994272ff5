package app.core

/** `by serviceLocator()`: the events SDK's ServiceLocator entry of the property's type, looked up once. */
inline fun <reified T : Any> serviceLocator(): Lazy<T> = lazy { ServiceLocator.INSTANCE.get(T::class.java) }
