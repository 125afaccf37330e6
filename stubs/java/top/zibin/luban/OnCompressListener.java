// Stand-in for the Luban library (top.zibin.luban): told when a compression starts, and given the
// compressed file or the error, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
