package pay.bridge;

/**
 * Handler that receives data and a callback for its result.
 */
public interface JsHandler {
    /**
     * The handler answers through the callback rather than a return value.
     */
    void call(String data, ResultCallback callback);
}
