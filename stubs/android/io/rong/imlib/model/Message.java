package io.rong.imlib.model;

/** Stand-in for the RongCloud IMLib message (not served): only the type is used by the app. */
public class Message {
}
