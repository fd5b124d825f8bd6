package VelriRio;

import call.ActiveCall;

import java.io.IOException;

import okhttp3.Route;

/**
 * Returned by StreamCodec.connection(), this is the codec's view of its connection.
 */
public interface ConnectionListener {
    Route route();

    void cancel();

    void onConnected();

    void onFailure(ActiveCall call, IOException iOException);
}
