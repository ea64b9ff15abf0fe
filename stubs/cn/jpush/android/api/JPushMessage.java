package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (not served): the result of a tag, alias or mobile-number
 * operation. No push service runs here, so none is ever made.
 */
public class JPushMessage {
}
