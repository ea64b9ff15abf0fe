package cn.jpush.android.api;

/**
 * Stand-in for JPush's CmdMessage (not served): the result of a push-service command. No push
 * service runs here, so none is ever made.
 */
public class CmdMessage {
}
