// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.mixpush.MixPushConfig): the phone makers' push credentials that
// SDKOptions carries. This stand-in connects to no push service; the values are only kept.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String fcmCertificateName;
}
