package app.audio.ui;

/**
 * Wraps the shared OK button and downloading text once at class load, each under its own fixed
 * key.
 */
public abstract class DownloadDialogComposables {
	public static final e0.c_2 okButtonLambda;
	public static final e0.c_2 downloadingLambda;

	static {
		DialogButtonContent okButton_1 = DialogButtonContent.okButton;
		okButtonLambda = new e0.c_2(1175479446, okButton_1, false);
		DialogTextContent downloadingText_1 = DialogTextContent.downloadingText;
		downloadingLambda = new e0.c_2(-135798627, downloadingText_1, false);
	}
}
