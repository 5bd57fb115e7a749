package com.garletix.worldnoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.webkit.MimeTypeMap;

import com.garletix.worldnoor.notifications.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lassi.data.media.MiMedia;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.ui.model.Media;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The device's part of the start command that StartApp leaves out: its media store (-Dstart.media=<file>,<file>), what its
 * pickers and camera hand back, playback of every data source, the push token Firebase gives on a first start, pushes
 * (push:<key>=<value>,...) and taps on the shown notifications (notify:<text>).
 */
final class StartDevice {
    static final List<File> media = new ArrayList<>();
    static MyFirebaseMessagingService fcm;

    /** At start: the media store holds the -Dstart.media files (copied where a device keeps them), every data source plays, the app gets its push token. */
    static void start(Application app) throws Exception {
        media.clear();
        for (String p : System.getProperty("start.media", "").split(",")) {
            if (p.isBlank()) continue;
            File from = new File(p.trim()), dir = Environment.getExternalStoragePublicDirectory(
                    mime(from).startsWith("image") ? Environment.DIRECTORY_PICTURES : mime(from).startsWith("video") ? Environment.DIRECTORY_MOVIES
                    : mime(from).startsWith("audio") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOCUMENTS);
            dir.mkdirs();
            media.add(Files.copy(from.toPath(), new File(dir, from.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING).toFile());
        }
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(duration(ReflectionHelpers.getField(source, "dataSource")), 0));
        fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        fcm.onNewToken(UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", ""));
    }

    /** push:<key>=<value>,... hands the app a data message on Firebase's own thread; notify:<text> taps a shown notification. */
    static void act(Application app, String action, String arg) throws Exception {
        if (action.startsWith("notify:")) { tap(app, arg); return; }
        Bundle data = new Bundle();
        for (String kv : arg.split(",(?=\\w+=)")) data.putString(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1));
        Throwable[] failed = new Throwable[1];
        Thread t = new Thread(() -> { try { fcm.onMessageReceived(new RemoteMessage(data)); } catch (Throwable e) { failed[0] = e; } });
        t.start();
        t.join();
        if (failed[0] != null) throw new RuntimeException("the push ended the app", failed[0]);
    }

