/*
 * Exposes a fixed array of enum constants as a read-only list. Membership and index lookups use
 * each constant's ordinal to read a single array slot instead of scanning the array. This relies
 * on `entries[i]` having ordinal i, and an element counts as present only if that slot holds the
 * same instance.
 */
package app.enums;

import lazy.LazyListScope;

import intrinsics.Intrinsics;

import java.io.Serializable;

import stdlib.ArrayHelpers;
import stdlib.ListBase;

public final class EnumEntriesList<T extends Enum<T>> extends ListBase implements Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum arguments, including null, are never members, so no cast or ordinal call is
        // attempted on them.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // `getOrNull` makes an ordinal beyond the array give null rather than throw, so an enum
        // constant from another type with a larger ordinal is reported absent.
        return ((Enum) ArrayHelpers.getOrNull(element.ordinal(), this.entries)) == element;
    }

    @Override
    public final Object get(int i) {
        T[] array = this.entries;
        int length = array.length;
        if (i >= 0 && i < length) {
            return array[i];
        }
        // Out-of-range indexes throw with the index and the size in the message, for example
        // "index: 5, size: 3".
        throw new IndexOutOfBoundsException(LazyListScope.joinInts(i, length, "index: ", ", size: "));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArrayHelpers.getOrNull(ordinal, this.entries)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
