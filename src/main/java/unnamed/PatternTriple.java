/*
 * Immutable value pairing two DataCharacter values with a FinderPattern. Any of the three may be
 * null, and equality and hashing are null-aware and based on content.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Two junctions and a step, compared by value.
 */
final class PatternTriple {
    private final DataCharacter first;
    private final DataCharacter second;
    private final FinderPattern third;

    PatternTriple(DataCharacter first, DataCharacter second, FinderPattern third, boolean isCodingMark) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static boolean equalsOrNull(Object o1, Object o2) {
        // Two nulls count as equal, and a null never equals a non-null.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    private static int hashNotNull(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    FinderPattern getThird() {
        return third;
    }

    DataCharacter getFirst() {
        return first;
    }

    DataCharacter getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternTriple)) {
            return false;
        }
        PatternTriple triple =(PatternTriple)o;
        return equalsOrNull(first, triple.first) && equalsOrNull(second, triple.second) && equalsOrNull(third, triple.third);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, with null counting as 0. Swapping first and second gives the
        // same hash, but equals still tells those two triples apart.
        return hashNotNull(first) ^ hashNotNull(second) ^ hashNotNull(third);
    }

    /**
     * @return whether there is no second junction
     */
    public boolean mustBeLast() {
        return this.second == null;
    }

    @Override
    public String toString() {
        // Prints the FinderPattern through getValue, or the text null when it is absent.
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.getValue()) +
                " ]";
    }
}
