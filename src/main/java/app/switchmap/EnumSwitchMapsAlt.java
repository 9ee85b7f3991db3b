/*
 * Builds ordinal-to-case arrays for ProtoMemberKind, for the array returned by
 * UnboxedEnums.values(4) and for ProtoVisibility. It uses the same try-per-slot pattern as
 * EnumSwitchMaps, so a NoSuchFieldError skips one slot and leaves it 0.
 */
package app.switchmap;

import enums.UnboxedEnums;

import proto.ProtoMemberKind;
import proto.ProtoVisibility;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumSwitchMapsAlt {
    /**
     * ProtoMemberKind ordinals 0 to 3 map in order to 1 to 4.
     */
    public static final int[] $SwitchMap$proto$ProtoMemberKind;

    /**
     * Same ordering as the visibility map in EnumSwitchMaps: ordinals 0, 1, 4, 2, 3, 5 map to 1
     * through 6.
     */
    public static final int[] $SwitchMap$proto$ProtoVisibility;

    static {
        int[] memberKindMap = new int[ProtoMemberKind.values().length];
        try {
            memberKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$proto$ProtoMemberKind = memberKindMap;
        // Slots 0 to 3 are written by literal index, so UnboxedEnums.values(4) must return at
        // least four elements or the static initializer fails.
        int[] kindMap = new int[UnboxedEnums.values(4).length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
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
        $SwitchMap$proto$ProtoVisibility = visibilityMap;
    }
}
