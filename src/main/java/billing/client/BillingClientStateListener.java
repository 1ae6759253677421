/*
 * Receives the BillingResult produced by startConnection, and a separate notice when the service
 * disconnects.
 */
package billing.client;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();

}
