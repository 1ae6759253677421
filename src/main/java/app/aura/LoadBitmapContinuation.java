/*
 * Saved state for a suspended AuraViewModel.loadBitmap call, keeping that call's values between
 * suspensions. Resuming stores the incoming value, sets label's sign bit and re-enters loadBitmap
 * with this object.
 */
package app.aura;

public final class LoadBitmapContinuation extends db.c_2 {
  public boolean flag;
  public fc.e_2 flow;
  public int label;
  public final AuraViewModel outer;
  public Object input;
  public Object result;
  public AuraFormat format;
  public AuraViewModel viewModel;
  public LoadBitmapContinuation(AuraViewModel outer, db.c_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.loadBitmap(null, false, this);
  }
}
