package app.couple.tests;

/**
 * Hash step of the generated navigation actions: (hash + value) * multiplier + last.
 */
final class Hashing {
    static int combine(int hash, int value, int multiplier, int last) {
        return (hash + value) * multiplier + last;
    }
}
