package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage (not served): a custom (in-app) message; the app reads its
 * JSON extras.
 */
public class CustomMessage {
    public String extra;
}
