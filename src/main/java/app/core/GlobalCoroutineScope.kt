// Shrinker's name for kotlinx.coroutines.GlobalScope: hands on to it.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
object GlobalCoroutineScope : CoroutineScope by GlobalScope
