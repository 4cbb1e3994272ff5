package app.core

import java.lang.reflect.Proxy

/** An interface that does nothing: false, 0 or null from each method, or [answer] where its return type takes it. */
internal inline fun <reified T> inert(answer: Any? = null): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Long::class.javaPrimitiveType -> 0L
            Int::class.javaPrimitiveType -> 0
            else -> answer?.takeIf { method.returnType.isInstance(it) }
        }
    } as T
