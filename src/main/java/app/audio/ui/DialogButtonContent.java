package app.audio.ui;

import E.b0_2;

import P.V_2;

import T.C1_2;
import T.X_2;

import java.util.Locale;

import net.jalrodex.quran.warsh.R;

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
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				// Nothing is emitted when the masked flags equal 16 and x() returns true. Cases 1
				// to 5 return early on the same condition.
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
				} else {
					C1_2.b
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
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
					return F7.n_2.a;
				}
				C1_2.b
				(
					Ea.d_2.v(R.string.cancel, composer),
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
				return F7.n_2.a;
			}
			case 2: {
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
					return F7.n_2.a;
				}
				// Indices 2 and 3 draw through V_2.b and the rest through C1_2.b. Index 4 shows
				// the same label as 0, and index 5 the same as 1.
				V_2.b
				(
					Ea.d_2.v(R.string.remove_button, composer),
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
				return F7.n_2.a;
			}
			case 3: {
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
					return F7.n_2.a;
				}
				V_2.b
				(
					Ea.d_2.v(R.string.cancel, composer),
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
				return F7.n_2.a;
			}
			case 4: {
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
					return F7.n_2.a;
				}
				C1_2.b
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
				return F7.n_2.a;
			}
			case 5: {
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();
				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) {
					composer.N();
					return F7.n_2.a;
				}
				C1_2.b
				(
					Ea.d_2.v(R.string.cancel, composer),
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
				return F7.n_2.a;
			}
			default: {
				b0_2 row = (b0_2) obj;
				W.o_2 composer = (W.o_2) obj1;
				int changed = ((Number) obj2).intValue();

				S7.j_2.e(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.x()) { 
					composer.N();
				} else {
					// Locale.ROOT keeps the upper-casing independent of the device language, so
					// letters such as i map the same way everywhere.
					String upperCase = Ea.d_2.v(R.string.audio_manager_download_selection, composer).toUpperCase(Locale.ROOT);
					S7.j_2.d(upperCase, "toUpperCase(...)");
					// The third argument supplies the theme's a colour. 131066 is 131070 with the
					// 4 bit cleared, matching that supplied argument.
					C1_2.b
					(
						upperCase,
						null,
						((T.V_2) composer.k(X_2.a)).a,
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
						131066
					);
				}
				return F7.n_2.a;
			}
		}
	}
}
