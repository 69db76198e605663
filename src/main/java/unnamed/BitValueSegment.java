/*
 * One link in a chain of encoding states; appending it writes a fixed value of the given bit width
 * and ignores the text.
 */
package unnamed;

import com.google.zxing.common.BitArray;

final class BitValueSegment extends EncodingState {

    private final short value;
    private final short bitCount;

    BitValueSegment(EncodingState prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    void appendTo(BitArray bits, byte[] text) {
        bits.appendBits(value, bitCount);
    }


    @Override
    public String toString() {
        short v = this.value;
        short c = this.bitCount;
        // Setting bit c before toBinaryString keeps leading zeros: value 5 with count 4 gives
        // 10101, shown as <0101>.
        return "<" + Integer.toBinaryString(((v & (1 << c) - 1) | 1 << c) | (1 << this.bitCount)).substring(1) + ">";
    }

}
