/*
 * Sends the user's seeks on a row's seek bar to the media controller, but only for the row that
 * the service is playing.
 */
package app.quran.listeners;

public final class SeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final MessageAdapter owner;
    public final MessageViewHolder holder;

    public SeekListener(MessageAdapter owner, MessageViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {}

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar,
                                  int progress, boolean fromUser) {
        // Progress set by code, such as setProgress in onBindViewHolder, is ignored. The bar
        // counts seconds, so dragging to 90 seeks to 90000 ms.
        if (owner.serviceBound && fromUser) {
            if (owner.audioService.matches(
                    holder.getAdapterPosition(),
                    owner.context,
                    owner.contentType)) {
                owner.playerController.getTransportControls().seekTo(progress * 1000);
            }
        }
    }
}
