/*
 * Holds one int and one object whose meaning depends on the constructor used, and each method
 * casts the object to the type it needs. The object can be a map of state entries parsed from XML,
 * a codec array filled on first use, a bottom sheet behaviour, a keyframe map, a media session
 * service or a byte scratch buffer. Calling a method on an instance built for another purpose
 * fails at the cast or on first use. The int serves as default state id, codec list kind, sheet
 * state or running count of bytes read, among other uses.
 */
package app.config.parse;

import anim.Keyframe;

import codec.CodecCatalog;

import constraint.StateEntry;
import constraint.StateVariant;

import extract.InputSource;

import host.HostComponent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.EasingKt;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.media3.session.MediaSessionService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import net.jalrodex.quran.warsh.R;

import parse.ScratchBuffer;

import session.PlaybackSession;

public final class StateConfig implements CodecCatalog, AccessibilityViewCommand {
   /**
    * Meaning varies by constructor; readVarLengthInt adds each call's consumed byte count to it,
    * so it grows across calls.
    */
   public int index;
   public Object target;

   public StateConfig(int index, Object target) {
      this.target = target;
      this.index = index;
   }

   public StateConfig(HostComponent host, int index) {
      Objects.requireNonNull(host);
      this.target = host;
      this.index = index;
   }

   public StateConfig(Object target) {
      this.index = 0;
      this.target = target;
   }

