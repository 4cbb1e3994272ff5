package app.core

import app.core.cnb

object InitialFlagFactory : () -> cnb<Boolean> {
    override fun invoke(): cnb<Boolean> = create()
    fun create(): cnb<Boolean> = cnb(false)
}
