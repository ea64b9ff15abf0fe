package com.rallarex.connections.model;

/**
 * Extra JSON of a push message.
 */
public class PushModel {
    /** "phonebook" when the communication list changed */
    private String action;

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "PushModel{" +
                "action='" + action + '\'' +
                '}';
    }
}
