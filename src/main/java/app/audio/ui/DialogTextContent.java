package app.audio.ui;

import T.A0_2;
import T.C1_2;

import net.jalrodex.quran.warsh.R;

/**
 * Two-argument counterpart of DialogButtonContent. index picks the text, and the flags are masked
 * with 3 and skipped at 2 when x() agrees.
 */
public final class DialogTextContent implements R7.f_2 {
	public static final DialogTextContent downloadingText = new DialogTextContent(0);
	public static final DialogTextContent emptyContent = new DialogTextContent(1);
	public static final DialogTextContent downloadingPaddedText = new DialogTextContent(2);
	public static final DialogTextContent permissionTitleText = new DialogTextContent(3);
	public static final DialogTextContent permissionDescriptionText = new DialogTextContent(4);
	public static final DialogTextContent deleteSelectionButton = new DialogTextContent(5);
	public final int index;

	public DialogTextContent(int index) {
		this.index = index;
	}

	@Override
	public final Object g(Object obj, Object obj1) {
		// Values 0 to 4 have their own case. Any other value draws the delete-selection entry.
		switch (index) {
			case 0:
				W.o_2 composer = (W.o_2) obj;
				int changed = ((Number) obj1).intValue();
				if ((changed & 3) == 2 && composer.x()) {
					composer.N();
				} else {
					C1_2.b
					(
						Ea.d_2.v(R.string.downloading, composer),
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
			// Index 1 draws nothing, whatever the flags.
			case 1: {
				W.o_2 composer2 = (W.o_2) obj;
				int changed2 = ((Number) obj1).intValue();
				if ((changed2 & 3) == 2 && composer2.x()) {
					composer2.N();
				}
				return F7.n_2.a;
			}
			case 2: {
				W.o_2 composer3 = (W.o_2) obj;
				int changed3 = ((Number) obj1).intValue();
				if ((changed3 & 3) == 2 && composer3.x()) {
					composer3.N();
					return F7.n_2.a;
				}
				// Same text as index 0 plus a padding modifier with 16 in its second position.
				// Mask 131068 clears the 2 bit so the supplied modifier is used.
				C1_2.b
				(
					Ea.d_2.v(R.string.downloading, composer3),
					androidx.compose.foundation.layout.b_2.h(i0.o_2.a, 0.0f, 16, 0.0f, 0.0f, 13),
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
					48,
					0,
					131068
				);
				return F7.n_2.a;
			}
			case 3: {
				W.o_2 composer4 = (W.o_2) obj;
				int changed4 = ((Number) obj1).intValue();
				if ((changed4 & 3) == 2 && composer4.x()) {
					composer4.N();
					return F7.n_2.a;
				}
				C1_2.b
				(
					Ea.d_2.v(R.string.audio_manager_post_notifications_permission_title, composer4),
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
				W.o_2 composer5 = (W.o_2) obj;
				int changed5 = ((Number) obj1).intValue();
				if ((changed5 & 3) == 2 && composer5.x()) {
					composer5.N();
					return F7.n_2.a;
				}
				C1_2.b
				(
					Ea.d_2.v(R.string.audio_manager_post_notifications_permission_description, composer5),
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
			default: {
				W.o_2 composer6 = (W.o_2) obj;
				int changed6 = ((Number) obj1).intValue();
				if ((changed6 & 3) == 2 && composer6.x()) {
					composer6.N();
					return F7.n_2.a;
				}
				// The default case draws through A0_2.b with U5.a_2.p() and the delete-selection
				// label.
				A0_2.b
				(
					U5.a_2.p(),
					Ea.d_2.v(R.string.audio_manager_delete_selection, composer6),
					null,
					0L,
					composer6,
					0,
					12
				);
				return F7.n_2.a;
			}
		}
	}
}
