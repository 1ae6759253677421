/*
 * Sends a single request with code 12, the package name and the extras to the service held by a
 * BillingClientCore. The listener and the activity go with it inside an ActivityCallbackStub, and
 * the activity is held only through a WeakReference, so the stub does not keep it from being
 * garbage collected. call returns null on every path. Any Exception is caught and passed to
 * logFailure instead.
 */
package billing.client;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ActivityBillingCallable implements Callable {

  public final BillingResultReceiver listener;
  public final BillingClientCore billingClient;
  public final Bundle extras;
  public final Activity activity;

  public ActivityBillingCallable(
        BillingClientCore billingClient,
        Bundle extras,
        Activity activity,
        BillingResultReceiver listener) {
      this.billingClient = billingClient;
      this.extras = extras;
      this.activity = activity;
      this.listener = listener;
  }
  
  @Override
  public final Object call() {
    BillingClientCore billingClient = this.billingClient;
    Bundle extras = this.extras;
    Activity activity = this.activity;
    BillingResultReceiver listener = this.listener;
    try {
      zzan service;
      // The service is copied under the client's lock into a local, so the null check and the call
      // both use the same reference, even if another thread changes the field.
      synchronized (billingClient.lock) {
        service = billingClient.service;
      }
      if (service == null) {
        billingClient.logFailure(-1, 119, null);
        return null;
      } else {
        service.zzt(12, billingClient.context.getPackageName(), extras, new ActivityCallbackStub(new WeakReference<>(activity), listener));
        return null;
      }
    } catch (DeadObjectException e) {
      billingClient.logFailure(-1, 118, e);
      return null;
    } catch (Exception e) {
      billingClient.logFailure(6, 118, e);
      return null;
    }
  }
}
