/*
 * Holds one of several unrelated kinds of state in the shared fields `extra`, `count` and
 * `payload`, and `kind` (fixed at construction) tells which reading applies. Kind 1 keeps
 * contiguous segments in an ObjectVector, with `count` as the total length and `extra` caching the
 * last segment found. Kind 7 is a parsed complex color: either a gradient Shader or a
 * ColorStateList with its default color, built by `fromXml`. Kind 8 renders a `$`-rooted path from
 * descriptor and index arrays, and the int constructor's non-1 branch sets up an HMAC-SHA1 over a
 * byte buffer.
 */
package app.colors;

import intervals.Interval;
import intervals.IntervalContent;
import intervals.IntervalSearch;

import platform.PlatformHost;

import owners.Owner;

import vectors.ObjectVector;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import text.TextStyler;

import app.couple.tests2.ObneNorHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import intrinsics.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

import descriptors.ElementDescriptor;
import descriptors.StructureKinds;

import resources.ColorStateLists;
import resources.TypedArrays;

import serialization.WidgetStyle;

import styleables.Styleables;

import tasks.IndexedAction;

import timing.DelayedTasks;

public final class ComplexColorHolder {
   public Object extra;
   public int count;
   /**
    * Selects which interpretation of `extra`, `count` and `payload` the methods may use; calling a
    * method meant for another kind fails with a ClassCastException on its cast.
    */
   public final int kind;
   public Object payload;