   public StateConfig(Context context, XmlResourceParser xmlResourceParser) {
      // Starts at -1 so it stays -1 when the StateSet attributes give no default state.
      index = -1;
      this.target = new SparseArray();
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.StateSet);
      for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; i++) {
         int index = obtainStyledAttributes.getIndex(i);
         // Only the attribute at styleable position 0 is read; it gives the default state's
         // resource id, falling back to the current index.
         if (index == 0) {
            this.index = obtainStyledAttributes.getResourceId(index, this.index);
         }
      }
      obtainStyledAttributes.recycle();
      // Remembers the most recent State so later Variant tags attach to it; a Variant that comes
      // before any State is parsed but dropped.
      StateEntry stateSet = null;
      try {
         for (int eventType = xmlResourceParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
               xmlResourceParser.getName();
            } else if (eventType == XmlPullParser.START_TAG) {
               String name = xmlResourceParser.getName();
               int i;
               switch (name) {
                  case "State":
                     i = 2;
                     break;
                  case "LayoutDescription":
                     i = 0;
                     break;
                  case "StateSet":
                     i = 1;
                     break;
                  case "Variant":
                     i = 3;
                     break;
                  default:
                     i = -1;
                     break;
               }
               // LayoutDescription and StateSet open tags need no action; State and Variant build
               // entries, and any other tag is only logged.
               if (i != 0 && i != 1) {
                  if (i != 2) {
                     if (i != 3) {
                        Log.v("ConstraintLayoutStates", "unknown tag ".concat(name));
                     } else {
                        StateVariant variant = new StateVariant(context, xmlResourceParser);
                        if (stateSet != null) {
                           stateSet.variants.add(variant);
                        }
                     }
                  } else {
                     // Entries are keyed by their own id, so a later State with the same id
                     // replaces the earlier one in the map, while Variants keep attaching to
                     // whichever State was parsed last.
                     stateSet = new StateEntry(context, xmlResourceParser);
                     ((SparseArray)this.target).put(stateSet.id, stateSet);
                  }
               }
            } else if (eventType == XmlPullParser.END_TAG && "StateSet".equals(xmlResourceParser.getName())) {
               // Stops at the closing StateSet tag, so anything after it in the document is left
               // unread.
               return;
            }
         }
      } catch (XmlPullParserException xmlPullParserException) {
         // A malformed or unreadable document is only printed; the map keeps the entries read
         // before the error.
         xmlPullParserException.printStackTrace();
      } catch (IOException iOException) {
         iOException.printStackTrace();
      }
   }

   /**
    * Kind 6 prepares readVarLengthInt with an 8-byte buffer, room for the first byte plus up to
    * seven more; kind 9 prepares addState's map; any other kind stores a one-element list holding
    * null.
    */
   public StateConfig(int kind) {
      switch (kind) {
         case 6:
            this.target = new ScratchBuffer(8);
            return;
         case 9:
            {
               this.index = 300;
               this.target = new MutableIntObjectMap();
               return;
            }
         default:
            this.index = 1;
            this.target = Collections.singletonList(null);
            return;
      }
   }

   public StateConfig() {
   }

   /**
    * Always reports true, whichever constructor built the instance.
    */
   @Override
   public  boolean hasExplicitSecureDecoders() {
      return true;
   }

   /**
    * target must be a BottomSheetBehavior; the stored index is the state it moves to, and the
    * command always reports success.
    */
   @Override
   public boolean perform(View view, CommandArguments arguments) {
      ((BottomSheetBehavior)this.target).setState(this.index);
      return true;
   }

   @Override
   public  MediaCodecInfo getCodecInfoAt(int index) {
      // The codec array is fetched once and cached in target, with index passed as
      // MediaCodecList's kind; getCodecCount shares this cache, so either method may trigger the
      // fetch.
      if (this.target == null) {
          target = (new MediaCodecList(this.index)).getCodecInfos();
      }

      // An index outside the cached array throws ArrayIndexOutOfBoundsException.
      return ((MediaCodecInfo[])target)[index];
   }

   /**
    * Stores a linear-eased keyframe for value at timeStamp in the map from kind 9; an existing
    * keyframe at that time is replaced.
    */
   public Keyframe addState(Float value, int timeStamp) {
      Keyframe keyframe = new Keyframe(value, EasingKt.getLinearEasing());
      keyframe.mode = 0;
      ((MutableIntObjectMap)this.target).put(timeStamp, keyframe);
      return keyframe;
   }

   /**
    * target must be the MediaSessionService; only a key-down event is attached, carrying keyCode.
    */
   public Intent buildMediaButtonIntent(PlaybackSession session, int keyCode) {
      // The intent targets the service's own class and carries the session's uri as data.
      Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
      intent.setData(session.core.uri);
      intent.setComponent(new ComponentName((MediaSessionService)this.target, this.target.getClass()));
      intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
      return intent;
   }

   /**
    * Both feature queries delegate straight to the given capabilities.
    */
   @Override
   public  boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureRequired(feature);
   }

   @Override
   public  int getCodecCount() {
      if (this.target == null) {
          target = (new MediaCodecList(this.index)).getCodecInfos();
      }

      return ((MediaCodecInfo[])this.target).length;
   }


   // The leading zero bits of the first byte give the number of bytes that follow it.
   public long readVarLengthInt(InputSource input) {
      ScratchBuffer buffer = (ScratchBuffer)this.target;
      input.readFully(buffer.data, 0, 1, false);
      int firstByte = buffer.data[0] & 255;
      // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and index is not
      // advanced.
      if (firstByte == 0) {
         return Long.MIN_VALUE;
      } else {
         int mask = 128;
         int extraBytes = 0;

         // Example: first byte 0x40 fails the 0x80 test, so the mask moves to 0x40 and one extra
         // byte is needed; since the first byte is nonzero, at most seven extra bytes are ever
         // counted.
         for (; (firstByte & mask) == 0; ++extraBytes) {
            mask >>= 1;
         }

         // Clears the marker bit, so 0x40 leaves 0 and a following byte 0x05 then gives the value
         // 5.
         long value = firstByte & ~mask;
         input.readFully(buffer.data, 1, extraBytes, false);

         for (int i = 0; i < extraBytes; ++i) {
            value = (value << 8) | (buffer.data[1 + i] & 255);
         }

         // Counts every byte consumed, including the first, so the example above adds 2.
         this.index += extraBytes + 1;
         return value;
      }
   }

   /**
    * Width and height are fixed at -1 before matching, and the first variant that matches wins.
    */
   public int findMatchingState(int stateId) {
      int stateIndex = -1;
      float width = -1f;
      float height = -1f;
      SparseArray stateSets = (SparseArray)target;
      
      // For a specific id, a missing entry yields -1, no matching variant yields the entry's own
      // constraints id, and a match yields that variant's constraints id.
      if (!(-1 == stateId)) {
         StateEntry activeStateSet = (StateEntry)stateSets.get(stateId);
         if (activeStateSet != null) {
            for (int i = 0; i < activeStateSet.variants.size(); i++) {
               if (((StateVariant)activeStateSet.variants.get(i)).matches(width, height)) {
                  stateIndex = i;
                  break;
               }
            }
            if (-1 == stateIndex) {
               return activeStateSet.constraintsId;
            }
            return ((StateVariant)activeStateSet.variants.get(stateIndex)).constraintsId;
         }
      } else {
         StateEntry activeStateSet;
         // With -1 the first entry in key order is used, and only a matching variant's constraints
         // id is returned; no match gives -1.
         if (stateId == -1) {
            activeStateSet = (StateEntry)stateSets.valueAt(0);
         } else {
            activeStateSet = (StateEntry)stateSets.get(-1);
         }
         if (activeStateSet != null) {
            for (int i = 0; i < activeStateSet.variants.size(); i++) {
               if (((StateVariant)activeStateSet.variants.get(i)).matches(width, height)) {
                  stateIndex = i;
                  break;
               }
            }
            if (-1 == stateIndex) {
               return -1;
            }
            if (-1 == stateIndex) {
               return activeStateSet.constraintsId;
            }
            return ((StateVariant)activeStateSet.variants.get(stateIndex)).constraintsId;
         }
      }
      return -1;
   }

   @Override
   public  boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureSupported(feature);
   }
}
