/*
 * Immutable 128-bit identifier stored as two longs. equals compares both halves, and hashCode
 * XOR-folds them into an int. toString renders the canonical 36-character hyphenated hex form.
 */
package util.uuid;

import java.io.Serializable;

import charset.TextCharsets;

import format.HexDigits;

public final class Uuid implements Serializable {
    /**
     * Both halves are 0, so its string form is all zeros with hyphens.
     */
    public static final Uuid ZERO = new Uuid(0, 0);
    public final long leastSigBits;
    public final long mostSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        long bits = this.mostSigBits ^ this.leastSigBits;
        // Example: most = 1 and least = 0 give bits = 1, so the hash is 1 ^ 0 = 1. Swapping the
        // halves gives the same hash.
        return ((int) bits) ^ ((int) (bits >> 32));
    }

    // Canonical 8-4-4-4-12 hex form; 45 is '-'.
    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        long most = this.mostSigBits;
        // Each write fills two characters per unit of count, starting at its offset. Count 4 fills
        // positions 0 to 7, which is why the first hyphen sits at 8.
        HexDigits.write(most >>> 32, bytes, 0, 4);
        bytes[8] = 45;
        HexDigits.write(most >>> 16, bytes, 9, 2);
        bytes[13] = 45;
        HexDigits.write(most, bytes, 14, 2);
        bytes[18] = 45;
        long least = this.leastSigBits;
        HexDigits.write(least >>> 48, bytes, 19, 2);
        bytes[23] = 45;
        // Count 6 fills the last 12 characters, positions 24 to 35, from the low 48 bits of least.
        HexDigits.write(least, bytes, 24, 6);
        return new String(bytes, TextCharsets.DEFAULT);
    }
}
