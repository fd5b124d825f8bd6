package VelriRio;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

/**
 * Codec for one exchange: write the request headers and body, then read the response headers, body
 * and trailers.
 */
public interface StreamCodec {
    /**
     * Interface fields are static final, so every implementation shares this one instance.
     */
    Http1Constants Companion = Http1Constants.INSTANCE;

    void cancel();

    ConnectionListener connection();

    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    boolean isConnectionClosed();

    Source openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean flag) throws IOException;

    Headers readTrailers() throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    long reportedContentLength(Response response);
}
