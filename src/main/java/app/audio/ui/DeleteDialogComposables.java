/*
 * Builds one static e0.c_2 at class load around DialogTextContent.deleteSelectionButton, the
 * Delete-icon entry.
 */
package app.audio.ui;

public abstract class DeleteDialogComposables {
	public static final e0.c_2 deleteSelectionLambda;

	static {
		DialogTextContent deleteSelectionButton_1 = DialogTextContent.deleteSelectionButton;
		deleteSelectionLambda = new e0.c_2(1413586685, deleteSelectionButton_1, false);
	}
}
