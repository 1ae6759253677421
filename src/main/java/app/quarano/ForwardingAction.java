/*
 * Wraps another Function0. invoke calls the wrapped action and returns Unit.INSTANCE, discarding
 * that action's own result. Both caseId branches do the same thing.
 */
package app.quarano;

import kotlin.Unit;

public final class ForwardingAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public final kotlin.jvm.functions.Function0 action;

    public ForwardingAction(kotlin.jvm.functions.Function0 action, int caseId) {
        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0 -> action.invoke();
            default -> action.invoke();
        }
        return Unit.INSTANCE;
    }
}
