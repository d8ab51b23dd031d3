/*
 * Composes an exposed dropdown's text field and its option menu from shared state. Each call reads
 * the selected value from selectedState and resolves a full o1_2 color set, using defaults cached
 * on the theme. It then builds the anchor modifier from the box scope and calls z1_2.a with the
 * value, two remembered callbacks, a label built from label and a slot over expandedState. The
 * focus and value-change callbacks share selectedState and pendingState. When optionsState holds a
 * non-empty list, the scope's a method composes the menu with a remembered dismiss callback over
 * expandedState. DropdownMenuItemsLambda receives the options, onOptionSelected, selectedState and
 * expandedState. When the change flags allow it, the whole body is skipped.
 */
package app.audio.ui;

import I0.s0_2;

import T.V_2;
import T.X_2;
import T.o1_2;
import T.q0_2;
import T.t0_2;
import T.z1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.State;

import X0.z_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.common.TextFieldLabel;
import app.functions.DownloadUiComposable;
import app.functions.TaskRunner;
import app.layout.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Content block for an ExposedDropdownMenuBox scope: a text field anchored to the box, then the
 * option menu when there are options. The three MutableState states are shared with the callbacks
 * remembered below.
 */
public final class DropdownMenuContent implements Function3<Object, Object, Object, Object> {
	/**
	 * Holds the z_2 shown as the field's value. The focus and value-change callbacks and the menu
	 * items all receive it, so edits and selections flow back through this one object.
	 */
	public final MutableState selectedState;
	/**
	 * Read as a Boolean to open the menu; also passed to DownloadUiComposable for the field, to
	 * the remembered dismiss TaskRunner and to the menu items.
	 */
	public final MutableState expandedState;
	/**
	 * Used only by the two remembered FocusLambda callbacks, together with selectedState.
	 */
	public final MutableState pendingState;
	/**
	 * Text handed to TextFieldLabel for the field's label slot.
	 */
	public final String label;
	/**
	 * Its value is cast to List. An empty list means no menu is composed, and a non-empty one is
	 * also passed to the menu items.
	 */
	public final State optionsState;
	/**
	 * Passed unchanged to DropdownMenuItemsLambda; this class never calls it.
	 */
	public final Function1 onOptionSelected;

	/**
	 * Stores references only, so the state objects are shared with the creator and the callbacks,
	 * not copied.
	 */
	public DropdownMenuContent(MutableState selectedState, MutableState expandedState, MutableState pendingState, String label, State optionsState, Function1 onOptionSelected) {
		this.selectedState = selectedState;
		this.expandedState = expandedState;
		this.pendingState = pendingState;
		this.label = label;
		this.optionsState = optionsState;
		this.onOptionSelected = onOptionSelected;
	}

