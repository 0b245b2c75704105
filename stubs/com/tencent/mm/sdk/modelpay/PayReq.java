// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; not served): hands on to the served
// WeChat OpenSDK (com.tencent.mm.opensdk), its successor: the same payment request.
package com.tencent.mm.sdk.modelpay;

public class PayReq extends com.tencent.mm.opensdk.modelpay.PayReq {
}
