/*
 * Builds a PreferencesUiState from four values as a suspend function of four arguments plus a
 * continuation. invoke creates a fresh instance for each call, copies the arguments into its
 * fields, and runs invokeSuspend at once, so separate calls never share fields.
 */
package app.preferences;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;

public final class TabSelectionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
            public Set selectedTabs;
            public List tabOrder;
            public boolean expanded;
            public boolean animated;

            @Override
            public final Object invoke(Object tabs, Object order, Object expandedArg, Object animatedArg, Object continuation) {
                // Both flags are unboxed, so null or a non-Boolean value throws here.
                boolean expanded = ((Boolean) expandedArg).booleanValue();
                boolean animated = ((Boolean) animatedArg).booleanValue();
                // Arity 5 counts the four values plus the continuation.
                TabSelectionLambda lambda = new TabSelectionLambda(5, (kotlin.coroutines.Continuation) continuation);
                lambda.selectedTabs = (Set) tabs;
                lambda.tabOrder = (List) order;
                lambda.expanded = expanded;
                lambda.animated = animated;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // invoke always passes Unit, so this only throws when the lambda is resumed with a
                // failed result.
                ResultKt.throwOnFailure(result);
                return new PreferencesUiState((Set<Integer>) this.selectedTabs, (List<Integer>) this.tabOrder, this.expanded, this.animated);
            }

            public TabSelectionLambda(int arity, kotlin.coroutines.Continuation completion) {
                super(arity, completion);
            }
        }
