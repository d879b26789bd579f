/* Stand-in for the Haima cloud-game SDK (not served): a message from the cloud game. */
package com.haima.hmcp.beans;

public class Message {
    public String payload;

    @Override
    public String toString() {
        return "Message{payload=" + payload + "}";
    }
}
