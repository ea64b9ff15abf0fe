package com.rallarex.connections.model;

/**
 * Reply of the SMS-invite report. The server sends no fields the app reads.
 */
public class MessageSuModel {
}
