/** Stand-in for the RongCloud IMLib client (not served): the callback types the app uses. */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    /** Answer to RongIM.connect. */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        CLIENT_NOT_INIT("client not initialized");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }
}
