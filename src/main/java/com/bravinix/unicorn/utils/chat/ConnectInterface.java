package com.bravinix.unicorn.utils.chat;

/**
 * Told when the chat connection is up.
 */
public interface ConnectInterface {
    void callBack();
}
