package pay.sdk.core.log;

/** Where {@link pay.sdk.core.impl.util.SdkLog} writes its lines. */
public interface LogSink {
    void write(String line);
}
