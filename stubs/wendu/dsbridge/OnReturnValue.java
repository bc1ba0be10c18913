// Stand-in for DSBridge-Android (wendu.dsbridge, not served): receives what a JS handler called with
// DWebView.callHandler returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
