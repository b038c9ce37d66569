/** Stand-in for the RongCloud IMLib conversation (not served): the conversation types. */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        GROUP,
        DISCUSSION
    }
}
