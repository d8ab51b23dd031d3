/*
 * Handles taps on a message row's play and download buttons, chosen by mode: 0 drives playback of
 * the row's media through the bound ServiceAudio and its media controller, and any other value
 * saves the media to the public Music directory with DownloadManager. Both paths read the URL from
 * tags that MessageAdapter.onBindViewHolder sets on the button. Results go into the adapter's
 * shared public fields (mediaUrl, fileName, localFile, playbackState, playingHolder), so the most
 * recent click or bind decides their values. A file already under Music is played from disk
 * instead of streamed, and a play click posts a SeekBarUpdater to a new Handler.
 */
package app.quran.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

import i6.SeekBarUpdater;
import net.jalrodex.quran.warsh.R;

/**
 * One instance is made per button on each bind; holder is the row that the button belongs to.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;
    public final MessageAdapter adapter;
    /**
     * MessageAdapter passes 0 for the play button and 1 for the download button; any value other
     * than 0 takes the download branch.
     */
    public final int mode;

    public ButtonClickListener(MessageAdapter adapter, MessageViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch(mode) {
            case 0 -> {
                // Both tags are set on the play button at bind time. Reading them here gives the
                // values of the row that was tapped, not of whichever row was bound last.
                adapter.mediaUrl = (String) v.getTag(R.id.audioUrl);
                adapter.title = (String) v.getTag(R.id.mTitle);

                // The file name is everything after the last slash. For example, "a/b/001.mp3"
                // gives lastSlash 3 and "001.mp3". A URL without a slash gives -1, and so the
                // whole string.
                adapter.lastSlash = adapter.mediaUrl.lastIndexOf("/");
                try{
                    adapter.fileName = adapter.mediaUrl.substring(adapter.lastSlash + 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This is the same path that onBindViewHolder checks to mark the download button,
                // so a file downloaded earlier is found here.
                String path = Environment.getExternalStorageDirectory().getPath() +
                        "/" + Environment.DIRECTORY_MUSIC + "/" + adapter.fileName;

                adapter.localFile = new File(path);

                if (adapter.localFile.exists()) {
                    if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) adapter.context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                12);
                    }
                    // Replaces the remote URL with the local path, so playFromUri below plays the
                    // file from disk and needs no network.
                    adapter.mediaUrl = path;
                    adapter.fileDownloaded = true;
                } else {
                    adapter.fileDownloaded = false;
                }
                // Nothing happens until serviceBound is set, since every branch below uses
                // audioService and playerController.
                if (adapter.serviceBound) {
                    ConnectivityManager cm = (ConnectivityManager)
                            adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // True for any connected or connecting network, not only Wi-Fi.
                    boolean isNetworkConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();

                    // Playback needs either a network for streaming or a local copy. With neither,
                    // the tap is ignored and the icon stays as it was.
                    if (isNetworkConnected || adapter.fileDownloaded) {

                        Bundle extras = new Bundle();
                        // 0: nothing loaded, 1: playing, 2: paused
                        switch(adapter.playbackState) {
                            // Something is playing. matches gets this row's position, the context
                            // and the section, which are the same three values recorded into the
                            // service after this switch. If they don't match, this row's media
                            // starts; if they do, the tap pauses it.
                            case 1:
                                if (!adapter.audioService.matches(
                                        holder.getAdapterPosition(),
                                        adapter.context,
                                        adapter.contentType)) {
                                    extras.putString("mTitle", adapter.title);
                                    adapter.playerController.getTransportControls().playFromUri(
                                                Uri.parse(adapter.mediaUrl), extras);

                                    v.setBackgroundResource(R.drawable.ic_pause);
                                    adapter.playbackState = 1;
                                    // The texture view's surface may not exist yet. When it
                                    // appears later, MessageAdapter.onSurfaceTextureAvailable
                                    // hands it to the service for the playing row.
                                    if (holder.videoView.getSurfaceTexture() !=null) {
                                        adapter.audioService.setSurfaceTexture(
                                                holder.videoView.getSurfaceTexture());
                                    }

                                } else {
                                    adapter.playerController.getTransportControls().pause();
                                    v.setBackgroundResource(R.drawable.ic_play);
                                    adapter.playbackState = 2;
                                }
                                break;
                            // Nothing is loaded yet, so this row's media always starts.
                            case 0:
                                extras.putString("mTitle", adapter.title);
                                adapter.playerController.getTransportControls().playFromUri(
                                        Uri.parse(adapter.mediaUrl), extras);

                                v.setBackgroundResource(R.drawable.ic_pause);
                                adapter.playbackState = 1;
                                if (holder.videoView.getSurfaceTexture() !=null) {
                                    adapter.audioService.setSurfaceTexture(
                                            holder.videoView.getSurfaceTexture());
                                }
                                break;
                            // Paused: a tap on another row starts fresh with repeat off, while a
                            // tap on the paused row resumes it through play().
                            case 2:
                                if (!adapter.audioService.matches(
                                        holder.getAdapterPosition(),
                                        adapter.context,
                                        adapter.contentType)) {
                                    extras.putString("mTitle", adapter.title);
                                    extras.putBoolean("mRepeat", false);
                                    adapter.playerController.getTransportControls().playFromUri(
                                            Uri.parse(adapter.mediaUrl),
                                                extras);

                                    v.setBackgroundResource(R.drawable.ic_pause);
                                    adapter.playbackState = 1;

                                    if (holder.videoView.getSurfaceTexture() !=null) {
                                        adapter.audioService.setSurfaceTexture(
                                                holder.videoView.getSurfaceTexture());
                                    }
                                } else {
                                    adapter.playerController.getTransportControls().play();

                                    v.setBackgroundResource(R.drawable.ic_pause);
                                    adapter.playbackState = 1;

                                    if (holder.videoView.getSurfaceTexture() !=null) {
                                        adapter.audioService.setSurfaceTexture(
                                                holder.videoView.getSurfaceTexture());
                                    }
                                }
                                break;
                        }
                        // Recorded after the switch so that later matches checks, the seek
                        // listener and later binds treat this row as the playing one. This runs
                        // even when the tap paused playback.
                        adapter.audioService.playingPosition = holder.getAdapterPosition();
                        adapter.playingHolder = holder;
                        adapter.audioService.playingSection = adapter.contentType;
                        adapter.audioService.playingContext = adapter.context;

                        // A new Handler on each click replaces the adapter's previous one. The
                        // updater posted to it gets this listener and the tapped button.
                        adapter.handler = new Handler();
                        adapter.handler.post(new SeekBarUpdater(6,
                                this,
                                v,
                                false));
                    }
                }
            }
            default -> {
                // The download button carries the URL as its plain tag, set in onBindViewHolder,
                // not under R.id.audioUrl.
                adapter.mediaUrl = (String) v.getTag();
                adapter.lastSlash = adapter.mediaUrl.lastIndexOf("/");
                Log.d("downloadButton", adapter.mediaUrl);
                try{
                    adapter.fileName = adapter.mediaUrl.substring(adapter.lastSlash + 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Request code 12 is the code MessageAdapter.onRequestPermissionsResult checks.
                // The request doesn't wait for an answer; the code below runs at once.
                if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) adapter.context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            12);
                }
                String path = Environment.getExternalStorageDirectory().getPath() +
                        "/" + Environment.DIRECTORY_MUSIC + "/" + adapter.fileName;

                adapter.localFile = new File(path);
                // An existing file is not downloaded again. The button is marked done, and a long
                // toast near the top shows the full path.
                if (adapter.localFile.exists()) {
                    holder.downloadButton.setBackgroundResource(R.drawable.ok_download);
                    Toast toast = Toast.makeText(adapter.context, path, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 25, 200);
                    toast.show();
                } else {
                    ConnectivityManager cm = (ConnectivityManager)
                            adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isNetworkConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();

                    // When offline and there is no local file, the tap does nothing.
                    if (isNetworkConnected) {
                        adapter.mediaUri = Uri.parse(adapter.mediaUrl);
                        try {
                            DownloadManager manager = (DownloadManager) adapter.context.
                                    getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadManager.Request request = new DownloadManager.Request(
                                    adapter.mediaUri);
                            request.setTitle(adapter.fileName);

                            // Saves into the same public Music directory that the existence checks
                            // look in, so the next bind or click finds the file. Any exception
                            // from building or enqueuing the request is printed and dropped, and
                            // the button is left unchanged.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC,
                                    adapter.fileName);
                            manager.enqueue(request);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
