package com.zenbevio.secure.model;

/**
 * Everything one payment collects on its way: the request, what the server tells about the user
 * (BasicInfo, sign-card mode) and, at the end, the result. Setting the result ends the payment:
 * PayService waits for it.
 */
public class PayInfo {
    private final PayRequest payRequest;
    private BasicInfo basicInfo;
    private SignCardMode mSignCardMode;
    private PayResult payResult;

    public PayInfo(PayRequest payRequest) {
        this.payRequest = payRequest;
    }

    public PayRequest getPayRequest() {
        return payRequest;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public SignCardMode getmSignCardMode() {
        return mSignCardMode;
    }

    public void setmSignCardMode(SignCardMode signCardMode) {
        this.mSignCardMode = signCardMode;
    }

    public synchronized void setPayResult(PayResult payResult) {
        this.payResult = payResult;
        notifyAll();
    }

    public synchronized PayResult getPayResult() {
        return payResult;
    }

    /** Blocks the calling (binder) thread until a page sets the result. */
    public synchronized PayResult awaitPayResult() throws InterruptedException {
        while (payResult == null) {
            wait();
        }
        return payResult;
    }

    /** Products 1, 6 and 7 pay after verifying the payer, who confirms the ID number. */
    public boolean isAuthPayType() {
        String product = payRequest.pay_product;
        return "1".equals(product) || "6".equals(product) || "7".equals(product);
    }
}
