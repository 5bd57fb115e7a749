// Local stand-in for wlf FileDownloader's DownloadFileInfo (com.github.wlfcolin:file-downloader,
// not served): the URL of one download and the file it is saved to.
package org.wlf.filedownloader;

public class DownloadFileInfo {
    private final String url;
    private final String filePath;

    DownloadFileInfo(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
