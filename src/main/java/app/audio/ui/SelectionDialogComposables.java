/*
 * Builds three static e0.c_2 values at class load. One wraps DialogTextContent index 1, which
 * draws nothing, one wraps the cancel button content, and one wraps the downloading text with its
 * padding modifier.
 */
package app.audio.ui;

public abstract class SelectionDialogComposables {
	public static final e0.c_2 emptyLambda;
	public static final e0.c_2 cancelLambda;
	public static final e0.c_2 downloadingPaddedLambda;

	static {
		DialogTextContent emptyContent_1 = DialogTextContent.emptyContent;
		// emptyLambda's content only skips or returns, so it emits nothing whenever it is invoked.
		emptyLambda = new e0.c_2(1824131604, emptyContent_1, false);
		DialogButtonContent cancelButton_1 = DialogButtonContent.cancelButton;
		cancelLambda = new e0.c_2(-1515851373, cancelButton_1, false);
		DialogTextContent downloadingPaddedText_1 = DialogTextContent.downloadingPaddedText;
		downloadingPaddedLambda = new e0.c_2(336902680, downloadingPaddedText_1, false);
	}
}