	/**
	 * Takes the box scope, the composer and the caller's change flags, in that order. Both
	 * branches return Unit.INSTANCE, so callers get no result.
	 */
	@Override
	public final Object invoke(Object obj, Object obj1, Object obj2) {
		// The casts throw ClassCastException for a scope other than q0_2, a non-Composer or a
		// non-Number flag value; checkNotNullParameter then rejects a null scope.
		q0_2 scope = (q0_2) obj;
		Composer composer = (Composer) obj1;
		final int changed = ((Number) obj2).intValue();

		Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");

		// Compose change flags, extended with whether the receiver scope changed
		int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) : changed;
		// The body is skipped through skipToGroupEnd() only when the masked flags equal 18 and
		// getSkipping() returns true. Once 4 has been OR-ed into dirty, the 2 bit stays clear, so
		// dirty & 19 cannot be 18 and the body runs. For example, changed 0 with changed() true
		// gives dirty 4.
		if ((dirty & 19) != 18 || !composer.getSkipping()) {
			// The cast throws if the state holds something other than a z_2. Reading the state
			// during composition means a change to the selected value triggers recomposition of
			// this block.
			z_2 value = (z_2) selectedState.getValue();
			// Each slot below is fetched from a V.f_2 token through X_2.d on every non-skipped
			// pass. The disabled slots pass a V.f_2 float and the fetched base through p0.p_2.b.
			long focusedTextColor = X_2.d(V.f_2.v, composer);
			long unfocusedTextColor = X_2.d(V.f_2.z, composer);
			long disabledTextBaseColor = X_2.d(V.f_2.j, composer);
			long disabledTextColor = p0.p_2.b(V.f_2.b, disabledTextBaseColor);
			long errorTextColor = X_2.d(V.f_2.q, composer);
			// The four container slots all read this same token.
			int containerColorToken = V.f_2.h;
			long focusedContainerColor = X_2.d(containerColorToken, composer);
			long unfocusedContainerColor = X_2.d(containerColorToken, composer);
			long disabledContainerColor = X_2.d(containerColorToken, composer);
			long errorContainerColor = X_2.d(containerColorToken, composer);
			long cursorColor = X_2.d(V.f_2.g, composer);
			long errorCursorColor = X_2.d(V.f_2.p, composer);
			// May be null; the resolve step then falls back to the cached default selection
			// colors.
			TextSelectionColors selectionColors = (TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
			long focusedIndicatorColor = X_2.d(V.f_2.u, composer);
			long unfocusedIndicatorColor = X_2.d(V.f_2.f, composer);
			long disabledIndicatorBaseColor = X_2.d(V.f_2.i, composer);
			long disabledIndicatorColor = p0.p_2.b(V.f_2.a, disabledIndicatorBaseColor);
			long errorIndicatorColor = X_2.d(V.f_2.o, composer);
			long focusedLeadingIconColor = X_2.d(V.f_2.x, composer);
			long unfocusedLeadingIconColor = X_2.d(V.f_2.B, composer);
			long disabledLeadingIconBaseColor = X_2.d(V.f_2.l, composer);
			long disabledLeadingIconColor = p0.p_2.b(V.f_2.c, disabledLeadingIconBaseColor);
			long errorLeadingIconColor = X_2.d(V.f_2.s, composer);
			long focusedTrailingIconColor = X_2.d(V.f_2.y, composer);
			long unfocusedTrailingIconColor = X_2.d(V.f_2.D, composer);
			long disabledTrailingIconBaseColor = X_2.d(V.f_2.n, composer);
			long disabledTrailingIconColor = p0.p_2.b(V.f_2.e, disabledTrailingIconBaseColor);
			long errorTrailingIconColor = X_2.d(V.f_2.t, composer);
			long focusedLabelColor = X_2.d(V.f_2.w, composer);
			long unfocusedLabelColor = X_2.d(V.f_2.A, composer);
			long disabledLabelColor = X_2.d(V.f_2.k, composer);
			long errorLabelColor = X_2.d(V.f_2.r, composer);
			// Placeholder, prefix and suffix share token C for their focused, unfocused and error
			// slots, and token m with alpha d for disabled.
			int inputColorToken = V.f_2.C;
			long focusedPlaceholderColor = X_2.d(inputColorToken, composer);
			long unfocusedPlaceholderColor = X_2.d(inputColorToken, composer);
			int disabledInputColorToken = V.f_2.m;
			long disabledPlaceholderBaseColor = X_2.d(disabledInputColorToken, composer);
			float disabledInputAlpha = V.f_2.d;
			long disabledPlaceholderColor = p0.p_2.b(disabledInputAlpha, disabledPlaceholderBaseColor);
			long errorPlaceholderColor = X_2.d(inputColorToken, composer);
			long focusedPrefixColor = X_2.d(inputColorToken, composer);
			long unfocusedPrefixColor = X_2.d(inputColorToken, composer);
			long disabledPrefixColor = p0.p_2.b(disabledInputAlpha, X_2.d(disabledInputColorToken, composer));
			long errorPrefixColor = X_2.d(inputColorToken, composer);
			long focusedSuffixColor = X_2.d(inputColorToken, composer);
			long unfocusedSuffixColor = X_2.d(inputColorToken, composer);
			long disabledSuffixColor = p0.p_2.b(disabledInputAlpha, X_2.d(disabledInputColorToken, composer));
			long errorSuffixColor = X_2.d(inputColorToken, composer);
			// The four supporting-text slots have no token of their own; all four are resolved
			// from this one value.
			long unspecifiedColor = p0.p_2.g;
			// The theme object consumed here also carries P, the cache field read next.
			V_2 colorScheme = (V_2) composer.consume(X_2.a);
			o1_2 exposedMenuColors = colorScheme.P;
			// Each startReplaceGroup(...) call here is closed by the next endReplaceGroup(); keep
			// that pairing when moving code between them.
			composer.startReplaceGroup(27085453);
			// The default colors are built once and cached on the theme object
			if (exposedMenuColors == null) {
				// Defaults index colorScheme through X_2.c. Disabled defaults pass 0.38F and a
				// base through p0.p_2.b, with base 18 except for prefix and suffix, which use 19.
				long defaultFocusedTextColor = X_2.c(colorScheme, 18);
				long defaultUnfocusedTextColor = X_2.c(colorScheme, 18);
				long defaultDisabledTextColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorTextColor = X_2.c(colorScheme, 18);
				long defaultFocusedContainerColor = X_2.c(colorScheme, 39);
				long defaultUnfocusedContainerColor = X_2.c(colorScheme, 39);
				long defaultDisabledContainerColor = X_2.c(colorScheme, 39);
				long defaultErrorContainerColor = X_2.c(colorScheme, 39);
				long defaultCursorColor = X_2.c(colorScheme, 26);
				long defaultErrorCursorColor = X_2.c(colorScheme, 2);
				TextSelectionColors defaultSelectionColors = (TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
				long defaultFocusedIndicatorColor = X_2.c(colorScheme, 26);
				long defaultUnfocusedIndicatorColor = X_2.c(colorScheme, 19);
				long defaultDisabledIndicatorColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorIndicatorColor = X_2.c(colorScheme, 2);
				long defaultFocusedLeadingIconColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedLeadingIconColor = X_2.c(colorScheme, 19);
				long defaultDisabledLeadingIconColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorLeadingIconColor = X_2.c(colorScheme, 19);
				long defaultFocusedTrailingIconColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedTrailingIconColor = X_2.c(colorScheme, 19);
				long defaultDisabledTrailingIconColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorTrailingIconColor = X_2.c(colorScheme, 2);
				long defaultFocusedLabelColor = X_2.c(colorScheme, 26);
				long defaultUnfocusedLabelColor = X_2.c(colorScheme, 19);
				long defaultDisabledLabelColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorLabelColor = X_2.c(colorScheme, 2);
				long defaultFocusedPlaceholderColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedPlaceholderColor = X_2.c(colorScheme, 19);
				long defaultDisabledPlaceholderColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorPlaceholderColor = X_2.c(colorScheme, 19);
				long defaultFocusedSupportingTextColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedSupportingTextColor = X_2.c(colorScheme, 19);
				long defaultDisabledSupportingTextColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 18));
				long defaultErrorSupportingTextColor = X_2.c(colorScheme, 2);
				long defaultFocusedPrefixColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedPrefixColor = X_2.c(colorScheme, 19);
				long defaultDisabledPrefixColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 19));
				long defaultErrorPrefixColor = X_2.c(colorScheme, 19);
				long defaultFocusedSuffixColor = X_2.c(colorScheme, 19);
				long defaultUnfocusedSuffixColor = X_2.c(colorScheme, 19);
				long defaultDisabledSuffixColor = p0.p_2.b(0.38F, X_2.c(colorScheme, 19));
				long defaultErrorSuffixColor = X_2.c(colorScheme, 19);
				// Slot order here must match the resolved o1_2 built below, since both fill the
				// same slots by position.
				exposedMenuColors = new o1_2
				(
					defaultFocusedTextColor,
					defaultUnfocusedTextColor,
					defaultDisabledTextColor,
					defaultErrorTextColor,
					defaultFocusedContainerColor,
					defaultUnfocusedContainerColor,
					defaultDisabledContainerColor,
					defaultErrorContainerColor,
					defaultCursorColor,
					defaultErrorCursorColor,
					defaultSelectionColors,
					defaultFocusedIndicatorColor,
					defaultUnfocusedIndicatorColor,
					defaultDisabledIndicatorColor,
					defaultErrorIndicatorColor,
					defaultFocusedLeadingIconColor,
					defaultUnfocusedLeadingIconColor,
					defaultDisabledLeadingIconColor,
					defaultErrorLeadingIconColor,
					defaultFocusedTrailingIconColor,
					defaultUnfocusedTrailingIconColor,
					defaultDisabledTrailingIconColor,
					defaultErrorTrailingIconColor,
					defaultFocusedLabelColor,
					defaultUnfocusedLabelColor,
					defaultDisabledLabelColor,
					defaultErrorLabelColor,
					defaultFocusedPlaceholderColor,
					defaultUnfocusedPlaceholderColor,
					defaultDisabledPlaceholderColor,
					defaultErrorPlaceholderColor,
					defaultFocusedSupportingTextColor,
					defaultUnfocusedSupportingTextColor,
					defaultDisabledSupportingTextColor,
					defaultErrorSupportingTextColor,
					defaultFocusedPrefixColor,
					defaultUnfocusedPrefixColor,
					defaultDisabledPrefixColor,
					defaultErrorPrefixColor,
					defaultFocusedSuffixColor,
					defaultUnfocusedSuffixColor,
					defaultDisabledSuffixColor,
					defaultErrorSuffixColor
				);
				// With the cache stored on this V_2, later passes that consume the same object
				// skip the block; a different V_2 whose P is null builds its own defaults.
				colorScheme.P = exposedMenuColors;
			}
			composer.endReplaceGroup();

			// 16 is the packed value of an unspecified color; such entries take the default
			long resolvedFocusedTextColor = focusedTextColor == 16 ? exposedMenuColors.a : focusedTextColor;
			long resolvedUnfocusedTextColor = unfocusedTextColor == 16 ? exposedMenuColors.b : unfocusedTextColor;
			long resolvedDisabledTextColor = disabledTextColor == 16 ? exposedMenuColors.c : disabledTextColor;
			long resolvedErrorTextColor = errorTextColor == 16 ? exposedMenuColors.d : errorTextColor;
			long resolvedFocusedContainerColor = focusedContainerColor == 16 ? exposedMenuColors.e : focusedContainerColor;
			long resolvedUnfocusedContainerColor = unfocusedContainerColor == 16 ? exposedMenuColors.f : unfocusedContainerColor;
			long resolvedDisabledContainerColor = disabledContainerColor == 16 ? exposedMenuColors.g : disabledContainerColor;
			long resolvedErrorContainerColor = errorContainerColor == 16 ? exposedMenuColors.h_2 : errorContainerColor;
			long resolvedCursorColor = cursorColor == 16 ? exposedMenuColors.i : cursorColor;
			long resolvedErrorCursorColor = errorCursorColor == 16 ? exposedMenuColors.j : errorCursorColor;
			// Selection colors are an object, so null, not 16, triggers the fallback here.
			TextSelectionColors resolvedSelectionColors = selectionColors == null ? exposedMenuColors.k : selectionColors;
			long resolvedFocusedIndicatorColor = focusedIndicatorColor == 16 ? exposedMenuColors.l_3 : focusedIndicatorColor;
			long resolvedUnfocusedIndicatorColor = unfocusedIndicatorColor == 16 ? exposedMenuColors.m : unfocusedIndicatorColor;
			long resolvedDisabledIndicatorColor = disabledIndicatorColor == 16 ? exposedMenuColors.n : disabledIndicatorColor;
			long resolvedErrorIndicatorColor = errorIndicatorColor == 16 ? exposedMenuColors.o : errorIndicatorColor;
			long resolvedFocusedLeadingIconColor = focusedLeadingIconColor == 16 ? exposedMenuColors.p : focusedLeadingIconColor;
			long resolvedUnfocusedLeadingIconColor = unfocusedLeadingIconColor == 16 ? exposedMenuColors.q : unfocusedLeadingIconColor;
			long resolvedDisabledLeadingIconColor = disabledLeadingIconColor == 16 ? exposedMenuColors.r : disabledLeadingIconColor;
			long resolvedErrorLeadingIconColor = errorLeadingIconColor == 16 ? exposedMenuColors.s : errorLeadingIconColor;
			long resolvedFocusedTrailingIconColor = focusedTrailingIconColor == 16 ? exposedMenuColors.t : focusedTrailingIconColor;
			long resolvedUnfocusedTrailingIconColor = unfocusedTrailingIconColor == 16 ? exposedMenuColors.u : unfocusedTrailingIconColor;
			long resolvedDisabledTrailingIconColor = disabledTrailingIconColor == 16 ? exposedMenuColors.v : disabledTrailingIconColor;
			long resolvedErrorTrailingIconColor = errorTrailingIconColor == 16 ? exposedMenuColors.w : errorTrailingIconColor;
			long resolvedFocusedLabelColor = focusedLabelColor == 16 ? exposedMenuColors.x : focusedLabelColor;
			long resolvedUnfocusedLabelColor = unfocusedLabelColor == 16 ? exposedMenuColors.y : unfocusedLabelColor;
			long resolvedDisabledLabelColor = disabledLabelColor == 16 ? exposedMenuColors.z : disabledLabelColor;
			long resolvedErrorLabelColor = errorLabelColor == 16 ? exposedMenuColors.A : errorLabelColor;
			long resolvedFocusedPlaceholderColor = focusedPlaceholderColor == 16 ? exposedMenuColors.B : focusedPlaceholderColor;
			long resolvedUnfocusedPlaceholderColor = unfocusedPlaceholderColor == 16 ? exposedMenuColors.C : unfocusedPlaceholderColor;
			long resolvedDisabledPlaceholderColor = disabledPlaceholderColor == 16 ? exposedMenuColors.D : disabledPlaceholderColor;
			long resolvedErrorPlaceholderColor = errorPlaceholderColor == 16 ? exposedMenuColors.E : errorPlaceholderColor;
			long resolvedFocusedSupportingTextColor = unspecifiedColor == 16 ? exposedMenuColors.F : unspecifiedColor;
			long resolvedUnfocusedSupportingTextColor = unspecifiedColor == 16 ? exposedMenuColors.G : unspecifiedColor;
			long resolvedDisabledSupportingTextColor = unspecifiedColor == 16 ? exposedMenuColors.H : unspecifiedColor;
			long resolvedErrorSupportingTextColor = unspecifiedColor == 16 ? exposedMenuColors.I : unspecifiedColor;
			long resolvedFocusedPrefixColor = focusedPrefixColor == 16 ? exposedMenuColors.J : focusedPrefixColor;
			long resolvedUnfocusedPrefixColor = unfocusedPrefixColor == 16 ? exposedMenuColors.K : unfocusedPrefixColor;
			long resolvedDisabledPrefixColor = disabledPrefixColor == 16 ? exposedMenuColors.L : disabledPrefixColor;
			long resolvedErrorPrefixColor = errorPrefixColor == 16 ? exposedMenuColors.M : errorPrefixColor;
			long resolvedFocusedSuffixColor = focusedSuffixColor == 16 ? exposedMenuColors.N : focusedSuffixColor;
			long resolvedUnfocusedSuffixColor = unfocusedSuffixColor == 16 ? exposedMenuColors.O : unfocusedSuffixColor;
			long resolvedDisabledSuffixColor = disabledSuffixColor == 16 ? exposedMenuColors.P : disabledSuffixColor;
			long resolvedErrorSuffixColor = errorSuffixColor == 16 ? exposedMenuColors.Q : errorSuffixColor;

			// A new o1_2 is allocated on every non-skipped pass and passed only to the text field.
			o1_2 colors = new o1_2
			(
				resolvedFocusedTextColor,
				resolvedUnfocusedTextColor,
				resolvedDisabledTextColor,
				resolvedErrorTextColor,
				resolvedFocusedContainerColor,
				resolvedUnfocusedContainerColor,
				resolvedDisabledContainerColor,
				resolvedErrorContainerColor,
				resolvedCursorColor,
				resolvedErrorCursorColor,
				resolvedSelectionColors,
				resolvedFocusedIndicatorColor,
				resolvedUnfocusedIndicatorColor,
				resolvedDisabledIndicatorColor,
				resolvedErrorIndicatorColor,
				resolvedFocusedLeadingIconColor,
				resolvedUnfocusedLeadingIconColor,
				resolvedDisabledLeadingIconColor,
				resolvedErrorLeadingIconColor,
				resolvedFocusedTrailingIconColor,
				resolvedUnfocusedTrailingIconColor,
				resolvedDisabledTrailingIconColor,
				resolvedErrorTrailingIconColor,
				resolvedFocusedLabelColor,
				resolvedUnfocusedLabelColor,
				resolvedDisabledLabelColor,
				resolvedErrorLabelColor,
				resolvedFocusedPlaceholderColor,
				resolvedUnfocusedPlaceholderColor,
				resolvedDisabledPlaceholderColor,
				resolvedErrorPlaceholderColor,
				resolvedFocusedSupportingTextColor,
				resolvedUnfocusedSupportingTextColor,
				resolvedDisabledSupportingTextColor,
				resolvedErrorSupportingTextColor,
				resolvedFocusedPrefixColor,
				resolvedUnfocusedPrefixColor,
				resolvedDisabledPrefixColor,
				resolvedErrorPrefixColor,
				resolvedFocusedSuffixColor,
				resolvedUnfocusedSuffixColor,
				resolvedDisabledSuffixColor,
				resolvedErrorSuffixColor
			);

			// Plain modifier, used later only for the menu's size through Sizes.heightIn.
			Modifier modifier = Modifier.Companion;
			// The anchor joins the scope's focus modifier with a pointer-input element built from
			// the scope's state, callback and expanded flag. The scope's labels and keyboard
			// controller go into the A.c_2 passed with it.
			Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scope.a);
			MutableState scopeState = scope.g;
			Function1 onExpandedChange = scope.h_2;
			boolean menuExpanded = scope.b;
			// s0_2 gets scope fields g, h_2 and b. The same object serves as the pointer-input
			// key, goes into the t0_2 handler and is passed to the semantics block.
			s0_2 pointerState = new s0_2(scopeState, onExpandedChange, menuExpanded);
			t0_2 dragHandler = new t0_2(pointerState, null);
			SuspendPointerInputElement element = new SuspendPointerInputElement(pointerState, null, null, dragHandler);
			String toggleLabel = scope.e;
			SoftwareKeyboardController keyboardController = scope.f;
			String expandedLabel = scope.c;
			String collapsedLabel = scope.d;
			Modifier pointerModifier = SemanticsModifierKt.semantics(element, false, (Function1) new A.c_2(menuExpanded, expandedLabel, collapsedLabel, toggleLabel, pointerState, keyboardController));
			// Focus requester first, then pointer input with semantics; the focus-change modifier
			// is appended after this.
			Modifier anchorModifier = focusModifier.then(pointerModifier);
			composer.startReplaceGroup(-501299249);
			// The callback is created only when rememberedValue() yields the Composer.Empty
			// sentinel and is then stored with updateRememberedValue, so later passes reuse one
			// object. The remembered values below follow the same pattern.
			Object rememberedFocusCallback = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			MutableState pending = pendingState;
			if (rememberedFocusCallback == empty) {
				// The memo has no keys, so this callback keeps the selectedState and pendingState
				// it first captured, even if a later invoke carries different state objects.
				rememberedFocusCallback = new FocusLambda(selectedState, pending, 0);
				composer.updateRememberedValue(rememberedFocusCallback);
			}
			Function1 onFocusChanged = (Function1) rememberedFocusCallback;
			composer.endReplaceGroup();
			Modifier textFieldModifier = FocusChangedModifierKt.onFocusChanged(anchorModifier, (Function1) onFocusChanged);
			composer.startReplaceGroup(-501317612);
			Object rememberedValueCallback = composer.rememberedValue();
			if (rememberedValueCallback == empty) {
				// The same two states in swapped order, with 1 in place of 0; this one becomes the
				// field's value-change callback and the first one the focus-change callback.
				rememberedValueCallback = new FocusLambda(pending, selectedState, 1);
				composer.updateRememberedValue(rememberedValueCallback);
			}
			Function1 onValueChange = (Function1) rememberedValueCallback;
			composer.endReplaceGroup();

			// The label slot wraps a TextFieldLabel over label and is created through e0.h.e with
			// the composer on each pass.
			e0.c_2 labelContent = e0.h.e(1022521641, new TextFieldLabel(label, 1), composer);
			MutableState expanded = expandedState;
			// By position, the call gets the value, the value-change callback, the anchored
			// modifier, two false flags, the label content and, as the tenth argument, a
			// DownloadUiComposable over expandedState wrapped by e0.h.e. The colors and 806879280
			// close the call.
			z1_2.a(
				value,
				onValueChange,
				textFieldModifier,
				false,
				false,
				null,
				labelContent,
				null,
				null,
				e0.h.e
				(
					1256884908,
					new DownloadUiComposable
					(
						1, 
						expanded
					),
					composer
				),
				null,
				null,
				null,
				false,
				null,
				null,
				null,
				false,
				0,
				0,
				null,
				null,
				colors,
				composer,
				806879280,
				0,
				0
			);
			State options = optionsState;
			// A null or non-List value throws here. An empty list leaves the field shown with no
			// menu.
			if (!((List) options.getValue()).isEmpty()) {
				// Unboxing throws if expandedState holds null.
				boolean isExpanded = (Boolean) expanded.getValue();
				// This group is entered only while options exist, so the remembered dismiss
				// callback sits in its own group, and its slots come and go with the menu.
				composer.startReplaceGroup(-501287216);
				Object rememberedDismiss = composer.rememberedValue();
				if (rememberedDismiss == empty) {
					// Created once per slot; TaskRunner with 4 over expandedState is the menu's
					// dismiss callback.
					rememberedDismiss = new TaskRunner(4, expanded);
					composer.updateRememberedValue(rememberedDismiss);
				}
				Function0 onDismiss = (Function0) rememberedDismiss;
				composer.endReplaceGroup();
				// The last argument moves dirty's 2, 4 and 8 flags up to 16, 32 and 64 and adds 6.
				// Dirty 4 gives 32 | 6 = 38, and dirty 20 gives 160 & 112 = 32, so also 38.
				scope.a
				(
					isExpanded,
					onDismiss,
					Sizes.heightIn(modifier, 0.0f, 150, 1),
					null,
					false,
					null,
					0L,
					0.0f,
					0.0f,
					null,
					e0.h.e(-758474292, new DropdownMenuItemsLambda(options, onOptionSelected, selectedState, expanded), composer),
					composer,
					432,
					dirty << 3 & 112 | 6
				);
			}
		} else {
			// On a skipped pass the field and menu emitted earlier stay in place, and no state is
			// read and no callback is created.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
