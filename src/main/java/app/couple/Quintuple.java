/*
 * An immutable holder for five values of any type, each possibly null, with equality, hashing and
 * text built field by field from first to fifth.
 */
package app.couple;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple {
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public Quintuple(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quintuple)) {
            return false;
        }
        Quintuple quintuple = (Quintuple) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances holding only nulls
        // compare equal.
        return Intrinsics.areEqual(this.first, quintuple.first) && Intrinsics.areEqual(this.second, quintuple.second) && Intrinsics.areEqual(this.third, quintuple.third) && Intrinsics.areEqual(this.fourth, quintuple.fourth) && Intrinsics.areEqual(this.fifth, quintuple.fifth);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is ((((h1*31 + h2)*31 + h3)*31 + h4)*31 + h5), with 0 for null. For example,
        // values hashing to 1, 0, 0, 0 and 2 give 31^4 + 2 = 923523.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        int hashCode3 = (hashCode2 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.fourth;
        int hashCode4 = (hashCode3 + (obj4 == null ? 0 : obj4.hashCode())) * 31;
        Object obj5 = this.fifth;
        if (obj5 != null) {
            i = obj5.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        // Null fields print as null.
        return "Quintuple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ", fifth=" + this.fifth + ")";
    }
}
