/*
 * An unchecked exception that carries only the server's message.
 */
package com.bravinix.unicorn.utils.retrofit;

/**
 * 服务器返回失败(code为1)时抛出，message为服务器的提示
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
