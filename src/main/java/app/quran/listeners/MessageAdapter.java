/*
 * Binds the rows of a cursor holding title, body and media columns to message rows. Title and body
 * are shown as HTML, and a row with media also gets play and download controls, a seek bar and,
 * for URLs ending in "4", a video surface. Each bind binds ServiceAudio through serviceConnection,
 * and the play, download and seek listeners created here act on the service and media controller
 * while serviceBound is set. Row data and playback state live in fields shared by every row and by
 * ButtonClickListener, so the last bind or click decides them. PlaybackSessionHandler sets
 * playbackState from media session states, and the TextureView callbacks give the playing row's
 * surface to the service.
 */
package app.quran.listeners;

import service.ServiceConnectionHolder;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import net.jalrodex.quran.ui.ServiceAudio;
import net.jalrodex.quran.warsh.R;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback,
        TextureView.SurfaceTextureListener {
    public final Context context;

    /**
     * The section tag from InformationFragment, such as "en" or "tf". It is passed to
     * audioService.matches and recorded as the service's playingSection, which tells which list
     * owns playback.
     */
    public final String contentType;

    /**
     * Owned by this adapter once set: InformationFragment closes the previous cursor before
     * assigning a new one. Null means there are no rows.
     */
    public Cursor cursor;

    public ServiceAudio audioService;
    public MediaControllerCompat playerController;
    /**
     * Checked before the row listeners and onBindViewHolder use audioService or playerController.
     */
    public boolean serviceBound = false;

    // The row last clicked or bound while its item plays; its video view shows the service's video.
    public MessageViewHolder playingHolder;
    public String title;
    public String body;

    /**
     * 0 means nothing loaded, 1 playing, and 2 paused or stopped. It is written by
     * ButtonClickListener and PlaybackSessionHandler.
     */
    public int playbackState;
    /**
     * Scratch values for the row most recently bound or clicked; onRequestPermissionsResult also
     * reads them for its download.
     */
    public String mediaUrl;
    public int lastSlash;
    public String fileName;
    public Uri mediaUri;
    public File localFile;
    public Handler handler;
    public boolean fileDownloaded = false;

    public final ServiceConnectionHolder serviceConnection;

    public MessageAdapter(Context context, String contentType) {
        super();
        this.context = context;
        cursor = null;
        this.contentType = contentType;
        handler = new Handler();
        // Created once per adapter and reused by every bindService call in onBindViewHolder.
        serviceConnection = new ServiceConnectionHolder(1, this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.messages, parent, false);
        MessageViewHolder holder = new MessageViewHolder(view);
        holder.playButton = null;
        holder.controlLayout = view.findViewById(R.id.controlView);
        holder.titleView = view.findViewById(R.id.messageTitle);
        holder.bodyView = view.findViewById(R.id.messageBody);
        holder.seekBar = view.findViewById(R.id.seekBar);
        holder.videoView = view.findViewById(R.id.audioVideo);
        holder.downloadButton = view.findViewById(R.id.downloadButton);
        holder.playButton = view.findViewById(R.id.playButton);
        // Kept so that a recycled row can get back the inflated backgrounds after another item put
        // pause or done icons on it.
        holder.playBackground = holder.playButton.getBackground();
        holder.downloadBackground = holder.downloadButton.getBackground();
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;

        // If the cursor cannot reach the position, the recycled row keeps showing its old content.
        if (cursor.moveToPosition(position)) {
            holder.videoView.setSurfaceTextureListener(this);
            // Called on every bind; BIND_AUTO_CREATE creates the service if it is not running.
            context.bindService(new Intent(context, ServiceAudio.class),
                    serviceConnection, Context.BIND_AUTO_CREATE);
            cursor.moveToPosition(holder.getAdapterPosition());
            if (cursor != null) {

                if (cursor.moveToPosition(position)) {
                    mediaUrl = cursor.getString(cursor.getColumnIndexOrThrow("media"));
                    title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                }
            }
            if (null != title && null != body) {
                // FROM_HTML_MODE_LEGACY exists from API 24. Older versions use the one-argument
                // form, which behaves like legacy mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    try{
                        holder.titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
                        holder.bodyView.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
                    }
                    catch (Exception e) {
                        Log.e("onBindViewHolder", e.getMessage());
                    }
                }
                else{
                    try{
                        holder.titleView.setText(Html.fromHtml(title));
                        holder.bodyView.setText(Html.fromHtml(body));
                    }
                    catch (Exception e) {
                        Log.e("onBindViewHolder", e.getMessage());
                    }
                }
            }

            // Missing media, the text "null" or an empty value hides the controls and the seek
            // bar. The rest of this method runs only for rows with media.
            if (null == mediaUrl || mediaUrl.equals("null") || mediaUrl.equals("")) {
                holder.controlLayout.setVisibility(View.GONE);
                holder.seekBar.setVisibility(View.GONE);
            } else {

                holder.controlLayout.setVisibility(View.VISIBLE);
                holder.seekBar.setVisibility(View.VISIBLE);
                holder.downloadButton.setTag(mediaUrl);
                holder.playButton.setTag(R.id.audioUrl, mediaUrl);
                holder.playButton.setTag(R.id.mTitle,title);
                // The play icon and zero progress are set first because the row may have been
                // recycled from the playing item. The pause icon is restored below only when this
                // row matches the playing item.
                holder.playButton.setBackground(holder.playBackground);
                holder.seekBar.setProgress(0);
                if (serviceBound)
                    if (playbackState == 1) {
                        if (audioService.matches(holder.getAdapterPosition(),
                                context,
                                contentType)) {
                            holder.playButton.setBackgroundResource(R.drawable.ic_pause);
                            playingHolder = holder;
                            // The service position is in milliseconds and the seek bar counts
                            // seconds; for example, 75500 ms gives progress 75.
                            holder.seekBar.setProgress(audioService.getCurrentPosition() / 1000);
                        }
                    }
                // Uses the same file-name and path rule as ButtonClickListener, so the done icon
                // shows exactly when the play and download buttons would find the local file.
                lastSlash = mediaUrl.lastIndexOf("/");
                try{
                    fileName = mediaUrl.substring(lastSlash + 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                String path = Environment.getExternalStorageDirectory().getPath() +
                        "/" + Environment.DIRECTORY_MUSIC + "/" + fileName;

                localFile = new File(path);
                mediaUri = Uri.parse(mediaUrl);
                if (localFile.exists()) {
                    holder.downloadButton.setBackgroundResource(R.drawable.ok_download);
                } else {
                    holder.downloadButton.setBackground(holder.downloadBackground);
                }
                holder.seekBar.setOnSeekBarChangeListener(new SeekListener(this, holder));
                String fileType = "";
                try{
                    // Takes the last character of the URL. Only "4", as at the end of ".mp4",
                    // shows the video view.
                    fileType = mediaUrl.substring(mediaUrl.length() - 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (fileType.equals("4")) {
                    holder.videoView.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.setVisibility(View.GONE);
                }
                // New listeners on each bind capture the current holder, so a recycled row's
                // buttons act on its new item.
                holder.playButton.setOnClickListener(new ButtonClickListener(this, holder, 0));
                holder.downloadButton.setOnClickListener(new ButtonClickListener(this, holder, 1));
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        return  (cursor != null) ? cursor.getPosition() : 0;
    }

    @Override
    public final int getItemCount() {
        return ((cursor != null) ? cursor.getCount() : 0);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
                // 12 matches the request code used in ButtonClickListener. The download uses
                // mediaUrl and fileName from the most recent click or bind.
                if (requestCode == 12) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                mediaUri = Uri.parse(mediaUrl);

                try {
                    Log.d("download " , mediaUrl);

                    DownloadManager manager = (DownloadManager) context.
                            getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(mediaUri);
                    request.setTitle(fileName);

                    // The target is the same as in ButtonClickListener's download; failures are
                    // printed and dropped.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, fileName);
                    manager.enqueue(request);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // It goes to the service only when it is the surface of the playing row's video view.
        if(audioService !=null && playingHolder != null && playingHolder.videoView.getSurfaceTexture() == surface) {
            // The surface is also handed over only when matches accepts the playing row's
            // position, context and section, so a surface from another list is not passed on.
            if (audioService.matches(
                    playingHolder.getAdapterPosition(),
                    context,
                    contentType)) {
                audioService.setSurfaceTexture(surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A size change hands the same surface over again, under the same two checks.
        if(audioService !=null && playingHolder != null && playingHolder.videoView.getSurfaceTexture() == surface) {
            if (audioService.matches(
                    playingHolder.getAdapterPosition(),
                    context,
                    contentType)) {
                audioService.setSurfaceTexture(surface);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
