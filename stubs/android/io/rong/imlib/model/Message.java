/** Stand-in for the RongCloud IMLib message (not served): only the type is used by the app. */
package io.rong.imlib.model;

public class Message {
}
