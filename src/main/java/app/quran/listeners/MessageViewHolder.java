package app.quran.listeners;

import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one messages row's views. MessageAdapter.onCreateViewHolder fills the fields after construction, not this
 * constructor.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView bodyView;
    public LinearLayout controlLayout;
    public TextureView videoView;
    public ImageButton playButton;
    public ImageButton downloadButton;
    public SeekBar seekBar;
    // The buttons' backgrounds as inflated, shown again when the row is bound to another item.
    public Drawable playBackground;
    public Drawable downloadBackground;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
