// Stand-in for the RongCloud IM library's client types (the SDK is served by no registry): the
// callback classes and error codes that RongIM's calls answer with.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** A call that needs a connection was made while not connected. */
        NOT_CONNECTED
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** Answers RongIM.connect: onSuccess(userId), or onTokenIncorrect for an empty token. */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
