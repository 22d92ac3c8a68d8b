package com.cyleria.limited.rsm;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * Starts downloading an update with the system's download manager. It throws when the download
 * cannot be started, and the caller then opens the link instead.
 */
public class NexApkInstaller {

    public static void startUpdate(Activity activity, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(activity.getString(R.string.app_name));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
