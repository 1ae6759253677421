/*
 * Makes one synchronous call on the service held by BillingClientCore, passing the API version,
 * the package name, the sku, the purchase type, null and the extras, and returns what the call
 * gives back. Failures become returned values built by zze rather than thrown exceptions. A
 * missing service, a DeadObjectException and any other Exception each lead to a different result
 * and code.
 */
package billing.client;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class ServiceBillingCallable implements Callable {
  public final BillingClientCore billingClient;
  public final int apiVersion;
  public final String sku;
  public final String purchaseType;
  public final Bundle extras;

  public ServiceBillingCallable(
          BillingClientCore billingClient,
          int apiVersion,
          String sku,
          String purchaseType,
          BillingFlowParams params,
          Bundle extras) {
      this.billingClient = billingClient;
      this.apiVersion = apiVersion;
      this.sku = sku;
      this.purchaseType = purchaseType;
      this.extras = extras;
  }

  @Override
  public final Object call() {
    BillingClientCore billingClient = this.billingClient;
    int apiVersion = this.apiVersion;
    String sku = this.sku;
    String purchaseType = this.purchaseType;
    Bundle extras = this.extras;
    try {
      zzan service;
      // The service reference is read under the lock, but the remote call itself runs outside it.
      synchronized (billingClient.lock) {
        service = billingClient.service;
      }
      if (service == null) {
        // With no service, code 119 is used and there is no exception to describe, unlike in the
        // catch branches.
        return zze.zzn(BillingResults.SERVICE_UNAVAILABLE, 119);
      }
      return service.zzg(apiVersion, billingClient.context.getPackageName(), sku, purchaseType, null, extras);
    } catch (DeadObjectException e) {
      return zze.zzo(BillingResults.SERVICE_UNAVAILABLE, 5, ErrorDetails.describe(e));
    } catch (Exception e) {
      return zze.zzo(BillingResults.INTERNAL_ERROR, 5, ErrorDetails.describe(e));
    }
  }
}
