/*
 * Saved state for a suspended downloadRaw call. Resuming stores the value in result, sets label's
 * sign bit and calls downloadRaw again with this object.
 */
package app.aura;

public final class ResolveContinuation extends db.c_2 {
  public AuraFormat format;
  public int label;
  public final AuraViewModel outer;
  public AuraViewModel viewModel;
  public Object result;

  public ResolveContinuation(AuraViewModel outer, db.c_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.downloadRaw(null, this);
  }
}
