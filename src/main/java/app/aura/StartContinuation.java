/*
 * Saved state for a suspended refreshAll call. Resuming stores the value, sets label's sign bit
 * and calls the static refreshAll with outer and this.
 */
package app.aura;

public final class StartContinuation extends db.c_2 {
  public int label;
  public final AuraViewModel outer;
  public AuraViewModel viewModel;
  public Object result;
  public StartContinuation(AuraViewModel outer, db.c_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return AuraViewModel.refreshAll(outer, this);
  }
}
