package app.quarano;

public final class ForwardingAction implements lb.a_2 {
    public final int caseId;

    public final lb.a_2 action;

    public ForwardingAction(lb.a_2 action, int caseId) {
        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches just invoke action, so caseId has no effect.
        switch (caseId) {
            case 0 -> action.invoke();
            default -> action.invoke();
        }
        return xa.b0_2.a;
    }
}
