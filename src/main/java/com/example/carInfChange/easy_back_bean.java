package com.example.carInfChange;

/**
 * Reply of SendSMS: result is "success" or the reason is in message.
 */
public class easy_back_bean {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
