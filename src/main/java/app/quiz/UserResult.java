/*
 * Holds one named user's score as an x and a y point value. The constructor rejects a null name,
 * and equals, hashCode and toString all use name, xPoints and yPoints.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class UserResult {

    public final String name;

    public final int xPoints;

    public final int yPoints;

    /**
     * The arguments come points first and name last, unlike the field order and the toString
     * order.
     */
    public UserResult(int xPoints, int yPoints, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.xPoints = xPoints;
        this.yPoints = yPoints;
    }

    @Override
    public final String toString() {
        String name = this.name;
        int xPoints = this.xPoints;
        return new StringBuilder("UserResult(name=").append(name).append(", xPoints=").append(xPoints).append(", yPoints=").append(this.yPoints).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return (((this.name.hashCode() * 31) + this.xPoints) * 31) + this.yPoints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserResult)) {
            return false;
        }
        UserResult userResult = (UserResult) other;
        if (!Intrinsics.areEqual(this.name, userResult.name)) {
            return false;
        }
        if (this.xPoints != userResult.xPoints) {
            return false;
        }
        return this.yPoints == userResult.yPoints;
    }
}
