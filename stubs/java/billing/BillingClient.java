/*
 * Stand-in for a payment (billing) service: no payment provider can be reached here, so every
 * payment answers unpaid, on the main thread, through the caller's listener. The order it was
 * asked to pay stays unpaid on the backend.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    public static final int UNPAID = 0;
    public static final int PAID = 1;

    public interface PayListener {
        void onPayResult(int result);
    }

    private BillingClient() {
    }

    /** Asks for payment of orderNo on channel (alipay, bestpay); the answer is always UNPAID. */
    public static void pay(Activity activity, String channel, String orderNo, String amount, PayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(UNPAID));
    }
}
