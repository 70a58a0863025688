// Stand-in for the RongCloud IM library's contact (friend request) notice body (the SDK is served by
// no registry). The local stand-in never receives one, as nothing arrives from a server; the app only
// tests for the type.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ContactNotificationMessage extends MessageContent {
}
