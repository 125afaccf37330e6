package com.alderia.cn;

/** The host's part under Robolectric: a device always sets nativeLibraryDir, which Fresco reads. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
