/*
 * Streams the body of an HTTP URL into a given file on a background thread. A partial CPU wake
 * lock is held from before the transfer until the task ends. onPreExecute acquires the lock, and
 * doInBackground copies the response in 4096-byte chunks and reports percent progress, which
 * onProgressUpdate only logs. onPostExecute or onCancelled then releases the lock. The result
 * string is null on success or cancellation; otherwise it describes the failure.
 */
package com.garletix.worldnoor.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private File file;


    public DownloadTask(Context context, File file) {
        Log.d("poooooo", "constructor: ");
        this.context = context;
        this.file = file;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        Log.d("poooooo", "doInBackground: ");
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first argument is used. Calling execute with no URL throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into the returned text.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            // Opened only after a 200 response, so a non-OK reply never touches the file.
            // FileOutputStream creates the file or truncates it here.
            output = new FileOutputStream(file);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error, is reported as the exception's
            // text instead of being thrown to the caller.
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        Log.d("poooooo", "OnPreExecute: ");
        super.onPreExecute();
        // create a partial CPU wake lock for the download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is tagged with this class's name. Both finishing callbacks release it only
        // while it is still held, so neither of them can release it twice.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        mWakeLock.acquire();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        Log.d("poooooo", "progress: " + progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        Log.d("poooooo", "onPostExecute: ");
        if (mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
    }

    @Override
    protected void onCancelled(String result) {
        super.onCancelled(result);
        if (mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
    }
}
