// Stand-in for the RongCloud IM library's message (the SDK is served by no registry): one message of
// a conversation as the local stand-in keeps it.
package io.rong.imlib.model;

public class Message {
    private final String senderUserId;
    private final MessageContent content;
    private final long sentTime;

    public Message(String senderUserId, MessageContent content, long sentTime) {
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
