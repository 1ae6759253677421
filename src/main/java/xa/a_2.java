package xa;

/** Shim: R8-merged kotlin statics (ResultKt and others) under the name xa.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure: rethrows when a coroutine resumed with a failure. */
    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
