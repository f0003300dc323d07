/*
 * Told the session id when recording starts and when it stops.
 */
package unnamed;

interface RecordStateListener {
    void onStart(String id);

    void onStop(String id);
}
