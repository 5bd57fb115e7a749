// Local stand-in for wlf FileDownloader (com.github.wlfcolin:file-downloader, not served). start(url)
// downloads the URL with HttpURLConnection on a worker thread into the configured folder (file name
// = last path segment), retrying as configured, and reports to every registered listener on the
// main thread, as the library does.
package org.wlf.filedownloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileDownloader {
    private static final List<OnFileDownloadStatusListener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static FileDownloadConfiguration configuration;
    private static ExecutorService executor;

    private FileDownloader() {
    }

    public static void init(FileDownloadConfiguration config) {
        if (executor == null || configuration.downloadTaskSize != config.downloadTaskSize) {
            executor = Executors.newFixedThreadPool(Math.max(config.downloadTaskSize, 1));
        }
        configuration = config;
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        listeners.add(listener);
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the library, which keeps a record for each URL and can pause and resume it, this stub
     * keeps no record between calls, so each start fetches the whole file again and overwrites the
     * saved file.
     */
    public static void start(String url) {
        FileDownloadConfiguration config = configuration;
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            fail(url, null, new FileDownloadStatusFailReason(url, "url illegal", FileDownloadStatusFailReason.TYPE_URL_ILLEGAL, null));
            return;
        }
        DownloadFileInfo info = new DownloadFileInfo(url, new File(config.fileDownloadDir, name).getAbsolutePath());
        executor.execute(() -> {
            post(listener -> listener.onFileDownloadStatusPrepared(info));
            IOException last = null;
            for (int attempt = 0; attempt <= config.retryDownloadTimes; attempt++) {
                try {
                    download(info);
                    post(listener -> listener.onFileDownloadStatusCompleted(info));
                    return;
                } catch (IOException e) {
                    last = e;
                }
            }
            String type = last instanceof SocketTimeoutException ? FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT
                    : FileDownloadStatusFailReason.TYPE_NETWORK_DENIED;
            fail(url, info, new FileDownloadStatusFailReason(url, last.getMessage(), type, last));
        });
    }

    private static void download(DownloadFileInfo info) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File file = new File(info.getFilePath());
            file.getParentFile().mkdirs();
            long started = System.currentTimeMillis();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    float speed = done / Math.max(System.currentTimeMillis() - started, 1L);
                    long remaining = total > 0 ? (long) ((total - done) / Math.max(speed, 1f) / 1000) : -1;
                    post(listener -> listener.onFileDownloadStatusDownloading(info, speed, remaining));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void fail(String url, DownloadFileInfo info, FileDownloadStatusFailReason reason) {
        post(listener -> listener.onFileDownloadStatusFailed(url, info, reason));
    }

    private interface Call {
        void on(OnFileDownloadStatusListener listener);
    }

    private static void post(Call call) {
        main.post(() -> {
            for (OnFileDownloadStatusListener listener : listeners) {
                call.on(listener);
            }
        });
    }
}
