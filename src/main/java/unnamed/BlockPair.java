package unnamed;

/**
 * <p>Holds a block of data bytes together with its error correction bytes.</p>
 */
final class BlockPair {

    /**
     * The arrays are stored and returned without copying, so edits by either side are shared.
     */
    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    BlockPair(byte[] data, byte[] errorCorrection) {
        this.dataBytes = data;
        this.errorCorrectionBytes = errorCorrection;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }

}
