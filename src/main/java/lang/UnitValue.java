package lang;

import kotlin.Unit;

/** Kotlin's Unit, as the handlers return it. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
