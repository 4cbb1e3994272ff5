/*
 * Supplies shared empty arrays, capacity helpers that round a requested element count up to a byte
 * size of a power of two minus 12, a null-tolerant equality check, and binary searches over the
 * sorted first n entries of int or long arrays. The int search is also reachable as binarySearch,
 * and both searches return the match index or the bitwise complement of the insertion point.
 */
package app.core;

class ArrayUtils {
    static final int[] EMPTY_INTS;
    static final Object[] EMPTY_OBJECTS;
    static final long[] EMPTY_LONGS;

    static {
        EMPTY_OBJECTS = new Object[0];
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
    }

    public static int idealIntArraySize(int need) {
        // The count is turned into bytes, rounded up, then turned back into elements: need 10
        // gives 40 bytes, rounded to 52, so 13 ints.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /** The int-key search under the name SparseMap calls it by. */
    static int binarySearch(final int[] inArray, final int n, final int n2) {
        return binarySearchInts(inArray, n, n2);
    }

    static int binarySearchInts(final int[] inArray, final int n, final int n2) {
        int n3 = 0;
        int i = n - 1;
        while (n3 <= i) {
            // The unsigned shift keeps the midpoint right even if the sum passes
            // Integer.MAX_VALUE.
            final int n4 = i + n3 >>> 1;
            final int n5 = inArray[n4];
            if (n5 < n2) {
                n3 = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                i = n4 - 1;
            }
        }
        // A miss returns a negative value that encodes where the key belongs: searching 5 in [1,
        // 3, 7] ends with n3 = 2 and returns ~2 = -3.
        return ~n3;
    }

    static int binarySearchLongs(final long[] inArray, final int n, final long n2) {
        int i = n - 1;
        int n3 = 0;
        while (n3 <= i) {
            final int n4 = i + n3 >>> 1;
            final long n5 = inArray[n4];
            if (n5 < n2) {
                n3 = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                i = n4 - 1;
            }
        }
        return ~n3;
    }

    /**
     * Tries 2^i - 12 for i from 4 to 31 and returns the first that fits, so zero or a negative
     * need gives 4, and a need above every candidate is returned unchanged.
     */
    public static int idealByteArraySize(final int need) {
        for (int i = 4; i < 32; ++i) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }
}
