/*
 * Builds four static e0.c_2 values at class load. Two wrap the button contents at
 * DialogButtonContent indices 4 and 5, and two wrap the notification-permission title and
 * description texts at DialogTextContent indices 3 and 4.
 */
package app.audio.ui;

public abstract class PermissionDialogComposables {
    public static final e0.c_2 okLambda;
    public static final e0.c_2 cancelLambda;
    public static final e0.c_2 permissionTitleLambda;
    public static final e0.c_2 permissionDescriptionLambda;

    static {
        DialogButtonContent confirmButton_1 = DialogButtonContent.confirmButton;
        // okLambda wraps confirmButton at index 4, not the okButton instance used by
        // DownloadDialogComposables.
        okLambda = new e0.c_2(-1122868047, confirmButton_1, false);
        DialogButtonContent cancelTextButton_1 = DialogButtonContent.cancelTextButton;
        cancelLambda = new e0.c_2(-1995278609, cancelTextButton_1, false);
        DialogTextContent permissionTitleText_1 = DialogTextContent.permissionTitleText;
        permissionTitleLambda = new e0.c_2(-1753659382, permissionTitleText_1, false);
        DialogTextContent permissionDescriptionText_1 = DialogTextContent.permissionDescriptionText;
        permissionDescriptionLambda = new e0.c_2(-42381015, permissionDescriptionText_1, false);
    }
}
