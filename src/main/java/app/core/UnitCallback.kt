package app.core

object UnitCallback : Function0<Unit> {
    override fun invoke() { callback() }
    
    private fun callback() {
        // Empty implementation for Unit callback
    }
}
