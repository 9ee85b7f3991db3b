package app.couple.tests;

import java.util.List;

/**
 * Scores of the two partners and their names (first name = first score), for the who-won header.
 */
public final class ResultState {
    public final int firstScore;
    public final int secondScore;
    public final List names;

    public ResultState(int firstScore, int secondScore, List names) {
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.names = names;
    }
}
