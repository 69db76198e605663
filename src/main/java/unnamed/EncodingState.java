/*
 * Encoder states form a backward-linked chain: each transition builds a new state whose previous
 * link is the current one. previousState walks back, and each subclass supplies appendTo to write
 * its bits into a BitArray.
 */
package unnamed;

/**
 * Super class for encoder states.
 */
abstract class EncodingState {

  /**
   * Initial state of the encoder
   */
  static final EncodingState INITIAL_STATE = new BitValueSegment(null, 0, 0);

  private final EncodingState previous;

  EncodingState(EncodingState previous) {
    this.previous = previous;
  }

  final EncodingState transitionToAscii(int value, int length) {
    return new BitValueSegment(this, value, length);
  }

  final EncodingState transitionToC40(int value, int length) {
    return new C40State(this, value, length);
  }

  final EncodingState previousState() {
    return previous;
  }

  abstract void appendTo(com.google.zxing.common.BitArray bits, byte[] bufferIn);

}
