package app.core

/** `by serviceLocator()`: the events SDK's ServiceLocator entry of the property's type, looked up once. */
inline fun <reified T : Any> serviceLocator(): Lazy<T> = lazy { ServiceLocator.INSTANCE.get(T::class.java) }

/** The locator's builder as its Kotlin callers write it: the block runs with the locator as receiver. */
fun buildServiceLocator(block: ServiceLocator.() -> Unit): ServiceLocator = ServiceLocatorKt.serviceLocator(block)
