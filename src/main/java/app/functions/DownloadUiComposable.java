package app.functions;

import app.core.Unit;
import app.download.PageStateDetail;
import app.download.StatusMessage;
import app.functions2.PairHandler;
import app.functions2.Producer;
import app.graphics.VectorImage;
import app.helpers.CompositionHelpers;
import app.layout.Arrangements;
import app.layout.StackLayouts;
import app.layout.StackPolicy;
import app.material.CheckIndicator;
import app.material.IconView;
import app.material.ProgressLine;
import app.material.TextLabel;
import app.material.TypeScale;
import app.material.TypeScales;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.UiNodes;
import app.runtime.Flows;
import app.runtime.LocalsMap;
import app.runtime.NodeApplier;
import app.runtime.Slots;
import app.runtime.UiComposer;
import app.runtime.ValueHolder;
import app.sync.Alignments;
import app.sync.BaseModifier;
import app.sync.ModifierTools;
import app.sync.UiModifier;
import app.text.BasicLabel;
import app.util.Checks;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.jalrodex.quran.warsh.R;

/**
 * Renders one of four download UI pieces selected by kind. data must match the type each case
 * casts it to: VectorImage, a ValueHolder of Boolean, StatusMessage, or PageStateDetail for any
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
				UiComposer composer = (UiComposer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
					composer.skipGroup();
				} else {
					IconView.render((VectorImage) data, "", null, 0L, composer, 0, 12);
				}
				return unit;
			case 1:
				UiComposer composer2 = (UiComposer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.canSkip()) {
					composer2.skipGroup();
				} else {
					CheckIndicator.INSTANCE.render((Boolean) ((androidx.compose.runtime.State) data).getValue(), null, composer2, 0);
				}
				return unit;
			case 2:
				UiComposer composer3 = (UiComposer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.canSkip()) {
					composer3.skipGroup();
				} else {
					BasicLabel.render(((StatusMessage) data).label, null, ((TypeScale) composer3.consume(TypeScales.LOCAL)).textStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
				}
				return unit;
			default:
				UiComposer composer4 = (UiComposer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer4.canSkip()) {
					composer4.skipGroup();
				} else {
					PageStateDetail detail = (PageStateDetail) data;
					int percent = detail.percent;
					// A percent of -1 is turned into 0 before it reaches the progress supplier.
					if (percent == -1) {
						percent = 0;
					}
					BaseModifier base = BaseModifier.INSTANCE;
					UiModifier sized = androidx.compose.foundation.layout.c_2.b(base, 56);
					StackPolicy policy = StackLayouts.columnPolicy(Arrangements.VERTICAL, Alignments.HORIZONTAL, composer4, 0);
					int keyHash = composer4.compoundKeyHash;
					LocalsMap locals = composer4.localMap();
					UiModifier materialized = ModifierTools.materialize(composer4, sized);
					UiNodes.INSTANCE.getClass();
					NodeFactory factory = NodeSetters.CONSTRUCTOR;
					// The node can only be created through a NodeApplier; any other applier ends
					// composition here.
					if (!(composer4.applier instanceof NodeApplier)) {
						Flows.invalidApplier();
						throw null;
					}
					composer4.startNode();
					if (composer4.inserting) {
						composer4.createNode(factory);
					} else {
						composer4.useNode();
					}
					Flows.update(NodeSetters.SET_POLICY, composer4, policy);
					Flows.update(NodeSetters.SET_LOCALS, composer4, locals);
					KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
					// The key hash is written on first insertion, and afterwards only when it
					// differs from the remembered one.
					if (composer4.inserting || !Checks.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
						CompositionHelpers.applyKeyHash(keyHash, composer4, keyHash, keyHashSetter);
					}
					Flows.update(NodeSetters.SET_MODIFIER, composer4, materialized);
					Context context = (Context) composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext());
					// No integer digits are mandatory, so 524,288 bytes (0.5 MB) formats as ".50"
					// and 5,242,880 bytes as "5.00". Separators follow the default locale.
					NumberFormat format = new DecimalFormat("###.00");
					double downloadedSize = detail.downloadedBytes * 1.0;
					double bytesPerMegabyte = 1048576;
					String downloaded = context.getString(R.string.download_amount_in_megabytes, format.format(downloadedSize / bytesPerMegabyte));
					Checks.checkValue(downloaded, "getString(...)");
					String total = context.getString(R.string.download_amount_in_megabytes, format.format(detail.totalBytes * 1.0 / bytesPerMegabyte));
					Checks.checkValue(total, "getString(...)");
					int sura = detail.sura;
					// A sura below 1 shows byte progress only. A positive ayah shows sura and ayah
					// without sizes. Otherwise the sura is shown with both sizes.
					String text = sura < 1 ? context.getString(R.string.download_progress, downloaded, total) : detail.ayah > 0 ? context.getString(R.string.download_sura_ayah_progress, Integer.valueOf(sura), Integer.valueOf(detail.ayah)) : context.getString(R.string.download_sura_progress, downloaded, total, Integer.valueOf(sura));
					Checks.checkNotNull(text);
					TextLabel.render(text, androidx.compose.foundation.layout.b_2.h(base, 0.0f, 0.0f, 16, 8, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131068);
					composer4.startGroup(-1978594514);
					boolean changed = composer4.changedInt(percent);
					Object remembered = composer4.rememberedValue();
					// The supplier is rebuilt only when the percent changes, so the progress line
					// reads a stable producer between passes.
					if (changed || remembered == Slots.EMPTY) {
						PercentSupplier supplier = new PercentSupplier(percent, 1);
						composer4.updateRememberedValue(supplier);
						remembered = supplier;
					}
					Producer progress = (Producer) remembered;
					composer4.endGroup(false);
					ProgressLine.render(progress, null, 0L, 0L, 0, 0.0f, null, composer4, 0, 126);
					// Closes the node opened by startNode; the supplier's group was already closed
					// above.
					composer4.endGroup(true);
				}
				return unit;
		}
	}
}
