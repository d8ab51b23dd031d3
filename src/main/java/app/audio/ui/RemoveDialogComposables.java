/*
 * Builds two static e0.c_2 values at class load around button indices 2 and 3. Both draw through
 * TextLabel.renderMaterial2, one with the remove label and one with cancel.
 */
package app.audio.ui;

public abstract class RemoveDialogComposables {
	public static final e0.c_2 removeLambda;
	public static final e0.c_2 removeCancelLambda;

	static {
		DialogButtonContent removeButton_1 = DialogButtonContent.removeButton;
		removeLambda = new e0.c_2(1628318998, removeButton_1, false);
		DialogButtonContent cancelTonalButton_1 = DialogButtonContent.cancelTonalButton;
		removeCancelLambda = new e0.c_2(1620320024, cancelTonalButton_1, false);
	}
}
