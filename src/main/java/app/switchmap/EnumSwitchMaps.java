/*
 * Builds lookup arrays that turn an enum constant's ordinal into a small case number for switch
 * statements. Each array is sized by its enum's values().length and then filled slot by slot with
 * hard-coded ordinals. Every write sits in its own try that catches NoSuchFieldError, so such a
 * failure loses only that one entry. Slots never written keep Java's default 0. All of this runs
 * once, in the static initializer, when the class is first used.
 */
package app.switchmap;

import descriptors.ClassKind;
import descriptors.Modality;
import descriptors.ModalityCompanion;

import proto.ProtoClassKind;
import proto.ProtoModality;
import proto.ProtoProjection;
import proto.ProtoVariance;
import proto.ProtoVisibility;

import types.Variance;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ProtoModality ordinal; ordinals 0 to 3 map in order to 1 to 4.
     */
    public static final int[] $SwitchMap$proto$ProtoModality;

    /**
     * Indexed by Modality ordinal, in an order that differs from declaration: ordinals 0, 2, 3, 1
     * map to 1, 2, 3, 4, so a constant at ordinal 1 reads 4.
     */
    public static final int[] $SwitchMap$descriptors$Modality;

    static {
        // The indices are literals, so the enum needs at least four constants. With a shorter
        // array, slot 3 throws ArrayIndexOutOfBoundsException, which the catch does not take, and
        // class initialization fails.
        int[] protoModalityMap = new int[ProtoModality.values().length];
        try {
            protoModalityMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoModalityMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoModalityMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoModalityMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$proto$ProtoModality = protoModalityMap;
        int[] modalityMap = new int[Modality.values().length];
        try {
            modalityMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Reading Modality.Companion first ties the write to that field resolving; if it does
            // not, NoSuchFieldError skips the write and the slot stays 0.
            ModalityCompanion companion = Modality.Companion;
            modalityMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModalityCompanion companion = Modality.Companion;
            modalityMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModalityCompanion companion = Modality.Companion;
            modalityMap[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        // ProtoVisibility ordinals 0, 1, 4, 2, 3, 5 map to 1 through 6; ordinal 4, for example,
        // reads 3.
        int[] visibilityMap = new int[ProtoVisibility.values().length];
        try {
            visibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilityMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        int[] protoClassKindMap = new int[ProtoClassKind.values().length];
        try {
            protoClassKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoClassKindMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$descriptors$Modality = modalityMap;
        int[] classKindMap = new int[ClassKind.values().length];
        try {
            classKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Slots 1 to 5 depend on ClassKind.CLASS resolving, while slot 0 above is written
            // without that read.
            ClassKind kind = ClassKind.CLASS;
            classKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ClassKind kind = ClassKind.CLASS;
            classKindMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        int[] protoVarianceMap = new int[ProtoVariance.values().length];
        try {
            protoVarianceMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoVarianceMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protoVarianceMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] projectionMap = new int[ProtoProjection.values().length];
        try {
            projectionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            projectionMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Variance ordinal 0 is the third case, after ordinals 1 and 2: 1 maps to 1, 2 maps to 2
        // and 0 maps to 3.
        int[] varianceMap = new int[Variance.values().length];
        try {
            varianceMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            varianceMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            varianceMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
