/*
 * Draws the label inside a dialog's TextButton row for seven shared instances, each fixed to an
 * index. invoke takes a RowScope, a Composer and the caller's change flags, in that order, and
 * always returns Unit.INSTANCE. Each branch rejects a null row, then either skips or passes a
 * string id through Ea.d_2.v and hands the result to a TextLabel call. The e0.c_2 holders in the
 * sibling files wrap these instances, so the instance a holder picks decides the label it shows.
 */
package app.audio.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;
import T.X_2;

import java.util.Locale;

import net.jalrodex.quran.warsh.R;

import app.material.TextLabel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state beyond index, so one static instance can back several holders.
 */
public final class DialogButtonContent implements Function3<Object, Object, Object, Object> {
	public static final DialogButtonContent okButton = new DialogButtonContent(0);
	public static final DialogButtonContent cancelButton = new DialogButtonContent(1);
	public static final DialogButtonContent removeButton = new DialogButtonContent(2);
	public static final DialogButtonContent cancelTonalButton = new DialogButtonContent(3);
	public static final DialogButtonContent confirmButton = new DialogButtonContent(4);
	public static final DialogButtonContent cancelTextButton = new DialogButtonContent(5);
	/**
	 * Index 6 has no case of its own and runs the default branch, as does any index outside 0 to
	 * 5, including negatives.
	 */
	public static final DialogButtonContent downloadSelectionButton = new DialogButtonContent(6);
	/**
	 * Set once in the constructor; every invoke call switches on it.
	 */
	public final int index;

	public DialogButtonContent(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj1, Object obj2) {
		switch (index) {
			case 0: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				// Nothing is emitted when the masked flags equal 16 and getSkipping() returns true.
				// Cases 1 to 5 return early on the same condition.
				if ((changed & 17) == 16 && composer.getSkipping()) {
					// Skipping leaves the label emitted on the previous pass in place.
					composer.skipToGroupEnd();
				} else {
					// The text comes from Ea.d_2.v with android.R.string.ok; apart from the
					// composer and 131070, the other arguments are null, zero or false.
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
				return Unit.INSTANCE;
			}
			case 1: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.render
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
				return Unit.INSTANCE;
			}
			case 2: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				// Indices 2 and 3 draw through TextLabel.renderMaterial2 and the rest through
				// TextLabel.render. Index 4 shows the same label as 0, and index 5 the same as 1.
				TextLabel.renderMaterial2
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
				return Unit.INSTANCE;
			}
			case 3: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.renderMaterial2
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
				return Unit.INSTANCE;
			}
			case 4: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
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
				return Unit.INSTANCE;
			}
			case 5: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				TextLabel.render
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
				return Unit.INSTANCE;
			}
			// Reached for index 6 and any other index without its own case.
			default: {
				RowScope row = (RowScope) obj;
				Composer composer = (Composer) obj1;
				int changed = ((Number) obj2).intValue();

				Intrinsics.checkNotNullParameter(row, "$this$TextButton");
				if ((changed & 17) == 16 && composer.getSkipping()) { 
					composer.skipToGroupEnd();
				} else {
					// Locale.ROOT keeps the upper-casing independent of the device language, so
					// locale rules such as Turkish dotted and dotless i do not change the label.
					String upperCase = Ea.d_2.v(R.string.audio_manager_download_selection, composer).toUpperCase(Locale.ROOT);
					// String.toUpperCase never returns null, so this check always passes.
					Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
					// Unlike cases 0 to 5, the third argument is a color, field a of the T.V_2
					// consumed from X_2.a, in place of 0L, and the last argument is 131066 rather
					// than 131070.
					TextLabel.render
					(
						upperCase,
						null,
						((T.V_2) composer.consume(X_2.a)).a,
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
				return Unit.INSTANCE;
			}
		}
	}
}
