package app.quran.listeners;

import I3.i0_2;

import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Holds one messages row's views. MessageAdapter.g fills the fields after construction, not this
 * constructor.
 */
public final class MessageViewHolder extends i0_2 {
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
