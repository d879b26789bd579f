/* Stand-in for the Luban image compressor (not served): told as a batch starts and as each image is done. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
