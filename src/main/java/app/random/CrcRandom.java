/*
 * Produces a byte stream from three int state words, into which update folds each input byte.
 * nextByte derives an output byte from the third word alone and changes no state. The shared
 * crcTable holds the byte-wise CRC-32 remainders used by both of update's CRC steps.
 */
package app.random;

public final class CrcRandom {
    public static final int[] crcTable;
    public final int[] state = new int[3];

    static {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int value = i;
            int bit = 0;
            while (bit < 8) {
                bit++;
                // Example: i = 128 shifts right seven times down to 1 with no XOR, then the eighth
                // step XORs, so table[128] = 0xedb88320.
                value = (value & 1) == 1 ? (value >>> 1) ^ 0xedb88320 : value >>> 1;
            }
            table[i] = value;
        }
        crcTable = table;
    }

    public final byte nextByte() {
        int i = this.state[2] | 2;
        // Setting bit 1 keeps i at least 2, and i and i ^ 1 differ only in bit 0. Example:
        // state[2] = 0x100 gives i = 258, and 258 * 259 = 66822, which shifted right by 8 is 261,
        // whose low byte is 5.
        return (byte) ((i * (i ^ 1)) >>> 8);
    }

    // Advances the three state words with one byte: a CRC-32 step, a linear congruential step, then another CRC-32 step.
    public final void update(byte b) {
        int[] keys = this.state;
        int oldCrc = keys[0];
        keys[0] = crcTable[(b ^ oldCrc) & 255] ^ (oldCrc >>> 8);
        int[] linearKeys = this.state;
        // This reads keys[0] after its update above, so the three steps must run in this order.
        // Int overflow wraps modulo 2^32, as Java defines.
        int sum = linearKeys[1] + (linearKeys[0] & 255);
        linearKeys[1] = sum;
        linearKeys[1] = (sum * 134775813) + 1;
        int[] lastKeys = this.state;
        int lastCrc = lastKeys[2];
        // Only the top byte of state[1] feeds this step. The sign bits from >> and the byte cast
        // are removed by the & 255 mask.
        lastKeys[2] = (lastCrc >>> 8) ^ crcTable[(lastCrc ^ (byte) (lastKeys[1] >> 24)) & 255];
    }
}
