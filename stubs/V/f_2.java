// Stand-in for compose-material3's tokens.FilledAutocompleteTokens: each colour token as its
// ColorSchemeKeyTokens ordinal + 1 (the code's unboxed form), and the disabled opacities.
package V;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledAutocompleteTokens;

public final class f_2 {
    private static final FilledAutocompleteTokens T = FilledAutocompleteTokens.INSTANCE;
    public static final int v = id(T.getFieldFocusInputTextColor());
    public static final int z = id(T.getFieldInputTextColor());
    public static final int j = id(T.getFieldDisabledInputTextColor());
    public static final int q = id(T.getFieldErrorInputTextColor());
    public static final int h = id(T.getTextFieldContainerColor());
    public static final int g = id(T.getTextFieldCaretColor());
    public static final int p = id(T.getTextFieldErrorFocusCaretColor());
    public static final int u = id(T.getTextFieldFocusActiveIndicatorColor());
    public static final int f = id(T.getTextFieldActiveIndicatorColor());
    public static final int i = id(T.getTextFieldDisabledActiveIndicatorColor());
    public static final int o = id(T.getTextFieldErrorActiveIndicatorColor());
    public static final int x = id(T.getTextFieldFocusLeadingIconColor());
    public static final int B = id(T.getTextFieldLeadingIconColor());
    public static final int l = id(T.getTextFieldDisabledLeadingIconColor());
    public static final int s = id(T.getTextFieldErrorLeadingIconColor());
    public static final int y = id(T.getTextFieldFocusTrailingIconColor());
    public static final int D = id(T.getTextFieldTrailingIconColor());
    public static final int n = id(T.getTextFieldDisabledTrailingIconColor());
    public static final int t = id(T.getTextFieldErrorTrailingIconColor());
    public static final int w = id(T.getFieldFocusLabelTextColor());
    public static final int A = id(T.getFieldLabelTextColor());
    public static final int k = id(T.getFieldDisabledLabelTextColor());
    public static final int r = id(T.getFieldErrorLabelTextColor());
    public static final int C = id(T.getFieldSupportingTextColor());
    public static final int m = id(T.getFieldDisabledInputTextColor());
    public static final float a = T.getTextFieldDisabledActiveIndicatorOpacity();
    public static final float b = T.getFieldDisabledInputTextOpacity();
    public static final float c = T.getTextFieldDisabledLeadingIconOpacity();
    public static final float d = T.getFieldDisabledInputTextOpacity();
    public static final float e = T.getTextFieldDisabledTrailingIconOpacity();

    /**
     * Unlike FilledAutocompleteTokens, whose colour tokens are ColorSchemeKeyTokens values, this
     * stub keeps each one as an int equal to its ordinal plus one, so the first enum constant
     * becomes 1 and no token is 0; T.X_2 subtracts the one again before looking the token up in
     * ColorSchemeKeyTokens.values().
     */
    private static int id(ColorSchemeKeyTokens token) {
        return token.ordinal() + 1;
    }
}
