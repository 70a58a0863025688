// Stand-in for the RongCloud IM library's conversation (the SDK is served by no registry): a chat
// with one target (a user, a group, customer service, ...) as the local stand-in keeps it.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        DISCUSSION("discussion"),
        GROUP("group"),
        CUSTOMER_SERVICE("customer_service"),
        SYSTEM("system"),
        APP_PUBLIC_SERVICE("app_public_service"),
        PUBLIC_SERVICE("public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in rong:// addresses. */
        public String getName() {
            return name;
        }

        /** The type with this name in either spelling ("private" or "PRIVATE"); null if none. */
        public static ConversationType fromName(String name) {
            for (ConversationType t : values()) {
                if (t.name.equalsIgnoreCase(name) || t.name().equalsIgnoreCase(name)) {
                    return t;
                }
            }
            return null;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final MessageContent latestMessage;
    private final long sentTime;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle,
                        MessageContent latestMessage, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
        this.latestMessage = latestMessage;
        this.sentTime = sentTime;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }
}
