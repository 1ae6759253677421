package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler with no arguments, as Kotlin's () -> Unit. */
public interface Invokable extends Function0<Unit> {
}