   public ComplexColorHolder(int count, String extra, ArrayList payload) {
      this.kind = 3;
      this.count = count;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * The delayed task is created with this holder passed to the action, so the action can reach
    * the owner through `payload`.
    */
   public ComplexColorHolder(Owner owner) {
      this.kind = 4;
      this.extra = DelayedTasks.create(150, new IndexedAction(27, this));
      this.payload = owner;
   }

   /**
    * Kind 7 keeps either a shader or a ColorStateList. `count` holds the list's default color, or
    * 0 when a shader is given.
    */
   public ComplexColorHolder(Shader shader, ColorStateList colorStateList, int color) {
      this.kind = 7;
      this.payload = shader;
      this.extra = colorStateList;
      this.count = color;
   }

   public ComplexColorHolder(PlatformHost host) {
      this.kind = 2;
      this.payload = host;
   }

   /**
    * Kind 1 starts an empty segment vector with room for 16 intervals. Any other kind gets a
    * 4096-byte initial buffer in `extra`, an HMAC-SHA1 Mac in `payload` and the MAC length in
    * `count`.
    */
   public ComplexColorHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.payload = new ObjectVector(new Interval[16]);
            return;
         default:
            this.extra = new ByteArrayOutputStream(4096);
            try {
               Mac mac = Mac.getInstance("HmacSHA1");
               this.payload = mac;
               this.count = mac.getMacLength();
               return;
            } catch (NoSuchAlgorithmException e) {
               // An unavailable algorithm is rethrown unchecked, so construction either fully
               // succeeds or throws.
               throw new RuntimeException(e);
            }
      }
   }

   /**
    * Sets only `kind`, leaving the other fields null or 0 for the caller to fill in;
    * `getPositionDescription` needs `payload` and `extra` assigned before use.
    */
   public ComplexColorHolder(int kind, boolean marker) {
      this.kind = kind;
   }

   /**
    * Appends a segment of `length` positions after the existing ones. For example, adding 3 and
    * then 5 gives segments covering 0–2 and 3–7, with `count` becoming 8.
    */
   public void addSegment(int length, IntervalContent key) {
      if (length < 0) {
         String message = TextStyler.join("size should be >=0, but was ", length);
         throw new IllegalArgumentException(message.toString());
      }
      // Zero-length segments are skipped, so every stored interval covers at least one index and
      // lookups never land on an empty one.
      if (length == 0) {
         return;
      }
      // The current total is the new segment's starting offset, so segments tile 0..count-1
      // without gaps, which the binary search in `findSegment` depends on.
      Interval interval = new Interval(this.count, length, key);
      this.count += length;
      ((ObjectVector) this.payload).add(interval);
   }

   /**
    * Valid offsets are 0 to count-1. With count 8, offset 8 throws with the message "Index 8, size
    * 8".
    */
   public void checkIndex(int offset) {
      if (offset < 0 || offset >= this.count) {
         throw new IndexOutOfBoundsException(TextStyler.startBuilder(offset, "Index ", ", size ").append(this.count).toString());
      }
   }

   /**
    * Parses an XML resource whose root is `<selector>` or `<gradient>`. The parser is closed on
    * every path, including when an exception is thrown.
    */
   public static ComplexColorHolder fromXml(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
      XmlResourceParser parser = resources.getXml(id);
      try {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      int type;
      // Skips events until the first START_TAG (2) or END_DOCUMENT (1), so leading whitespace and
      // comments are ignored.
      do {
         type = parser.next();
      } while (type != 2 && type != 1);
      if (type != 2) {
         throw new XmlPullParserException("No start tag found");
      }
      String tag = parser.getName();
      // Throws a NullPointerException if the parser reports no tag name.
      tag.getClass();
      if (!tag.equals("gradient")) {
         if (!tag.equals("selector")) {
            String message = parser.getPositionDescription() + ": unsupported complex color tag " + tag;
            throw new XmlPullParserException(message);
         }
         ColorStateList colorStateList = ColorStateLists.inflate(resources, parser, attrs, theme);
         int defaultColor = colorStateList.getDefaultColor();
         return new ComplexColorHolder(null, colorStateList, defaultColor);
      }
      String gradientTag = parser.getName();
      if (!gradientTag.equals("gradient")) {
         String message = parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag;
         throw new XmlPullParserException(message);
      }
      TypedArray array = TypedArrays.obtainAttributes(resources, theme, attrs, Styleables.GRADIENT_COLOR);
      // Each attribute is read only when the tag actually declares it, so an absent attribute
      // yields 0 instead of a themed or default value.
      float startX = !TypedArrays.hasAttribute(parser, "startX") ? 0.0F : array.getFloat(8, 0.0F);
      float startY = !TypedArrays.hasAttribute(parser, "startY") ? 0.0F : array.getFloat(9, 0.0F);
      float endX = !TypedArrays.hasAttribute(parser, "endX") ? 0.0F : array.getFloat(10, 0.0F);
      float endY = !TypedArrays.hasAttribute(parser, "endY") ? 0.0F : array.getFloat(11, 0.0F);
      float centerX = !TypedArrays.hasAttribute(parser, "centerX") ? 0.0F : array.getFloat(3, 0.0F);
      float centerY = !TypedArrays.hasAttribute(parser, "centerY") ? 0.0F : array.getFloat(4, 0.0F);
      int gradientType = !TypedArrays.hasAttribute(parser, "type") ? 0 : array.getInt(2, 0);
      int startColor = !TypedArrays.hasAttribute(parser, "startColor") ? 0 : array.getColor(0, 0);
      boolean hasCenterColor = TypedArrays.hasAttribute(parser, "centerColor");
      int centerColor = !TypedArrays.hasAttribute(parser, "centerColor") ? 0 : array.getColor(7, 0);
      int endColor = !TypedArrays.hasAttribute(parser, "endColor") ? 0 : array.getColor(1, 0);
      int tileMode = !TypedArrays.hasAttribute(parser, "tileMode") ? 0 : array.getInt(6, 0);
      float gradientRadius = !TypedArrays.hasAttribute(parser, "gradientRadius") ? 0.0F : array.getFloat(5, 0.0F);
      array.recycle();
      // Child `<item>` elements are expected exactly one level below `<gradient>`.
      int innerDepth = parser.getDepth() + 1;
      ArrayList offsets = new ArrayList<>(20);
      ArrayList colors = new ArrayList<>(20);
      while (true) {
         int next = parser.next();
         if (next == 1) {
            break;
         }
         int depth = parser.getDepth();
         // The loop ends at the end of the document or at the END_TAG (3) that closes
         // `<gradient>`, because that tag is the first one seen at a depth shallower than the
         // children.
         if (depth < innerDepth && next == 3) {
            break;
         }
         // Only direct `<item>` children are collected, and deeper nested tags are ignored. Each
         // item must have both a color and an offset, or parsing fails.
         if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            TypedArray itemArray = TypedArrays.obtainAttributes(resources, theme, attrs, Styleables.GRADIENT_COLOR_ITEM);
            boolean hasColor = itemArray.hasValue(0);
            boolean hasOffset = itemArray.hasValue(1);
            if (!hasColor || !hasOffset) {
               String message = parser.getPositionDescription()
                     + ": <item> tag requires a 'color' attribute and a 'offset' attribute!";
               throw new XmlPullParserException(message);
            }
            int color = itemArray.getColor(0, 0);
            float offset = itemArray.getFloat(1, 0.0F);
            itemArray.recycle();
            colors.add(Integer.valueOf(color));
            offsets.add(Float.valueOf(offset));
         }
      }
      ObneNorHelper stops;
      if (colors.size() > 0) {
         stops = new ObneNorHelper(colors, offsets);
      } else {
         stops = null;
      }
      // Explicit items take precedence. Without them, the stops come from start/end colors, with
      // the center color included only when the tag declared it.
      if (stops == null) {
         if (hasCenterColor) {
            stops = new ObneNorHelper(startColor, centerColor, endColor);
         } else {
            stops = new ObneNorHelper(startColor, endColor);
         }
      }
      Shader shader;
      // Gradient type 1 makes a radial shader and 2 a sweep shader, and any other value, including
      // an absent type (0), makes a linear one.
      if (gradientType != 1) {
         if (gradientType != 2) {
            // Tile mode 1 maps to REPEAT and 2 to MIRROR, and anything else, including absent,
            // falls back to CLAMP.
            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                  : Shader.TileMode.REPEAT;
            int[] stopColors = (int[]) stops.primary;
            float[] stopOffsets = (float[]) stops.secondary;
            shader = new LinearGradient(startX, startY, endX, endY, stopColors, stopOffsets, mode);
         } else {
            int[] stopColors = (int[]) stops.primary;
            float[] stopOffsets = (float[]) stops.secondary;
            shader = new SweepGradient(centerX, centerY, stopColors, stopOffsets);
         }
      } else {
         // A radial gradient needs a positive radius, so a missing or zero `gradientRadius` fails
         // here rather than producing a degenerate shader.
         if (gradientRadius <= 0.0F) {
            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
         }
         Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
               : Shader.TileMode.REPEAT;
         int[] stopColors = (int[]) stops.primary;
         float[] stopOffsets = (float[]) stops.secondary;
         shader = new RadialGradient(centerX, centerY, gradientRadius, stopColors, stopOffsets, mode);
      }
      // The gradient result carries no ColorStateList, so `hasStatefulColor` returns false for it.
      return new ComplexColorHolder(shader, null, 0);
      } finally {
         parser.close();
      }
   }

   /**
    * Maps a position to the segment containing it. The last hit is cached in `extra`, so repeated
    * lookups in the same segment skip the search.
    */
   public Interval findSegment(int index) {
      this.checkIndex(index);
      Interval cached = (Interval) this.extra;
      if (cached != null) {
         int size = cached.size;
         int start = cached.startIndex;
         // The cached segment is reused only when start <= index < start + size. For example, a
         // segment at 3 with size 5 matches indexes 3 through 7.
         if (index < size + start && start <= index) {
            return cached;
         }
      }
      ObjectVector segments = (ObjectVector) this.payload;
      // Falls back to a binary search over the segments, which are ordered by start because
      // `addSegment` only appends at the end.
      int position = IntervalSearch.binarySearch(index, segments);
      cached = (Interval) segments.content[position];
      this.extra = cached;
      return cached;
   }

   /**
    * Builds a path string from slots 0 to `count`. `payload` holds an element per depth and
    * `extra` holds the matching int index.
    */
   public String getPositionDescription() {
      StringBuilder builder = new StringBuilder("$");
      int depth = this.count + 1;
      for (int i = 0; i < depth; i++) {
         Object element = ((Object[]) this.payload)[i];
         if (element instanceof ElementDescriptor) {
            ElementDescriptor descriptor = (ElementDescriptor) element;
            // List levels print as `[i]` unless the index is -1. Other descriptor levels print
            // `.name` for index >= 0, so an element named "a" followed by list index 0 gives
            // "$.a[0]".
            if (Intrinsics.areEqual(descriptor.getKind(), StructureKinds.LIST)) {
               if (((int[]) this.extra)[i] != -1) {
                  builder.append("[");
                  builder.append(((int[]) this.extra)[i]);
                  builder.append("]");
               }
            } else {
               int elementIndex = ((int[]) this.extra)[i];
               if (elementIndex >= 0) {
                  builder.append(".");
                  builder.append(descriptor.getElementName(elementIndex));
               }
            }
         } else if (element != WidgetStyle.instance) {
            builder.append("['");
            builder.append(element);
            builder.append("']");
         }
      }
      return builder.toString();
   }

   /**
    * Only a color-list result can be stateful, and a shader always yields false.
    */
   public boolean hasStatefulColor() {
      if ((Shader) this.payload == null) {
         ColorStateList colorStateList = (ColorStateList) this.extra;
         if (colorStateList != null && colorStateList.isStateful()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Must be called before `updateMac`, because the Mac rejects updates until it is initialised.
    * An invalid key is rethrown unchecked.
    */
   public void initKey(byte[] key) {
      try {
         ((Mac) this.payload).init(new SecretKeySpec(key, "HmacSHA1"));
      } catch (InvalidKeyException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public String toString() {
      // Only kind 8 has a meaningful text form. All other kinds use the default Object
      // representation.
      switch (this.kind) {
         case 8:
            return getPositionDescription();
         default:
            return super.toString();
      }
   }

   // Feeds the buffered bytes, except the last `input` ones, to the MAC in 16-byte chunks.
   public void updateMac(int input) {
      ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.extra;
      byte[] bytes = buffer.toByteArray();
      // For example, with 40 buffered bytes and input 4, the limit is 36, so chunks of 16, 16 and
      // 4 are fed. If input >= the buffer length, nothing is fed.
      int limit = bytes.length - input;
      int next;
      for (int offset = 0; offset < limit; offset = next) {
         next = offset + 16;
         int chunk = next <= limit ? 16 : limit - offset;
         ((Mac) this.payload).update(bytes, offset, chunk);
      }
      // The reset empties the whole buffer, including the bytes that were held back from the MAC.
      buffer.reset();
   }
}
