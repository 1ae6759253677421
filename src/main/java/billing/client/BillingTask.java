/*
 * Wraps one of six deferred actions in a Runnable, with the inputs held in three untyped slots
 * whose meaning depends on taskType. Types 1 to 3 pass a stored request and listener to
 * BillingClientWrapper. Type 0 delivers a fixed error result for a purchase. Type 4 switches four
 * WorkManager constraint proxy receivers on or off from intent extras. Any other type runs a
 * ReplyCallable and posts the result through a Handler.
 */
package billing.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import common.WorkLogger;
import components.ComponentHelper;
import provider.ReplyCallable;
import provider.ReplyCallback;
import tasks.PurchaseRequest;
import tasks.ReplyRunnable;

public final class BillingTask implements Runnable {

    /**
     * Type 5 matches no case in run, so it takes the default branch; the slots start null, and
     * because they aren't final they can be filled in later.
     */
    public BillingTask() {
        this.taskType = 5;
    }

    /**
     * General form: the caller chooses the type and must put the slots in the order that case
     * reads them. For the default branch, that is a ReplyCallable, then a ReplyCallback, then a
     * Handler.
     */
    public BillingTask(Object callable, Object listener, Object handler, int callableType) {
        this.taskType = callableType;
        this.firstArg = callable;
        this.secondArg = listener;
        this.thirdArg = handler;
    }

    /**
     * The listener goes in secondArg and the request in thirdArg, which is the order case 2 reads
     * them back.
     */
    public BillingTask(BillingClientWrapper googleBillingWrapper, PurchaseRequest callback, com.revenuecat.purchases.google.usecase.a_2 consumeParams) {
        this.taskType = 2;
        this.firstArg = googleBillingWrapper;
        this.thirdArg = callback;
        this.secondArg = consumeParams;
    }

    /**
     * Fixed at construction; it selects the branch taken in run.
     */
    public final int taskType;
    /**
     * Nothing checks the slot types before run, so a wrong layout only shows up as a
     * ClassCastException when run executes.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    // The task type selects which deferred action runs with the three stored arguments.
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                BillingClientCore billingClient = (BillingClientCore) this.firstArg;
                com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2) this.secondArg;
                PurchaseRequest purchase = (PurchaseRequest) this.thirdArg;
                // No service call happens here: a fixed fallback error is logged with codes 24 and
                // 4, then passed to listener.d together with the purchase token.
                BillingResult result = BillingResults.FALLBACK_ERROR;
                billingClient.logResult(24, 4, result);
                listener.d(result, purchase.token);
                return;
            }
            // Case 1 reads the params from secondArg and the listener from thirdArg.
            case 1: {
                ((BillingClientWrapper) this.firstArg).queryPurchasesAsync((QueryPurchasesParams) this.secondArg, (com.revenuecat.purchases.google.usecase.c_2) this.thirdArg);
                return;
            }
            case 2: {
                ((BillingClientWrapper) this.firstArg).consumePurchaseAsync((PurchaseRequest) this.thirdArg, (com.revenuecat.purchases.google.usecase.a_2) this.secondArg);
                return;
            }
            // The layout is the reverse of case 2: the request is in secondArg and the listener in
            // thirdArg. No dedicated constructor builds this layout, so callers use the general
            // one with type 3.
            case 3: {
                ((BillingClientWrapper) this.firstArg).acknowledgePurchaseAsync((PurchaseRequest) this.secondArg, (com.revenuecat.purchases.google.usecase.a_2) this.thirdArg);
                return;
            }
            case 4: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.thirdArg;
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.firstArg;
                // Because of the finally block, pendingResult.finish() still runs if logging or
                // any component toggle throws, so the broadcast's pending result is released
                // either way.
                try {
                    // Each flag defaults to false, so if an extra is missing from the intent, that
                    // proxy is disabled rather than left as it was.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().log(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: " + "(BatteryNotLowProxy (" + batteryNotLow + "), " + "BatteryChargingProxy (" + batteryCharging + "), " + "StorageNotLowProxy (" + storageNotLow + "), " + "NetworkStateProxy (" + networkState + "), ");
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    pendingResult.finish();
                }
            }
            default: {
                // If the callable throws, the exception is dropped and taskResult stays null; the
                // reply is still posted, and it carries null in that case.
                Object taskResult = null;
                try {
                    taskResult = ((ReplyCallable) this.firstArg).call();
                } catch (Exception ignored) {}
                ((Handler) this.thirdArg).post(new ReplyRunnable(15, (ReplyCallback) this.secondArg, taskResult, false));
            }
        }
    }
}
