/*
 * Renders one download UI piece chosen by kind, with every branch first skipping its group when
 * the changed bits equal 2 and the composer allows skipping. The default branch builds a column
 * layout node by hand: it starts or reuses the node, applies measure policy, composition locals,
 * key hash and modifier, then emits a progress text and a progress line before closing the node.
 * Sizes are converted from bytes to megabytes with two decimals, and the progress line reads a
 * supplier remembered per percent value.
 */
package app.functions;

import kotlin.Unit;
import app.download.PageStateDetail;
import app.download.StatusMessage;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.helpers.CompositionHelpers;
import app.layout.Paddings;
import app.layout.Sizes;
import app.material.IconView;
import app.material.ProgressLine;
import app.material.TextLabel;
import app.material.TypeScale;
import app.material.TypeScales;
import app.runtime.Updaters;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.jalrodex.quran.warsh.R;
import kotlin.Unit;

/**
 * Renders one of four download UI pieces selected by kind. data must match the type each case
 * casts it to: ImageVector, a State of Boolean, StatusMessage, or PageStateDetail for any
 * other kind.
 */
public final class DownloadUiComposable implements PairHandler {
	public final Object data;
	public final int kind;

	public DownloadUiComposable(int kind, Object data) {
		this.kind = kind;
		this.data = data;
	}

	@Override
	public final Object combine(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				Composer composer = (Composer) obj;
				// Skipping needs both the low two bits equal to 2 and the composer reporting it
				// may skip; otherwise the icon is drawn.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					IconView.render((ImageVector) data, "", null, 0L, composer, 0, 12);
				}
				return unit;
			case 1:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					// The State is read on each composition, so the trailing icon follows its
					// current Boolean value.
					ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) ((State) data).getValue(), null, composer2, 0, 2);
				}
				return unit;
			case 2:
				Composer composer3 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
				} else {
					// The label takes the text style from the TypeScale provided through
					// TypeScales.LOCAL.
					TextLabel.render(((StatusMessage) data).label, null, ((TypeScale) composer3.consume(TypeScales.LOCAL)).textStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
				}
				return unit;
			default:
				Composer composer4 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
					composer4.skipToGroupEnd();
				} else {
					PageStateDetail detail = (PageStateDetail) data;
					int percent = detail.percent;
					// A percent of -1 becomes 0, so the progress line starts empty; any other
					// value, such as 40, is kept.
					if (percent == -1) {
						percent = 0;
					}
					Modifier base = Modifier.Companion;
					Modifier sized = Sizes.height(base, 56);
					// A column laid out from the top with children aligned to the start.
					MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
					// Key hash, locals and the materialized modifier are read before the node
					// starts, since they are applied to it afterwards.
					int keyHash = composer4.getCompoundKeyHash();
					CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer4, sized);
					ComposeUiNode.Companion.getClass();
					Function0 factory = ComposeUiNode.Companion.getConstructor();
					// The node can only be created through an Applier; any other applier ends
					// composition here.
					if (!(composer4.getApplier() instanceof Applier)) {
						ComposablesKt.invalidApplier();
						throw null;
					}
					// A new node is created while inserting; otherwise the existing one is reused,
					// and the matching endNode comes after both children.
					composer4.startReusableNode();
					if (composer4.getInserting()) {
						composer4.createNode(factory);
					} else {
						composer4.useNode();
					}
					Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, policy);
					Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals);
					Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is applied only on insertion or when it differs from the
					// remembered one.
					if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
						CompositionHelpers.applyKeyHash(keyHash, composer4, keyHash, keyHashSetter);
					}
					Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized);
					Context context = (Context) composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext());
					// "###.00" always prints two decimals and no forced leading zero, using the
					// default locale's separator: 5242880 bytes gives 5242880 / 1048576 = 5.0,
					// shown as "5.00", and half a megabyte as ".50".
					NumberFormat format = new DecimalFormat("###.00");
					// Multiplying by 1.0 makes the division below a floating-point one, so
					// fractions of a megabyte are kept.
					double downloadedSize = detail.downloadedBytes * 1.0;
					double bytesPerMegabyte = 1048576;
					String downloaded = context.getString(R.string.download_amount_in_megabytes, format.format(downloadedSize / bytesPerMegabyte));
					Intrinsics.checkNotNullExpressionValue(downloaded, "getString(...)");
					String total = context.getString(R.string.download_amount_in_megabytes, format.format(detail.totalBytes * 1.0 / bytesPerMegabyte));
					Intrinsics.checkNotNullExpressionValue(total, "getString(...)");
					int sura = detail.sura;
					// A sura below 1 shows plain sizes; a sura with ayah above 0 shows sura and
					// ayah without sizes; otherwise sizes plus sura, e.g. sura 2 with ayah 0 uses
					// the sura progress text.
					String text = sura < 1 ? context.getString(R.string.download_progress, downloaded, total) : detail.ayah > 0 ? context.getString(R.string.download_sura_ayah_progress, Integer.valueOf(sura), Integer.valueOf(detail.ayah)) : context.getString(R.string.download_sura_progress, downloaded, total, Integer.valueOf(sura));
					Intrinsics.checkNotNull(text);
					TextLabel.render(text, Paddings.padding(base, 0.0f, 0.0f, 16, 8, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131068);
					composer4.startReplaceGroup(-1978594514);
					// The supplier is rebuilt only when percent changes or nothing is stored yet;
					// otherwise the remembered one is reused.
					boolean changed = composer4.changed(percent);
					Object remembered = composer4.rememberedValue();
					if (changed || remembered == Composer.Companion.getEmpty()) {
						PercentSupplier supplier = new PercentSupplier(percent, 1);
						composer4.updateRememberedValue(supplier);
						remembered = supplier;
					}
					Producer progress = (Producer) remembered;
					composer4.endReplaceGroup();
					ProgressLine.render(progress, null, 0L, 0L, 0, 0.0f, null, composer4, 0, 126);
					// Closes the node begun by startReusableNode, so the text and progress line
					// become its children.
					composer4.endNode();
				}
				return unit;
		}
	}
}
