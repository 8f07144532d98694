package com.example.carInfChange.utils;

/**
 * EventBus event that names the page to go to ("sb1", "sb2").
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