    /** Taps the action button, else the notification, whose action title, title or text holds the text, as the device does. */
    static void tap(Application app, String text) throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification s : nm.getActiveNotifications()) {
            Notification n = s.getNotification();
            for (Notification.Action b : n.actions == null ? new Notification.Action[0] : n.actions)
                if (String.valueOf(b.title).contains(text)) { b.actionIntent.send(); return; }
            if (!String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(text)
                    && !String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(text)) continue;
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(s.getTag(), s.getId());
            if (n.contentIntent != null) n.contentIntent.send();
            return;
        }
        throw new IllegalArgumentException("no notification or action " + text + " is shown");
    }

    /**
     * Answers, as a device's picker or camera would, an activity started for a result that nothing in the app handles: with
     * the first media file of the type asked for (all of them where several may be picked), or cancelled when there is
     * none. False for what is no picker or camera.
     */
    static boolean answer(Activity caller, Intent request) throws Exception {
        String action = String.valueOf(request.getAction());
        boolean camera = action.equals(SandriosCamera.ACTION) || action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(MediaStore.ACTION_VIDEO_CAPTURE);
        if (!camera && !Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT).contains(action)) return false;
        int sandrios = action.equals(SandriosCamera.ACTION) ? request.getIntExtra("media_action", 102) : 0; // 100 video, 101 photo, 102 both
        String[] types = action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || sandrios == 101 ? new String[] {"image/"}
                : action.equals(MediaStore.ACTION_VIDEO_CAPTURE) || sandrios == 100 ? new String[] {"video/"}
                : sandrios != 0 ? new String[] {"image/", "video/"}
                : request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES) != null ? request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)
                : new String[] {request.getType() != null ? request.getType() : request.getData() != null ? caller.getContentResolver().getType(request.getData()) : "*/*"};
        List<File> picked = new ArrayList<>();
        for (File f : media)
            for (String t : types) if ((t.startsWith("*") || mime(f).startsWith(t.replace("*", ""))) && !picked.contains(f)) picked.add(f);
        if (picked.isEmpty()) {
            System.out.println("start: no media for " + request + " (-Dstart.media): cancelled");
            shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null);
            return true;
        }
        if (!request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) picked.subList(1, picked.size()).clear();
        File f = picked.get(0);
        Intent result = new Intent();
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) try (OutputStream o = caller.getContentResolver().openOutputStream(out)) { Files.copy(f.toPath(), o); } // the camera writes where it is told
        if (action.equals(SandriosCamera.ACTION)) result.putExtra(SandriosCamera.MEDIA, new Media(mime(f).startsWith("video") ? 1 : 0, f.getPath()));
        else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) { if (out == null) result.putExtra("data", BitmapFactory.decodeFile(f.getPath())); } // else a thumbnail
        else result.setData(out != null ? out : uri(f)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!camera) { // a system picker's clip data; the Lassi picker the app's group and profile photos use hands back its MiMedia list
            ArrayList<MiMedia> list = new ArrayList<>();
            result.setClipData(ClipData.newRawUri(null, uri(f)));
            for (File p : picked) {
                list.add(new MiMedia(media.indexOf(p) + 1, p.getName(), p.getPath(), mime(p).startsWith("image") ? 0 : duration(p.getPath())));
                if (p != f) result.getClipData().addItem(new ClipData.Item(uri(p)));
            }
            result.putExtra("selected_media", list);
        }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        return true;
    }

    static String mime(File f) {
        String t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase());
        return t != null ? t : "application/octet-stream";
    }

    /** A file's row in the media store: content://media/external/<images|video|audio|file>/... /<id>. */
    static Uri uri(File f) {
        String m = mime(f);
        Uri table = m.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : m.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : m.startsWith("audio") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        return ContentUris.withAppendedId(table, media.indexOf(f) + 1);
    }

    /** A WAV file's or stream's length from its header, as a player reads it; ten seconds for media without one. */
    static int duration(String source) {
        try (InputStream in = source.startsWith("http") ? new URL(source).openStream() : new FileInputStream(source.replaceFirst("^file://", ""))) {
            ByteBuffer h = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
            if (h.limit() == 44 && h.getInt(0) == 0x46464952) return (int) (h.getInt(40) * 1000L / h.getInt(28)); // "RIFF": data size / bytes a second
        } catch (Exception e) { // no such file: nothing to read
        }
        return 10_000;
    }

    /** The media store: its images, video, audio and file tables hold the -Dstart.media files of their type, by id. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String table = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
            String[] columns = projection != null ? projection : new String[] {"_id", "_data", "_display_name", "mime_type", "_size", "bucket_display_name"};
            MatrixCursor c = new MatrixCursor(columns);
            for (File f : media) {
                String m = mime(f);
                if (!table.equals("file") && !m.startsWith(table.replace("images", "image")) || uri.getLastPathSegment().matches("\\d+") && !uri.equals(uri(f))) continue;
                if (selection != null && selection.replace(" ", "").equals("mime_type=?") && !m.equals(args[0])) continue;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++)
                    switch (columns[i]) {
                        case "_id": row[i] = media.indexOf(f) + 1; break;
                        case "_data": row[i] = f.getPath(); break;
                        case "_display_name": case "title": row[i] = f.getName(); break;
                        case "mime_type": row[i] = m; break;
                        case "_size": row[i] = f.length(); break;
                        case "bucket_display_name": row[i] = f.getParentFile().getName(); break;
                        case "date_added": case "date_modified": row[i] = f.lastModified() / 1000; break;
                        case "duration": row[i] = duration(f.getPath()); break;
                        default: row[i] = null;
                    }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (File f : media) if (uri.equals(uri(f))) return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
            throw new FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            for (File f : media) if (uri.equals(uri(f))) return mime(f);
            return uri.getPath().contains("/images/") ? "image/*" : uri.getPath().contains("/video/") ? "video/*" : uri.getPath().contains("/audio/") ? "audio/*" : null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
