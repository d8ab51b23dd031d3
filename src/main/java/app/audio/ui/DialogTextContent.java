/*
 * Supplies text and icon content as six shared Function2 instances, each fixed to an index, which
 * the e0.c_2 holders in the sibling files wrap. Depending on the index, a call draws the
 * downloading text, the same text with a padding modifier, the notification-permission title or
 * description, the Delete icon with its label, or nothing. Every branch returns Unit.INSTANCE.
 */
package app.audio.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.jalrodex.quran.warsh.R;

import app.layout.Paddings;
import app.material.IconView;
import app.material.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument counterpart of DialogButtonContent. index picks the text, and the flags are masked
 * with 3 and skipped at 2 when getSkipping() agrees.
 */
public final class DialogTextContent implements Function2<Object, Object, Object> {
	public static final DialogTextContent downloadingText = new DialogTextContent(0);
	public static final DialogTextContent emptyContent = new DialogTextContent(1);
	public static final DialogTextContent downloadingPaddedText = new DialogTextContent(2);
	public static final DialogTextContent permissionTitleText = new DialogTextContent(3);
	public static final DialogTextContent permissionDescriptionText = new DialogTextContent(4);
	public static final DialogTextContent deleteSelectionButton = new DialogTextContent(5);
	/**
	 * Set once in the constructor; indices 5 and above, and negatives, run the default branch.
	 */
	public final int index;

	public DialogTextContent(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {
		switch (index) {
			// Case 0 declares composer and changed without braces, so they stay in scope for the
			// rest of the switch; a later case reusing those names would not compile, which is why
			// the braced cases number theirs.
			case 0:
				Composer composer = (Composer) obj;
				int changed = ((Number) obj1).intValue();
				if ((changed & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextLabel.render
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
				return Unit.INSTANCE;
			// Case 1 draws nothing in either branch; it only calls skipToGroupEnd when skipping,
			// so SelectionDialogComposables.emptyLambda yields an empty slot.
			case 1: {
				Composer composer2 = (Composer) obj;
				int changed2 = ((Number) obj1).intValue();
				if ((changed2 & 3) == 2 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Case 2 is case 0's text plus a Paddings.padding modifier built with 16. It passes 48
			// and 131068 where case 0 passes 0 and 131070.
			case 2: {
				Composer composer3 = (Composer) obj;
				int changed3 = ((Number) obj1).intValue();
				if ((changed3 & 3) == 2 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.render
				(
					Ea.d_2.v(R.string.downloading, composer3),
					Paddings.padding(Modifier.Companion, 0.0f, 16, 0.0f, 0.0f, 13),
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
				return Unit.INSTANCE;
			}
			// Cases 3 and 4 differ only in the string id: the permission title here, the
			// description next.
			case 3: {
				Composer composer4 = (Composer) obj;
				int changed4 = ((Number) obj1).intValue();
				if ((changed4 & 3) == 2 && composer4.getSkipping()) {
					composer4.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.render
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
				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer5 = (Composer) obj;
				int changed5 = ((Number) obj1).intValue();
				if ((changed5 & 3) == 2 && composer5.getSkipping()) {
					composer5.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.render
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
				return Unit.INSTANCE;
			}
			// IconView.render gets the icon, the label text, null, 0L, the composer, 0 and 12.
			default: {
				Composer composer6 = (Composer) obj;
				int changed6 = ((Number) obj1).intValue();
				if ((changed6 & 3) == 2 && composer6.getSkipping()) {
					composer6.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				// The default case draws through IconView.render with the Delete icon and the
				// delete-selection label.
				IconView.render
				(
					DeleteKt.getDelete(Icons.Filled.INSTANCE),
					Ea.d_2.v(R.string.audio_manager_delete_selection, composer6),
					null,
					0L,
					composer6,
					0,
					12
				);
				return Unit.INSTANCE;
			}
		}
	}
}
