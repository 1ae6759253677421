/*
 * Declares what a billing client must provide: a readiness check, starting and ending a
 * connection, a product query by type, a purchase query, acknowledging and consuming a
 * PurchaseRequest, and launching a flow from an Activity. Some methods return a BillingResult
 * directly. Others report back through the listener passed in.
 */
package billing.client;

import android.app.Activity;

import tasks.PurchaseRequest;

public abstract class BillingClientBase {

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult queryProductDetails(String productType);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, com.revenuecat.purchases.google.usecase.c_2 listener);

    public abstract void acknowledgePurchase(PurchaseRequest token, com.revenuecat.purchases.google.usecase.a_2 listener);

    public abstract void consumePurchase(PurchaseRequest purchaseToken, com.revenuecat.purchases.google.usecase.a_2 listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

}
