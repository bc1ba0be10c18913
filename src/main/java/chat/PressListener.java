package chat;

// Notified when the send button of the input panel is pressed.
public interface PressListener {
    /**
     * The panel does not send by itself, so the implementer must start the send.
     */
    void onPressed2();
}
