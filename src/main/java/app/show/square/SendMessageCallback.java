package app.show.square;

/**
 * Told when a comment has been sent.
 */
public interface SendMessageCallback {

    void onMessageSent();
}
