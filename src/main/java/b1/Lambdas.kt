// Shim: compose.runtime.internal's composable lambdas under short names (b1.*). The callers pass
// ComposableLambdaImpl's arguments as (key, block, tracked); `b1.c_2(...)` builds one through the
// public factory, and `x as b1.c_2` reads the public interface.
package b1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

/**
 * A composable lambda that is not remembered (ComposableSingletons, list items built outside
 * composition). A block that already is one (a Kotlin @Composable lambda) is returned as it is: a
 * ComposableLambdaImpl checks its block's arity, which a ComposableLambda does not pass.
 */
fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)

/**
 * This lambda as the composable function type it stands for. Kotlin's `as` to a function type checks
 * the arity, which fails for a ComposableLambda (it implements Function2..Function21 and reports 2);
 * this unchecked cast leaves only the JVM's checkcast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda.asContent(): T = this as T
