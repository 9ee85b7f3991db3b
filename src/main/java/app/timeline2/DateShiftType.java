package app.timeline2;

/**
 * Which custom milestone text an edit goes to (CoupleActionLambda kind 2, DateShiftCallback): in
 * the order of MilestoneText's fields.
 */
public enum DateShiftType {
    DAY_BEFORE,
    DAY_AFTER,
    YEAR_BEFORE,
    YEAR_AFTER
}
