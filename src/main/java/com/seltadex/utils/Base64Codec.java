/*
 * Converts byte arrays to standard Base64 text and back, using the A–Z, a–z, 0–9, '+', '/'
 * alphabet with '=' padding. A static initializer fills two lookup tables once. ENCODE_TABLE maps
 * a 6-bit value to its character, and DECODE_TABLE maps an ASCII character back to that value, or
 * to -1 when the character is outside the alphabet. encode packs every 3 input bytes into 4
 * characters. decode first compacts whitespace out with stripWhitespace, then reverses the packing
 * and accepts padding only in the final quartet; it returns null for null or malformed text.
 */
package com.seltadex.utils;

public final class Base64Codec {
    private static final int ASCII_SIZE = 128;
    private static final int ENCODE_TABLE_SIZE = 64;

    private static final int BLOCK_BITS = 24;
    private static final int BYTE_BITS = 8;
    private static final int HALF_BLOCK_BITS = 16;
    private static final int NIBBLE_BITS = 4;
    /**
     * Sign bit of a byte: when it is set, a right shift sign-extends, so the encoder XORs the
     * copied ones away.
     */
    private static final int HIGH_BIT_MASK = -128;
    private static char PAD_CHAR = '=';
    /**
     * Indexed by a character code below 128; entries stay -1 except for the 64 alphabet
     * characters, and isBase64Char relies on that.
     */
    private static byte[] DECODE_TABLE = new byte[ASCII_SIZE];
    private static char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    static {

        // Every entry starts at -1, so any character not overwritten below counts as outside the
        // alphabet.
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }

        // Upper-case letters take 0–25, lower-case 26–51 and digits 52–61, e.g. 'c' maps to 2 + 26
        // = 28; ENCODE_TABLE below is the exact inverse.
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isBase64Char(char c) {
        // The bound check comes first, so a character at or above 128 never indexes past the
        // table.
        return c < ASCII_SIZE && DECODE_TABLE[c] != -1;
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null)
            return null;

        // Length is tracked in bits, and the remainder modulo 24 (0, 8 or 16) says whether 0, 1 or
        // 2 bytes are left after the full triplets; e.g. 4 bytes give 32 bits, one triplet, a
        // remainder of 8 and 8 output characters.
        int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % BLOCK_BITS;
        int numberTriplets = lengthDataBits / BLOCK_BITS;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = new char[numberQuartet * 4];
        byte k = 0, l = 0, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;

        // Splits each 3 bytes into four 6-bit values; for "Man" (77, 97, 110) these are 19, 22, 5
        // and 46, giving "TWFu".
        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // l keeps the low 4 bits of the second byte and k the low 2 bits of the first; they
            // become the upper bits of the third and second output values.
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // Removes sign extension: for b1 = (byte) 0xFF, b1 >> 2 is -1, and XOR with 0xc0 then
            // the cast leave 0x3F, i.e. 63, the byte's top six bits.
            byte val1 = ((b1 & HIGH_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & HIGH_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & HIGH_BIT_MASK) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // One byte left: its 8 bits fill one character plus 2 bits of the next, zero-filled, and
        // two '=' complete the quartet.
        if (fewerThan24bits == BYTE_BITS) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & HIGH_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD_CHAR;
            encodedData[encodedIndex] = PAD_CHAR;
        } else if (fewerThan24bits == HALF_BLOCK_BITS) {
            // Two bytes left: 16 bits fill two characters plus 4 bits of a third, zero-filled, and
            // one '=' ends the quartet.
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & HIGH_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & HIGH_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex] = PAD_CHAR;
        }

        return new String(encodedData);
    }

    public static byte[] decode(String encoded) {
        if (encoded == null)
            return null;

        char[] base64Data = encoded.toCharArray();
        // Whitespace is removed in place, so len counts only the remaining characters and line
        // breaks or spaces do not affect the quartet check.
        int len = stripWhitespace(base64Data);

        // Unpadded text whose length is not a multiple of 4 is rejected rather than completed.
        if (len % 4 != 0) {
            return null;
        }

        int numberQuadruple = (len / 4);

        // Empty or whitespace-only text decodes to an empty array.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        // Sized for full quartets; when the last quartet holds padding, the bytes are copied into
        // a shorter array instead.
        byte decodedData[] = new byte[numberQuadruple * 3];
        byte b1, b2, b3, b4;
        char d1, d2, d3, d4;

        int i = 0, j = 0, dataIndex = 0;

        // Every quartet but the last is decoded here, so padding is rejected in them; e.g. "TWFu"
        // gives 19<<2 | 22>>4 = 77, then 97 and 110.
        for (i = 0; i < numberQuadruple - 1; i++) {
            if (!isBase64Char(d1 = base64Data[j++]) || !isBase64Char(d2 = base64Data[j++]) || !isBase64Char(d3 = base64Data[j++]) || !isBase64Char(d4 = base64Data[j++])) {
                return null;
            }
            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[dataIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            // The shift pushes b3's upper bits past the byte, so the cast keeps only its low 2
            // bits above the six bits of b4.
            decodedData[dataIndex++] = (byte) (b3 << 6 | b4);
        }

        // The first two characters of the last quartet must be alphabet characters; padding there
        // returns null.
        if (!isBase64Char(d1 = base64Data[j++]) || !isBase64Char(d2 = base64Data[j++])) {
            return null;//if found "no data" just return null
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];
        d3 = base64Data[j++];
        d4 = base64Data[j++];
        // A non-alphabet character in the last two positions is accepted only as "==" or "x="; any
        // other mix, such as "=x", returns null.
        if (!isBase64Char(d3) || !isBase64Char(d4)) {
            byte[] tmp;
            if (isPadChar(d3) && isPadChar(d4)) {
                // With "==" only one byte is encoded, so the 4 low bits of the second value belong
                // to no byte and must be zero.
                if ((b2 & 0xf) != 0)
                    return null;
                // i equals the number of full quartets here, so dataIndex is i * 3 and the final
                // byte lands right after the copied ones.
                tmp = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[dataIndex] = (byte) (b1 << 2 | b2 >> 4);
            } else if (!isPadChar(d3) && isPadChar(d4)) {
                b3 = DECODE_TABLE[d3];
                // With one '=' two bytes are encoded, and the 2 low bits of the third value must
                // be zero.
                if ((b3 & 0x3) != 0)
                    return null;
                tmp = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[dataIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            } else {
                return null;
            }
            return tmp;
        } else {
            // No padding: the last quartet decodes like the others, and the full-size array is
            // returned.
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];
            decodedData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[dataIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[dataIndex] = (byte) (b3 << 6 | b4);
        }
        return decodedData;
    }

    /**
     * Compacts the array in place, keeping the order of non-whitespace characters, and returns
     * their count; entries past that count keep old characters and must be ignored.
     */
    private static int stripWhitespace(char[] array) {
        if (array == null)
            return 0;
        int destinationIndex = 0;
        int length = array.length;
        for (int sourceIndex = 0; sourceIndex < length; sourceIndex++) {
            if (!isWhitespace(array[sourceIndex])) {
                array[destinationIndex++] = array[sourceIndex];
            }
        }
        return destinationIndex;
    }
}
