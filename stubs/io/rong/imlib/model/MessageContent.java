// Stand-in for the RongCloud IM library's message body base type (the SDK is served by no registry).
package io.rong.imlib.model;

public abstract class MessageContent {
}
