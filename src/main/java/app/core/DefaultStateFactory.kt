package app.core

object DefaultStateFactory : Function0<Any> {
    override fun invoke(): Any = MutableState(false)
}
