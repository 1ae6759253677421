/*
 * Adapts an Android ResultReceiver to a listener. Each bundle it receives goes through zze.zzg
 * with the string "BillingClient", and the resulting BillingResult is passed to the listener's a
 * method. resultCode is not used.
 */
package billing.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.zze;

public final class BillingResultReceiver extends ResultReceiver {

    public final com.revenuecat.purchases.google.c_2 listener;

    public BillingResultReceiver(Handler handler, com.revenuecat.purchases.google.c_2 listener) {
        // If the handler is not null, onReceiveResult runs on that handler's thread.
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        BillingResult result = zze.zzg(resultData, "BillingClient");
        this.listener.a(result);
    }
}
