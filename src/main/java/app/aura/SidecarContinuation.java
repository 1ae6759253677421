/*
 * Saved state for a suspended refreshSidecar call, holding its flow, sidecar and view model
 * between suspensions. Resuming stores the value, sets label's sign bit and re-enters
 * refreshSidecar with this object.
 */
package app.aura;

import com.daldatix.earthbeat.data.model.AuraSidecar;

public final class SidecarContinuation extends db.c_2 {
  public Object result;
  public fc.e_2 flow;
  public AuraSidecar sidecar;
  public AuraViewModel viewModel;
  public int label;
  public final AuraViewModel outer;
  public SidecarContinuation(AuraViewModel outer, db.c_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.refreshSidecar(this);
  }
}
