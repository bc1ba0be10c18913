// Stand-in for DSBridge-Android (wendu.dsbridge, not served): hands the result of an asynchronous JS-called
// method back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
