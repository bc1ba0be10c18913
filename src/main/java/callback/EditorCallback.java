package callback;

/**
 * Results of the push service client (EditorFacade): registration, status queries.
 */
public interface EditorCallback {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onSetPushTime(int code, String result);

    void onGetNotificationStatus(int code, int status);
}
