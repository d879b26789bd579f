/* Stand-in for the Luban image compressor (not served): whether an image is compressed (false: passed on as it is). */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
