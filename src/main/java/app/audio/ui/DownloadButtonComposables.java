package app.audio.ui;

/**
 * Wraps the upper-cased download-selection button once at class load under a fixed key.
 */
public abstract class DownloadButtonComposables {
	public static final e0.c_2 downloadSelectionLambda;
	static {
		final DialogButtonContent downloadSelectionButton = DialogButtonContent.downloadSelectionButton;
		downloadSelectionLambda = new e0.c_2(-957989291, downloadSelectionButton, false);
	}
}
