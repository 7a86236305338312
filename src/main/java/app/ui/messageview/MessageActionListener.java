package app.ui.messageview;

/**
 * The screen a message board's messages report to; the message views reach it as the message list
 * screen itself, so it declares nothing of its own.
 */
public interface MessageActionListener {
}
