/*
 * Callback interface that reports an integer result type back to its caller.
 */
package app.contact.sync;

public interface ResultCallback {
    void onResult(int type);
}
