package app.audio.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;
import T.X_2;

import java.util.Locale;

import net.jalrodex.quran.warsh.R;

import app.material.TextLabel;

/**
 * One content class for several dialog buttons. index picks the label and the text call, and the
 * static instances below are the ones the holder classes wrap.
 */
public final class DialogButtonContent implements R7.g_2 {
	public static final DialogButtonContent okButton = new DialogButtonContent(0);
	public static final DialogButtonContent cancelButton = new DialogButtonContent(1);
	public static final DialogButtonContent removeButton = new DialogButtonContent(2);
	public static final DialogButtonContent cancelTonalButton = new DialogButtonContent(3);
	public static final DialogButtonContent confirmButton = new DialogButtonContent(4);
	public static final DialogButtonContent cancelTextButton = new DialogButtonContent(5);
	public static final DialogButtonContent downloadSelectionButton = new DialogButtonContent(6);
	/**
	 * Values 0 to 5 have their own case. Any other value, negatives included, renders the
	 * upper-cased download-selection label.
	 */
	public final int index;

	public DialogButtonContent(int index) {
		this.index = index;
	}

	@Override
	public final Object e(Object obj, Object obj1, Object obj2) {
		switch (index) {
			case 0: {
				RowScope TextButton = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int i = ((Number) obj2).intValue();
				S7.j_2.e(TextButton, "$this$TextButton");
				// Nothing is emitted when the masked flags equal 16 and getSkipping() returns true.
				// Cases 1 to 5 return early on the same condition.
				if ((i & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextLabel.render
					(
						Ea.d_2.v(android.R.string.ok, composer),
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131070
					);
				}
				return F7.n_2.a;
			}
			case 1: {
				RowScope TextButton2 = (RowScope) obj;
				Composer composer2 = (Composer) obj1;
				int $changed = ((Number) obj2).intValue();
				S7.j_2.e(TextButton2, "$this$TextButton");
				if (($changed & 17) == 16 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
					return F7.n_2.a;
				}
				TextLabel.render
				(
					Ea.d_2.v(R.string.cancel, composer2),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer2,
					0,
					0,
					131070
				);
				return F7.n_2.a;
			}
			case 2: {
				RowScope TextButton3 = (RowScope) obj;
				Composer composer3 = (Composer) obj1;
				int $changed2 = ((Number) obj2).intValue();
				S7.j_2.e(TextButton3, "$this$TextButton");
				if (($changed2 & 17) == 16 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
					return F7.n_2.a;
				}
				// Indices 2 and 3 draw through TextLabel.renderMaterial2 and the rest through
				// TextLabel.render. Index 4 shows the same label as 0, and index 5 the same as 1.
				TextLabel.renderMaterial2
				(
					Ea.d_2.v(R.string.remove_button, composer3),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer3,
					0,
					0,
					131070
				);
				return F7.n_2.a;
			}
			case 3: {
				RowScope TextButton4 = (RowScope) obj;
				Composer composer4 = (Composer) obj1;
				int $changed3 = ((Number) obj2).intValue();
				S7.j_2.e(TextButton4, "$this$TextButton");
				if (($changed3 & 17) == 16 && composer4.getSkipping()) {
					composer4.skipToGroupEnd();
					return F7.n_2.a;
				}
				TextLabel.renderMaterial2
				(
					Ea.d_2.v(R.string.cancel, composer4),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer4,
					0,
					0,
					131070
				);
				return F7.n_2.a;
			}
			case 4: {
				RowScope TextButton5 = (RowScope) obj;
				Composer composer5 = (Composer) obj1;
				int $changed4 = ((Number) obj2).intValue();
				S7.j_2.e(TextButton5, "$this$TextButton");
				if (($changed4 & 17) == 16 && composer5.getSkipping()) {
					composer5.skipToGroupEnd();
					return F7.n_2.a;
				}
				TextLabel.render
				(
					Ea.d_2.v(android.R.string.ok, composer5),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer5,
					0,
					0,
					131070
				);
				return F7.n_2.a;
			}
			case 5: {
				RowScope TextButton6 = (RowScope) obj;
				Composer composer6 = (Composer) obj1;
				int $changed5 = ((Number) obj2).intValue();
				S7.j_2.e(TextButton6, "$this$TextButton");
				if (($changed5 & 17) == 16 && composer6.getSkipping()) {
					composer6.skipToGroupEnd();
					return F7.n_2.a;
				}
				TextLabel.render
				(
					Ea.d_2.v(R.string.cancel, composer6),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer6,
					0,
					0,
					131070
				);
				return F7.n_2.a;
			}
			default: {
				RowScope TextButton7 = (RowScope) obj;
				Composer composer7 = (Composer) obj1;
				final int changed = ((Number) obj2).intValue();

				S7.j_2.e(TextButton7, "$this$TextButton");
				if ((changed & 17) == 16 && composer7.getSkipping()) { 
					composer7.skipToGroupEnd();
				} else {
					// Locale.ROOT keeps the upper-casing independent of the device language, so
					// letters such as i map the same way everywhere.
					String upperCase = Ea.d_2.v(R.string.audio_manager_download_selection, composer7).toUpperCase(Locale.ROOT);
					S7.j_2.d(upperCase, "toUpperCase(...)");
					// The third argument supplies the theme's a colour. 131066 is 131070 with the
					// 4 bit cleared, matching that supplied argument.
					TextLabel.render
					(
						upperCase,
						null,
						((T.V_2) composer7.consume(X_2.a)).a,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer7,
						0,
						0,
						131066
					);
				}
				return F7.n_2.a;
			}
		}
	}
}
