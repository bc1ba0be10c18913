package app.show.square;

/**
 * Told when a comment typed in a square row has been accepted by the server.
 */
public interface SendMessageCallback {

    void onMessageSent();
}
