/*
 * Bundles many unrelated callbacks into one class: each instance holds a kind number and a target
 * object, and every interface method casts that target to the one type it expects. An instance
 * therefore works only when called through the interface matching how it was built; accept is the
 * one method that branches on kind, while the others each assume a single target type, such as a
 * dialog fragment, a pages presenter, an MkvReader, an ActionModeState or an InfoTab. The reader
 * methods are driven element by element: onMasterElementStart opens track, cue, seek or block
 * state, and onIntegerElement and onBinaryElement then fill the current track or block, so they
 * rely on elements arriving in container order. The three action-mode methods share the bookmark
 * selection held by the fragment inside ActionModeState, and the delete action hands rows to the
 * presenter behind a 4000 ms undo window.
 */
package app.dispatch;

import app.core.ClickDispatcher;

import keymap.ComposedHandler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.y_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.collection.MutableLongList;
import androidx.emoji2.text.EmojiCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.media3.common.C;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import fragments.HostScreen;

import com.google.android.material.snackbar.SnackbarContentLayout;

import mapping.MapProvider;
import mapping.MappedResult;
import mapping.ResultExtras;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tags.AddTagDialog;
import tags.BookmarksFragment;
import tags.TagBookmarkDialog;

import rows.BookmarkRow;
import rows.BookmarksAdapter;

import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.ui.InfoTab;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.warsh.R;

import paging.PageListener;

import widgets.WidgetListener;

import util.ByteParser;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import model.CoordinatesModel;

import database.AyahInfoDatabaseHandler;

import app.pageload.PagesPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import observers.ScheduledObserver;

import deletion.DeleteCallback;

import bookmark.ActionModeState;
import bookmark.BookmarkPresenter;
import bookmark.PresenterAction;

import files.FileHandler;

import matroska.MkvReader;
import matroska.MkvTrack;
import matroska.VarIntDecoder;

import loading.FixedFlagState;
import loading.LoadStateCallback;

import emojitext.EmojiEditableSupport;
import emojitext.EmojiTextChangeWatcher;
import emojitext.EmojiTextViewSupport;

import binding.EditTextBinding;

import failures.Failures;

/**
 * Nothing is checked at construction: a target of the wrong type only fails with a
 * ClassCastException at the first cast inside the method that gets called.
 */
