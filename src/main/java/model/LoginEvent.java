/*
 * A plain event object whose only content is an int message code.
 */
package model;

/**
 * Posted on the EventBus when the user logs in (message 1).
 */
public class LoginEvent {
    public int message;

    public LoginEvent(int message) {
        this.message = message;
    }
}
