package io.rong.imlib.model;

/** Stand-in for the RongCloud IMLib conversation (not served): the conversation types. */
public class Conversation {

    public enum ConversationType {
        PRIVATE,
        GROUP,
        DISCUSSION
    }
}