public final class MultiTypeCallback
    implements Consumer<Object>, ActionMode.Callback, Function, Observer, WidgetListener, PageListener, SearchView.OnQueryTextListener
{
    // Selects which of the merged callbacks this instance serves.
    public final int kind;
    /**
     * The object every callback acts on. It is public and mutable, and is set by the two-argument
     * constructor or built by the specialised constructors; the one-argument kind constructor
     * leaves it null, so it must be assigned before any callback that casts it runs.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must fill it in before use.
     */
    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Only non-null values act; a null value is ignored, so the dialog keeps whatever content view
     * it already had.
     */
    @Override
    public void onChanged(Object obj) {
        if (obj != null) {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            // A fragment that is not shown as a dialog has no dialog window to receive its view,
            // so nothing is done.
            if (dialogFragment.getShowsDialog()) {
                View view = dialogFragment.requireView();
                // A view that already has a parent was placed in a container, and a view can only
                // have one parent, so it cannot also become the dialog's content; this fails fast
                // instead of failing inside setContentView.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // The dialog can still be null at this point, in which case the view is not
                // attached here.
                if (dialogFragment.getDialog() != null) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " +
                                dialogFragment.getDialog());
                    }
                    // Moves the fragment's own view into the dialog window as its content.
                    dialogFragment.getDialog().setContentView(view);
                }
            }
        }
    }

    /**
     * Routes on kind: 1 puts a bitmap into a weakly held ImageView, 2 tells a file handler that a
     * file is ready, 7 stores a list, 18 stores cover art on the audio service, and every other
     * kind treats the value as a page number to show.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    // A WeakReference does not keep the view alive; once the view has been
                    // collected get returns null and the bitmap is simply dropped.
                    ImageView imageView = (ImageView) ((WeakReference) target).get();
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                    return;
                }
            case 2:
                // The file is only null-checked; the handler is told that it is ready without
                // being given the file itself.
                Intrinsics.checkNotNullParameter((File) obj, "it");
                ((FileHandler) target).onFileReady();
                return;
            case 7:
                {
                    List list = (List) obj;
                    // Throws if the emitted list is null, before the target's field is
                    // overwritten.
                    Intrinsics.checkNotNullParameter(list, "it");
                    ((y_2) target).A = list;
                    return;
                }
            case 18:
                {
                    ((AudioService) target).coverArt = (Bitmap) obj;
                    return;
                }
            default:
                {
                    // The value must be a Number; a null or non-numeric value fails here with an
                    // exception.
                    int pageId = ((Number) obj).intValue();
                    // Only -1 is remapped, to page 1: for example -1 shows page 1 while 5 shows
                    // page 5. Any other value, including 0 or other negatives, is passed on
                    // unchanged.
                    int page = pageId == -1 ? 1 : pageId;
                    ((QuranActivity) target).showPage(page);
                    return;
                }
        }
    }

    /**
     * Turns a page id into an Observable. With no ayah info database handler the result is an
     * error Observable carrying NoSuchElementException; otherwise a one-item Observable is
     * flat-mapped first through a ComposedHandler of kind 21 wrapping the database handler, then
     * through one of kind 22 wrapping the model, and subscribed on the io scheduler.
     */
    @Override
    public Object apply(Object obj) {
        // A one-element int array lets ArraysKt.toTypedArray produce the boxed Integer array that
        // Observable.fromArray takes.
        int[] ids = new int[1];
        Integer id = (Integer) obj;
        Intrinsics.checkNotNullParameter(id, "it");
        CoordinatesModel repository = ((PagesPresenter) target).coordinatesModel;
        ids[0] = id;
        // The handler is looked up on every call, so a missing database is reported per request
        // and not cached.
        AyahInfoDatabaseHandler databaseHandler = repository.databaseQuranProvider.getAyahInfoDatabaseHandler();
        Observable result;
        if (databaseHandler == null) {
            NoSuchElementException error = new NoSuchElementException("No AyahInfoDatabaseHandler found!");
            // justSupplier hands back this same exception instance to every subscriber of the
            // error Observable.
            Supplier supplier = Functions.justSupplier(error);
            result = Observable.error(supplier);
        } else {
            Integer[] boxed = ArraysKt.toTypedArray(ids);
            // With one id, fromArray emits a single item and then completes.
            Observable source = Observable.fromArray(Arrays.copyOf(boxed, boxed.length));
            ComposedHandler lookup = new ComposedHandler(21, databaseHandler);
            Observable mapped = source.flatMap(lookup);
            ComposedHandler convert = new ComposedHandler(22, repository);
            // subscribeOn makes the subscription, and the work started by it, run on the io
            // scheduler; where results are observed is left to the subscriber.
            result = mapped.flatMap(convert).subscribeOn(Schedulers.io());
        }
        return result;
    }

    /**
     * Handles one binary element of the given size. Ids 161 and 163 carry block data, 165 carries
     * block additional data, and the other accepted ids fill a field of the current track or the
     * seek entry id; each non-block branch reads or skips exactly size bytes. Any id not listed
     * throws a malformed-container ParserException.
     */
    public void onBinaryElement(int id, int size, ExtractorInput input) throws IOException {
        MkvReader reader = (MkvReader) this.target;
        SparseArray tracks = reader.tracks;
        // offset indexes scratch past the three block header bytes and the lace-count byte, which
        // is where lace sizes begin for laced blocks.
        int offset = 4;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
                                    }
                                    // Track fields may only be set inside a track entry;
                                    // assertInTrackEntry is called before currentTrack is touched.
                                    reader.assertInTrackEntry(id);
                                    // A fresh array of exactly size bytes is assigned and filled
                                    // in one step, so projectionData always matches the element
                                    // length.
                                    input.readFully(reader.currentTrack.projectionData = new byte[size], 0, size, false);
                                } else {
                                    reader.assertInTrackEntry(id);
                                    // codecPrivate gets its own size-length array, replacing any
                                    // earlier one on the same track.
                                    input.readFully(reader.currentTrack.codecPrivate = new byte[size], 0, size, false);
                                }
                            } else {
                                // Right-aligns up to four id bytes in a four-byte buffer so they
                                // read as one big-endian unsigned int; for example two bytes 0x12
                                // 0x34 land at positions 2 and 3 and read as 0x1234, which is
                                // 4660. size must not exceed 4 for the offset 4 - size to be
                                // valid.
                                ByteParser seekEntryIdBytes = reader.seekEntryIdBytes;
                                // Zeroing is needed because a shorter id leaves the high bytes
                                // untouched, and they would otherwise keep bytes from the previous
                                // entry.
                                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                                input.readFully(seekEntryIdBytes.data, 4 - size, size, false);
                                // Rewinds the parser so readUnsignedInt starts at byte 0 of the
                                // four.
                                seekEntryIdBytes.setPosition(0);
                                reader.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                            }
                        } else {
                            // The key id is read before the track-entry check, so the bytes are
                            // consumed even when that check then throws.
                            byte[] keyId = new byte[size];
                            input.readFully(keyId, 0, size, false);
                            reader.assertInTrackEntry(id);
                            // Builds CryptoData with mode 1, the key id, and encrypted and clear
                            // block counts of 0.
                            reader.currentTrack.cryptoData = new TrackOutput.CryptoData(1, keyId, 0, 0);
                        }
                    } else {
                        reader.assertInTrackEntry(id);
                        // strippedBytes receives a fresh array of exactly size bytes.
                        input.readFully(reader.currentTrack.strippedBytes = new byte[size], 0, size, false);
                    }
                } else {
                    reader.assertInTrackEntry(id);
                    MkvTrack track = reader.currentTrack;
                    // The config bytes are kept only when the track's blockAddIdType is one of the
                    // two listed values; for any other type they are skipped so input still
                    // advances by size.
                    int addIdType = track.blockAddIdType;
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(size);
                    } else {
                        input.readFully(track.blockAddConfig = new byte[size], 0, size, false);
                    }
                }
            } else if (reader.blockState == 2) {
                // The track comes from the block's track number, which the block header parsing
                // set earlier.
                MkvTrack track = (MkvTrack) tracks.get(reader.blockTrackNumber);
                // Kept only for additional id 4 on a track whose codec id is V_VP9; all other
                // additional data is skipped.
                if (reader.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                    ByteParser additional = reader.blockAdditionalData;
                    // reset sizes the parser's readable range to size before the bytes are read
                    // into its array.
                    additional.reset(size);
                    input.readFully(additional.data, 0, size, false);
                } else {
                    input.skipFully(size);
                }
            }
        } else {
            // blockState drives the block parse: 0 means nothing read yet, 1 means the track
            // number is read, and 2 means the header is parsed and samples remain.
            int blockState = reader.blockState;
            ByteParser scratch = reader.scratch;
            if (blockState == 0) {
                VarIntDecoder decoder = reader.varintReader;
                // lastLength records how many bytes the track number took, which all later size
                // arithmetic subtracts from size.
                reader.blockTrackNumber = (int) decoder.readVarint(input, false, true, 8);
                reader.blockTrackNumberLength = decoder.lastLength;
                // The duration is reset to C.TIME_UNSET so a previous block's duration does not
                // carry over.
                reader.blockDurationUs = C.TIME_UNSET;
                // Moving to state 1 means the track number is not read again while the header is
                // pending.
                reader.blockState = 1;
                // Emptying scratch makes index 0 the first header byte; each readScratch call
                // names the length scratch must reach, and the byte just below that length is read
                // next.
                scratch.reset(0);
            }
            // An unknown track number gives null, and the whole block is then skipped further
            // down.
            MkvTrack track = (MkvTrack) tracks.get(reader.blockTrackNumber);
            if (track != null) {
                // Forces a NullPointerException if the track has no output, before any sample data
                // is written to it.
                track.output.getClass();
                if (reader.blockState == 1) {
                    // Fills scratch up to three bytes: two timecode bytes and one flags byte.
                    reader.readScratch(input, 3);
                    // Lacing sits in bits 1 and 2 of the flags byte: for example flags 0x06 gives
                    // 3 (EBML lacing), 0x02 gives 1 (Xiph) and 0x04 gives 2 (fixed size).
                    int lacing = (scratch.data[2] & 6) >> 1;
                    if (lacing == 0) {
                        // Without lacing the block holds one sample: size minus the track number
                        // bytes minus the three header bytes, so size 100 with a one-byte track
                        // number gives 96.
                        reader.blockSampleCount = 1;
                        int[] sizes = reader.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        reader.blockSampleSizes = sizes;
                        sizes[0] = size - reader.blockTrackNumberLength - 3;
                    } else {
                        // The fourth scratch byte holds the lace count.
                        reader.readScratch(input, 4);
                        // The byte stores the sample count minus one, so a byte of 2 means 3
                        // samples and 255 means 256.
                        int sampleCount = (scratch.data[3] & 0xff) + 1;
                        reader.blockSampleCount = sampleCount;
                        int[] sizes = reader.blockSampleSizes;
                        // The sizes array is reused across blocks and grows to at least
                        // sampleCount, doubling when that is larger: length 4 needing 6 becomes 8,
                        // and length 4 needing 10 becomes 10. Entries past the count may hold
                        // stale values.
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        reader.blockSampleSizes = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    // The last sample's size is never stored in lace bytes, so the
                                    // loop stops one short of the count.
                                    lastIndex = reader.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    // Reset first, because the array is reused and the loop adds
                                    // into this slot.
                                    reader.blockSampleSizes[sampleIndex] = 0;
                                    while (true) {
                                        int nextOffset = offset + 1;
                                        // Reads one more byte into scratch and consumes it at
                                        // offset.
                                        reader.readScratch(input, nextOffset);
                                        int value = scratch.data[offset] & 0xff;
                                        int sampleSize = reader.blockSampleSizes[sampleIndex] += value;
                                        // A byte of 255 means the size goes on into the next byte;
                                        // anything smaller ends this sample.
                                        if (value != 255) {
                                            totalSize += sampleSize;
                                            sampleIndex++;
                                            offset = nextOffset;
                                            break;
                                        }
                                        offset = nextOffset;
                                    }
                                }
                                // The last sample gets what is left: size minus track number
                                // bytes, minus offset (header, count and lace bytes), minus the
                                // other sizes. With size 1000, a one-byte track number and laces
                                // 255,10 and 50, offset is 7, the total is 315 and the last size
                                // is 677.
                                reader.blockSampleSizes[lastIndex] = size - reader.blockTrackNumberLength - offset - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                                }
                                // EBML lacing
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = reader.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    // Cleared because the array is reused across blocks.
                                    reader.blockSampleSizes[sampleIndex] = 0;
                                    int nextOffset = offset + 1;
                                    reader.readScratch(input, nextOffset);
                                    // A zero first byte has no set bit to mark the varint length,
                                    // so the size cannot be decoded.
                                    if (scratch.data[offset] == 0) {
                                        throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                    }
                                    int maskIndex = 0;
                                    long laceValue;
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            laceValue = 0L;
                                            offset = nextOffset;
                                            break;
                                        }
                                        // The mask scans from the top bit down; the position of
                                        // the first set bit gives the number of extra bytes that
                                        // follow.
                                        int mask = 1 << 7 - maskIndex;
                                        if ((scratch.data[offset] & mask) == 0) {
                                            maskIndex++;
                                            continue;
                                        }
                                        int end = nextOffset + maskIndex;
                                        // Reads the maskIndex extra bytes that follow the length
                                        // byte.
                                        reader.readScratch(input, end);
                                        // Removes the length marker bit before the extra bytes are
                                        // appended.
                                        laceValue = scratch.data[offset] & 0xff & ~mask;
                                        for (; nextOffset < end; nextOffset++) {
                                            // Appends each extra byte big-endian; for example 0x40
                                            // 0x64 gives maskIndex 1 and value 100.
                                            laceValue = laceValue << 8 | scratch.data[nextOffset] & 0xff;
                                        }
                                        if (sampleIndex > 0) {
                                            // Removes the bias 2^(7·length−1)−1: for a one-byte
                                            // lace 0xBF the value 63 minus 63 gives a difference
                                            // of 0, and 0x81 gives 1 − 63 = −62.
                                            laceValue -= (1L << maskIndex * 7 + 6) - 1L;
                                        }
                                        offset = end;
                                        break;
                                    }
                                    // Checked before the cast to int, so an out-of-range size is
                                    // not silently truncated.
                                    if (laceValue < Integer.MIN_VALUE || laceValue > Integer.MAX_VALUE) {
                                        throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                    }
                                    int laceSize = (int) laceValue;
                                    int[] laceSizes = reader.blockSampleSizes;
                                    // Differences accumulate: a first size of 100 followed by a
                                    // difference of 0 gives 100 again.
                                    if (sampleIndex != 0) {
                                        laceSize += laceSizes[sampleIndex - 1];
                                    }
                                    laceSizes[sampleIndex] = laceSize;
                                    totalSize += laceSize;
                                    sampleIndex++;
                                }
                                // The last size is the remainder, computed exactly as for Xiph
                                // lacing.
                                reader.blockSampleSizes[lastIndex] = size - reader.blockTrackNumberLength - offset - totalSize;
                            }
                        } else {
                            // Fixed-size lacing
                            int laceSize = size - reader.blockTrackNumberLength - 4;
                            // Every sample gets the same size, and any remainder of the division
                            // is dropped: size 1000 with a one-byte track number gives 995, and 5
                            // samples get 199 each.
                            int count = reader.blockSampleCount;
                            Arrays.fill(sizes, 0, count, laceSize / count);
                        }
                    }
                    byte[] header = scratch.data;
                    // The first timecode byte is signed, so the shift keeps its sign: bytes 0xFF
                    // 0xFE give −2, letting a block sit before its cluster's time.
                    int high = header[0] << 8;
                    int relativeTimecode = header[1] & 0xff | high;
                    long clusterTimecode = reader.clusterTimecodeUs;
                    // The block time is the scaled relative timecode plus the cluster timecode,
                    // both in microseconds.
                    reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode) + clusterTimecode;
                    // The sample is flagged a key frame for every block of track type 2, or else only
                    // for id 163 with the top bit of the flags byte set. It is 0 otherwise.
                    reader.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : C.BUFFER_FLAG_KEY_FRAME;
                    // State 2 marks the header as done, and sample writing starts at index 0.
                    reader.blockState = 2;
                    reader.blockSampleIndex = 0;
                }
                // For id 163 every sample is written and committed right away, and then the block
                // is finished by resetting the state to 0.
                if (id == 163) {
                    while (true) {
                        int index = reader.blockSampleIndex;
                        if (index >= reader.blockSampleCount) {
                            break;
                        }
                        int written = reader.writeSampleData(input, track, reader.blockSampleSizes[index], false);
                        long blockTime = reader.blockTimeUs;
                        // Later samples are offset by index times sampleDuration / 1000: with
                        // sampleDuration 20000 the third sample (index 2) gets blockTime + 40.
                        reader.commitSample(track, reader.blockSampleIndex * track.sampleDuration / 1000 + blockTime,
                                reader.blockFlags, written, 0);
                        reader.blockSampleIndex++;
                    }
                    reader.blockState = 0;
                    return;
                }
                // For id 161 the sample data is written with the last flag true and the returned
                // size replaces the stored size; this method neither commits these samples nor
                // resets blockState.
                while (true) {
                    int index = reader.blockSampleIndex;
                    if (index >= reader.blockSampleCount) {
                        return;
                    }
                    int[] sizes = reader.blockSampleSizes;
                    sizes[index] = reader.writeSampleData(input, track, sizes[index], true);
                    reader.blockSampleIndex++;
                }
            }
            // With no matching track the rest of the block is skipped; the track number bytes were
            // already consumed, so only size minus their length remains.
            input.skipFully(size - reader.blockTrackNumberLength);
            reader.blockState = 0;
        }
    }

    /**
     * Each call builds a new MappedResult around the provider's map, with a fresh ResultExtras.
     */
    public MappedResult createResult() {
        Map map = ((MapProvider) target).getMap();
        ResultExtras extras = new ResultExtras();
        MappedResult result = new MappedResult(map);
        result.extras = extras;
        return result;
    }

    /**
     * With the emoji font loaded the result is a fixed true. Otherwise it starts false and a
     * callback is registered with EmojiCompat.
     */
    public State loadedState() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        State state;
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            state = new FixedFlagState(true);
        } else {
            // With structural equality, setting the same Boolean value again does not count as a
            // change.
            MutableState mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // The callback receives both the state to flip and this instance.
            emojiCompat.registerInitCallback(new LoadStateCallback(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    /**
     * Stores an integer element into reader or current-track state by id, or checks it. The ids
     * checked by value throw ParserException unless the value is the one supported; ids not listed
     * are ignored. Cases that set track fields call assertInTrackEntry first, and cue cases call
     * assertInCues.
     */
    public void onIntegerElement(int id, long value) throws ParserException {
        MkvReader reader = (MkvReader) this.target;
        // Id 20529 must be 0 and id 20530 must be 1; each throws ParserException otherwise.
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        reader.assertInTrackEntry(id);
                        // Values are narrowed to int by a plain cast, so anything above
                        // Integer.MAX_VALUE wraps.
                        reader.currentTrack.type = (int) value;
                        break;
                    case 136:
                        reader.assertInTrackEntry(id);
                        // Only a value of exactly 1 sets the flag; any other value clears it.
                        reader.currentTrack.flagDefault = value == 1L;
                        break;
                    case 155:
                        // Stored scaled to microseconds.
                        reader.blockDurationUs = reader.scaleTimecodeToUs(value);
                        break;
                    case 159:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.channelCount = (int) value;
                        break;
                    case 176:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.width = (int) value;
                        break;
                    case 179:
                        reader.assertInCues(id);
                        // cueTimesUs is created fresh when the master element 475249515 starts.
                        reader.cueTimesUs.add(reader.scaleTimecodeToUs(value));
                        break;
                    case 186:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.height = (int) value;
                        break;
                    case 215:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.number = (int) value;
                        break;
                    case 231:
                        reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value);
                        break;
                    case 238:
                        reader.blockAdditionalId = (int) value;
                        break;
                    case 241:
                        // Only the first position after each cue point start is kept;
                        // cuePositionSeen is cleared again when master element 187 starts.
                        if (!reader.cuePositionSeen) {
                            reader.assertInCues(id);
                            reader.cueClusterPositions.add(value);
                            reader.cuePositionSeen = true;
                        }
                        break;
                    case 251:
                        reader.hasReferenceBlock = true;
                        break;
                    case 16871:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.blockAddIdType = (int) value;
                        break;
                    case 16980:
                        if (value != 3L) {
                            throw ParserException.createForMalformedContainer("ContentCompAlgo " + value + " not supported", null);
                        }
                        break;
                    case 17029:
                        // Only versions 1 and 2 are accepted.
                        if (value < 1L || value > 2L) {
                            throw ParserException.createForMalformedContainer("DocTypeReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw ParserException.createForMalformedContainer("EBMLReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw ParserException.createForMalformedContainer("ContentEncAlgo " + value + " not supported", null);
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        break;
                    case 21420:
                        // The stored value is relative to the segment content start: 500 with
                        // segment content at 48 gives 548.
                        reader.seekEntryPosition = value + reader.segmentContentPosition;
                        break;
                    case 21432:
                        {
                            // Maps 0→0, 1→2, 3→1 and 15→3; any other value leaves stereoMode at
                            // the −1 set when the track was created.
                            int mode = (int) value;
                            reader.assertInTrackEntry(id);
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode != 3) {
                                        if (mode != 15) {
                                            break;
                                        }
                                        reader.currentTrack.stereoMode = 3;
                                        break;
                                    }
                                    reader.currentTrack.stereoMode = 1;
                                    break;
                                }
                                reader.currentTrack.stereoMode = 2;
                                break;
                            }
                            reader.currentTrack.stereoMode = 0;
                            break;
                        }
                    case 21680:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayWidth = (int) value;
                        break;
                    case 21682:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayUnit = (int) value;
                        break;
                    case 21690:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.displayHeight = (int) value;
                        break;
                    case 21930:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.flagForced = value == 1L;
                        break;
                    case 21938:
                        {
                            reader.assertInTrackEntry(id);
                            MkvTrack track = reader.currentTrack;
                            // Any value here marks the track as having color info.
                            track.hasColorInfo = true;
                            track.colorParameter = (int) value;
                            break;
                        }
                    case 21998:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.maxBlockAdditionId = (int) value;
                        break;
                    case 22186:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.codecDelay = value;
                        break;
                    case 22203:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.seekPreRoll = value;
                        break;
                    case 25188:
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.audioBitDepth = (int) value;
                        break;
                    case 30114:
                        reader.discardPadding = value;
                        break;
                    case 30321:
                        {
                            reader.assertInTrackEntry(id);
                            // Values 0 to 3 are kept as they are; any other value leaves
                            // projectionType at its initial −1.
                            int projection = (int) value;
                            if (projection != 0) {
                                if (projection != 1) {
                                    if (projection != 2) {
                                        if (projection != 3) {
                                            break;
                                        }
                                        reader.currentTrack.projectionType = 3;
                                        break;
                                    }
                                    reader.currentTrack.projectionType = 2;
                                    break;
                                }
                                reader.currentTrack.projectionType = 1;
                                break;
                            }
                            reader.currentTrack.projectionType = 0;
                            break;
                        }
                    case 2352003:
                        reader.assertInTrackEntry(id);
                        // sampleDuration later spaces the commit times of laced samples.
                        reader.currentTrack.sampleDuration = (int) value;
                        break;
                    case 2807729:
                        reader.timecodeScale = value;
                        break;
                    default:
                        // Ids that the outer switch does not list reach this second switch; ids
                        // matching neither are ignored.
                        switch (id) {
                            case 21945:
                                {
                                    reader.assertInTrackEntry(id);
                                    // Maps 1→2 and 2→1; other values leave colorRange unchanged.
                                    int range = (int) value;
                                    if (range != 1) {
                                        if (range != 2) {
                                            break;
                                        }
                                        reader.currentTrack.colorRange = 1;
                                        break;
                                    }
                                    reader.currentTrack.colorRange = 2;
                                    break;
                                }
                            case 21946:
                                {
                                    reader.assertInTrackEntry(id);
                                    int transfer = ColorInfo.isoTransferCharacteristicsToColorTransfer((int) value);
                                    // −1 means the value has no mapping, so the earlier
                                    // colorTransfer is kept.
                                    if (transfer != -1) {
                                        reader.currentTrack.colorTransfer = transfer;
                                    }
                                    break;
                                }
                            case 21947:
                                {
                                    reader.assertInTrackEntry(id);
                                    // hasColorInfo is set even when the primaries value has no
                                    // mapping and colorSpace stays unchanged.
                                    reader.currentTrack.hasColorInfo = true;
                                    int space = ColorInfo.isoColorPrimariesToColorSpace((int) value);
                                    if (space != -1) {
                                        reader.currentTrack.colorSpace = space;
                                    }
                                    break;
                                }
                            case 21948:
                                reader.assertInTrackEntry(id);
                                reader.currentTrack.maxContentLuminance = (int) value;
                                break;
                            case 21949:
                                reader.assertInTrackEntry(id);
                                reader.currentTrack.maxFrameAverageLuminance = (int) value;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope " + value + " not supported", null);
            }
        } else if (value != 0L) {
            throw ParserException.createForMalformedContainer("ContentEncodingOrder " + value + " not supported", null);
        }
    }

    /**
     * Runs the child fragment manager's pending transactions at once, on the calling thread.
     */
    public void refresh() {
        ((HostScreen) target).childManager.executePendingTransactions();
    }

    public void notifyVisibilityChanged(View view, int visibility, boolean isVisible) {
        // The AutofillManager call is made only on API 27 and above; on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ((AutofillManager) target).notifyViewVisibilityChanged(view, visibility, isVisible);
        }
    }

    /**
     * Opens state for the master element that starts: a new track entry, fresh cue lists, a
     * segment's position and size, a seek entry, a cue point or a block group. Ids not listed do
     * nothing.
     */
    public void onMasterElementStart(int id, long position, long size) throws ParserException {
        MkvReader reader = (MkvReader) this.target;
        // Fails when the extractor output is not yet set, since one branch below sends a seek map
        // to it.
        Assertions.checkNotNull(reader.extractorOutput);
        if (id != 160) {
            if (id != 174) {
                if (id != 187) {
                    if (id != 19899) {
                        if (id != 20533) {
                            if (id != 21968) {
                                if (id != 408125543) {
                                    if (id != 475249515) {
                                        // Handled only while no seek map has been sent: if seeking
                                        // for cues is enabled and the cues position is known, it
                                        // asks for that seek; otherwise it sends an unseekable map
                                        // with durationUs at once.
                                        if (id == 524531317 && !reader.sentSeekMap) {
                                            if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1L) {
                                                reader.seekForCues = true;
                                            } else {
                                                reader.extractorOutput.seekMap(new SeekMap.Unseekable(reader.durationUs));
                                                reader.sentSeekMap = true;
                                            }
                                        }
                                    } else {
                                        // Each start of this element replaces both cue lists,
                                        // dropping any entries collected before.
                                        reader.cueTimesUs = new LongArray();
                                        reader.cueClusterPositions = new LongArray();
                                    }
                                } else {
                                    long segmentPosition = reader.segmentContentPosition;
                                    // −1 means no segment yet; a second start is accepted only at
                                    // the same position, and any other position throws.
                                    if (segmentPosition != -1L && segmentPosition != position) {
                                        throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
                                    }
                                    reader.segmentContentPosition = position;
                                    reader.segmentContentSize = size;
                                }
                            } else {
                                reader.assertInTrackEntry(id);
                                // Opening this element alone marks the track as having color info.
                                reader.currentTrack.hasColorInfo = true;
                            }
                        } else {
                            reader.assertInTrackEntry(id);
                            // Opening this element marks the current track as encrypted.
                            reader.currentTrack.encrypted = true;
                        }
                    } else {
                        // −1 marks the seek entry's id and position as not yet read.
                        reader.seekEntryId = -1;
                        reader.seekEntryPosition = -1L;
                    }
                } else {
                    // Cleared so that the first cluster position of this cue point is taken.
                    reader.cuePositionSeen = false;
                }
            } else {
                // A new track starts with −1 meaning unset for sizes, color and projection,
                // luminance defaults of 1000 and 200, one channel, sample rate 8000, language eng
                // and the default flag on; later integer and binary elements overwrite these.
                MkvTrack track = new MkvTrack();
                track.width = -1;
                track.height = -1;
                track.colorParameter = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionYaw = 0.0F;
                track.projectionPitch = 0.0F;
                track.projectionRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRX = -1.0F;
                track.primaryRY = -1.0F;
                track.primaryGX = -1.0F;
                track.primaryGY = -1.0F;
                track.primaryBX = -1.0F;
                track.primaryBY = -1.0F;
                track.whitePointX = -1.0F;
                track.whitePointY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelay = 0L;
                track.seekPreRoll = 0L;
                track.flagDefault = true;
                track.language = "eng";
                reader.currentTrack = track;
                // Each track takes the reader's current format variant.
                track.formatVariant = reader.formatVariant;
            }
        } else {
            // A new block group clears the reference-block flag and the discard padding left from
            // the previous group.
            reader.hasReferenceBlock = false;
            reader.discardPadding = 0L;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Throws if mode is null, before any state is touched.
        Intrinsics.checkNotNullParameter(mode, "mode");
        ActionModeState modeState = (ActionModeState) this.target;
        BookmarksFragment fragment = modeState.fragment;
        if (fragment != null) {
            BookmarksAdapter adapter = fragment.adapter;
            // Ending the mode clears the selection and refreshes the adapter, when the fragment is
            // still present.
            adapter.selectedItems.clear();
            adapter.notifyChanged();
        }
        // The stored mode is cleared only if it is the mode being destroyed, so a different, newer
        // mode stays recorded.
        if (mode.equals(modeState.actionMode)) {
            modeState.actionMode = null;
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        BookmarksFragment fragment = ((ActionModeState) target).fragment;
        if (fragment != null) {
            BookmarkPresenter presenter = fragment.presenter;
            ArrayList selectedRows = fragment.adapter.getSelected();
            // Throws if the fragment has no presenter.
            presenter.getClass();
            int size = selectedRows.size();
            int tagCount = 0;
            int bookmarkCount = 0;
            // Counts selected tags and bookmarks separately.
            for (int i = 0; i < size; i++) {
                BookmarkRow row = (BookmarkRow) selectedRows.get(i);
                // Rows of TYPE_TAG count as tags. Rows that are neither tags nor bookmarks affect no
                // item.
                if (row.type == BookmarkRow.TYPE_TAG) {
                    tagCount++;
                } else if (row.isBookmark()) {
                    bookmarkCount++;
                }
            }
            // Visibility of edit tag, delete and tag bookmark, in that order.
            boolean[] visibility = {tagCount == 1 && bookmarkCount == 0, tagCount + bookmarkCount > 0,
                    tagCount == 0 && bookmarkCount > 0};
            menu.findItem(R.id.cab_edit_tag).setVisible(visibility[0]);
            menu.findItem(R.id.cab_delete).setVisible(visibility[1]);
            menu.findItem(R.id.cab_tag_bookmark).setVisible(visibility[2]);
        }
        // Returns true whether or not the fragment was present.
        return true;
    }

    /**
     * Performs the clicked action on the current selection, then finishes the action mode in every
     * case, even when the item was not handled or the fragment is gone.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        try {
            // Stays true unless the item or the activity is not recognised.
            boolean handled = true;
            // Stays false when the fragment is null.
            boolean result = false;
            Intrinsics.checkNotNullParameter(item, "item");
            ActionModeState modeState = (ActionModeState) this.target;
            BookmarksFragment fragment = modeState.fragment;
            if (fragment != null) {
                int menuItemId = item.getItemId();
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof QuranActivity) {
                    QuranActivity quranActivity = (QuranActivity) activity;
                    if (menuItemId == R.id.cab_delete) {
                        // The selection list returned here is later extended and kept as the
                        // presenter's pending rows.
                        ArrayList selected = fragment.adapter.getSelected();
                        int numberOfItems = selected.size();
                        Resources resources = fragment.requireResources();
                        BookmarkPresenter presenter = fragment.presenter;
                        // The deletion built from the selection is emitted to the row store before
                        // the timer starts.
                        presenter.rowStore.emit(presenter.buildDeletion(selected));
                        // A deletion still waiting is merged: its rows join this selection and its
                        // timer is disposed, so one new timer covers both sets.
                        if (presenter.pendingDeletion != null) {
                            ArrayList pendingRows = presenter.pendingRows;
                            if (pendingRows != null) {
                                selected.addAll(pendingRows);
                            }
                            Disposable pendingDeletion = presenter.pendingDeletion;
                            if (pendingDeletion != null) {
                                pendingDeletion.dispose();
                                presenter.pendingDeletion = null;
                                presenter.pendingRows = null;
                            }
                        }
                        // The presenter keeps the full row list until the timer completes or is
                        // disposed.
                        presenter.pendingRows = selected;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Scheduler timerScheduler = Schedulers.io();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(timerScheduler, "scheduler is null");
                        // The 4000 ms timer matches the message bar's 4000 ms display time.
                        Completable timer = Completable.timer(4000L, unit, timerScheduler);
                        PresenterAction action = new PresenterAction(presenter, 0);
                        // On completion a PresenterAction of kind 0 runs on the presenter; the
                        // subscription itself is made on the computation scheduler.
                        Completable doOnTimerElapsed = timer.doOnComplete(action).subscribeOn(Schedulers.computation());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        DeleteCallback deleteCallback = new DeleteCallback(1, presenter);
                        try {
                            // The ScheduledObserver delivers the outcome to deleteCallback on the
                            // Android main thread.
                            doOnTimerElapsed.subscribe(new ScheduledObserver(deleteCallback, scheduler, 1));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            Throwable wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        // deleteCallback is stored so that a later delete can dispose it through
                        // the branch above.
                        presenter.pendingDeletion = deleteCallback;
                        // The message text uses plural resources with the count of selected rows,
                        // computed before any earlier pending rows were merged in.
                        MessageBar bar = MessageBar.make(fragment.rootView,
                                resources.getQuantityString(R.plurals.bookmark_tag_deleted, numberOfItems,
                                        Integer.valueOf(numberOfItems)),
                                4000);
                        CharSequence text = bar.context.getText(R.string.undo);
                        ViewGroup snackbarBaseLayout = bar.layout;
                        Button button = ((SnackbarContentLayout) snackbarBaseLayout.getChildAt(0)).getActionView();
                        ClickDispatcher undoDispatcher;
                        // The undo action appears only when the undo text is non-empty and the
                        // fragment has an undo dispatcher; otherwise the button is hidden and its
                        // listener removed.
                        if (!TextUtils.isEmpty(text) && (undoDispatcher = fragment.undoDispatcher) != null) {
                            bar.hasAction = true;
                            button.setVisibility(View.VISIBLE);
                            button.setText(text);
                            button.setOnClickListener(new UndoClickListener(0, bar, undoDispatcher));
                        } else {
                            button.setVisibility(View.GONE);
                            button.setOnClickListener(null);
                            bar.hasAction = false;
                        }
                        snackbarBaseLayout.setBackgroundColor(
                                ContextCompat.getColor(quranActivity, R.color.snackbar_background_color));
                        // The bar is colored and shown for every delete, with or without an undo
                        // action.
                        bar.show();
                    } else if (menuItemId == R.id.cab_new_tag) {
                        // Skipped once the activity has saved its state, because showing a dialog
                        // commits a fragment transaction.
                        if (!quranActivity.stateSaved) {
                            FragmentManager supportFragmentManager = quranActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            new AddTagDialog().show(supportFragmentManager, "AddTagDialog");
                        }
                    } else if (menuItemId == R.id.cab_edit_tag) {
                        ArrayList selected = fragment.adapter.getSelected();
                        // Editing needs exactly one selected row; with any other count the click
                        // does nothing but still ends the mode.
                        if (selected.size() == 1) {
                            BookmarkRow row = (BookmarkRow) selected.get(0);
                            long tagId = row.tagId;
                            if (!quranActivity.stateSaved) {
                                FragmentManager supportFragmentManager = quranActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                String name = row.name;
                                // A tag row without a name throws here, before the dialog
                                // arguments are built.
                                Intrinsics.checkNotNull(name);
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", tagId);
                                bundle.putString("name", name);
                                AddTagDialog dialog = new AddTagDialog();
                                dialog.setArguments(bundle);
                                dialog.show(supportFragmentManager, "AddTagDialog");
                            }
                        }
                    } else if (menuItemId == R.id.cab_tag_bookmark) {
                        ArrayList selected = fragment.adapter.getSelected();
                        int size = selected.size();
                        long[] bookmarkIds = new long[size];
                        for (int i = 0; i < size; i++) {
                            // Collects the bookmark id of every selected row.
                            bookmarkIds[i] = ((BookmarkRow) selected.get(i)).bookmarkId;
                        }
                        // A single selection and a multiple one both pass a bookmark_ids array to
                        // the same dialog; the single case just wraps its one id in a new array.
                        if (size == 1) {
                            long bookmarkId = bookmarkIds[0];
                            if (!quranActivity.stateSaved) {
                                FragmentManager supportFragmentManager = quranActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                long[] singleId = {bookmarkId};
                                Bundle bundle = new Bundle();
                                bundle.putLongArray("bookmark_ids", singleId);
                                TagBookmarkDialog dialog = new TagBookmarkDialog();
                                dialog.setArguments(bundle);
                                dialog.show(supportFragmentManager, "TagBookmarkDialog");
                            }
                        } else if (!quranActivity.stateSaved) {
                            FragmentManager supportFragmentManager = quranActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            Bundle bundle = new Bundle();
                            bundle.putLongArray("bookmark_ids", bookmarkIds);
                            TagBookmarkDialog dialog = new TagBookmarkDialog();
                            dialog.setArguments(bundle);
                            dialog.show(supportFragmentManager, "TagBookmarkDialog");
                        }
                    } else {
                        // An item id that matches no action leaves the click unhandled.
                        handled = false;
                    }
                } else {
                    // Outside a QuranActivity no action runs and the click counts as unhandled.
                    handled = false;
                }
                result = handled;
            }
            // Every click ends the mode when one is active, whether or not the action ran.
            ActionMode actionMode = modeState.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The menu is inflated only when the activity and its inflater exist; true is returned
     * regardless, so the mode starts even with an empty menu.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        AppCompatActivity activity = ((ActionModeState) target).activity;
        if (activity != null) {
            MenuInflater menuInflater = activity.getMenuInflater();
            if (menuInflater != null) {
                menuInflater.inflate(R.menu.bookmark_contextual_menu, menu);
            }
        }
        return true;
    }

    // Kind 25: the info search box sends the query, submitted or still being typed.
    @Override
    public boolean onQueryTextSubmit(String query) {
        ((InfoTab) target).sendMessage(query, true);
        // Returning true marks the submit as handled, so SearchView takes no default action of its
        // own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ((InfoTab) target).sendMessage(newText, false);
        // Returning true marks each text change as handled by this listener.
        return true;
    }

    /**
     * The kind must match the target's type for the interface method that will be called.
     */
    public MultiTypeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6; the target is emoji support built around the given TextView.
     */
    public MultiTypeCallback(TextView view) {
        this.kind = 6;
        this.target = new EmojiTextViewSupport(view);
    }

    /**
     * Kind 5: attaches an emoji change watcher to the EditText, installs the shared emoji editable
     * factory on it, and keeps both in an EditTextBinding as the target.
     */
    public MultiTypeCallback(EditText editText) {
        this.kind = 5;
        EditTextBinding binding = new EditTextBinding();
        binding.editText = editText;
        EmojiTextChangeWatcher watcher = new EmojiTextChangeWatcher(editText);
        binding.textWatcher = watcher;
        editText.addTextChangedListener(watcher);
        // Lazily creates one shared factory; the second check under the lock stops two threads
        // that both saw null from each creating one.
        if (EmojiEditableSupport.instance == null) {
            synchronized (EmojiEditableSupport.lock) {
                if (EmojiEditableSupport.instance == null) {
                    EmojiEditableSupport factory = new EmojiEditableSupport();
                    try {
                        // The class is looked up without being initialized; if it cannot be
                        // loaded, changeWatcherClass keeps its previous value and the factory is
                        // still installed.
                        EmojiEditableSupport.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableSupport.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional; continue without it.
                    }
                    EmojiEditableSupport.instance = factory;
                }
            }
        }
        // Every EditText built this way shares the same factory instance.
        editText.setEditableFactory(EmojiEditableSupport.instance);
        this.target = binding;
    }

    /**
     * Kind 19: the target becomes a MutableLongList holding a copy of values in order; null gives
     * an empty list with capacity 16.
     */
    public MultiTypeCallback(long[] values) {
        this.kind = 19;
        MutableLongList buffer;
        if (values != null) {
            // The list is built from a copy, so later writes to the caller's array do not reach
            // it.
            long[] copy = Arrays.copyOf(values, values.length);
            buffer = new MutableLongList(copy.length);
            // start is the insertion index, here the size of the new list.
            int start = buffer._size;
            if (start < 0) {
                Failures.throwIndexError("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + start;
                long[] content = buffer.content;
                // The storage grows to the larger of the needed size and one and a half times its
                // length: length 4 needing 10 becomes 10, and length 8 needing 10 becomes 12.
                if (content.length < required) {
                    long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    buffer.content = grown;
                }
                long[] current = buffer.content;
                int count = buffer._size;
                // When inserting before existing elements, the tail is first moved right by the
                // number of new values.
                if (start != count) {
                    ArraysKt.copyInto(current, current, copy.length + start, start, count);
                }
                ArraysKt.copyInto(copy, current, start, 0, copy.length);
                // The size grows by the number of values copied in.
                buffer._size += copy.length;
            }
        } else {
            buffer = new MutableLongList(16);
        }
        this.target = buffer;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Always throws; the RuntimeException return type only lets callers write throw
        // rethrow(...) so that the compiler sees the path end.
        throw (T) throwable;
    }
}
