package pay.bridge;

/**
 * Result callback interface passed to {@link JsHandler#call(String, ResultCallback)}.
 */
public interface ResultCallback {
    /**
     * Called once the handler has a result string.
     */
    void onResult(String result);
}
