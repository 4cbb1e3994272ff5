package app.core;

/**
 * SparseMap is a simple sparse array system which maps from primitive int to Objects.
 * The API is a subset of the normal Map-class API, but re-uses method names defined in Map.<p></p>
 * <p>
 * The following methods deviate from the HashMap versions:<p></p>
 * <p>
 * - {@link #get(int, Object)}: Accepts default value<p>
 * - {@link #SparseMap(int)}: accepts initial capacity<p>
 * - {@link #containsKey(int)}: accepts primitive type<p>
 * - {@link #indexOfKey(int)}: index of a key, negative if absent<p>
 * - {@link #indexOfValue(Object)}: index of a value, compared by identity<p>
 * - {@link #keyAt(int)}: accesses keys by index<p>
 * - {@link #valueAt(int)}: accesses values by index<p>
 * - {@link #clear()}: removes all keys and values<p>
 * - {@link #append(int, Object)}: do a put without lookup<p>
 *
 * @param <E> type of values stored in the map
 */
public class SparseMap<E> implements Cloneable {
    private static final Object DELETED = new Object();
    private int[] keys;         // sorted keys
    private Object[] values;    // values, at the same slots as their keys
    private int size;           // Number of keys in array.
    private boolean gcNeeded = false; // true if it may be worth gc'ing

    public SparseMap(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            final int n = ArrayUtils.idealIntArraySize(initialCapacity);
            keys = new int[n];
            values = new Object[n];
        }
    }

    public SparseMap() {
        this(10);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Makes an identical SparseMap with its own copy of its own data.
     */
    public SparseMap<E> copy() {
        try {
            SparseMap e = (SparseMap) super.clone();
            e.keys = keys.clone();
            e.values = values.clone();
            return e;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gets key's value; if not present, returns null.<p></p>
     *
     * @param key  the key to get
     * @return mapped value
     */
    public E get(int key) {
        return get(key, null);
    }

    /**
     * Gets key's value; if not present, returns valueIfKeyNotFound, which is typed
     * to match the return-type of this map.
     *
     * @param key the key to get
     * @return mapped value or valueIfKeyNotFound if not present
     */
    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        final int i = ArrayUtils.binarySearch(keys, size, key);
        if (i < 0 || values[i] == DELETED) return valueIfKeyNotFound;
        else return (E) values[i];
    }

    /**
     * Removes key from the map.<p></p>
     *
     * @param key the key to remove
     */
    public void remove(int key) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                gcNeeded = true;
            }
        }
    }

    /**
     * Removes a key located at a specific position and only by position, not
     * by key.<p></p>
     *
     * @param i index to delete
     */
    public void removeAt(int i) {
        if (values[i] != DELETED) {
            values[i] = DELETED;
            gcNeeded = true;
        }
    }

    /**
     * Replace a key-value mapping for this key only if it already exists.  If the key doesn't exist,
     * this will do nothing and return null.
     *
     * @return the old value stored in the map, or null
     */
    public E replace(int key, E value) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            @SuppressWarnings("unchecked")
            final E oldValue = (E) values[index];
            values[index] = value;
            return oldValue;
        } else return null;
    }

    /**
     * Removes &quot;holes&quot; from the data structures in O(n) time.
     */
    private void gc() {
        final int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        // i is advanced over all locations
        // o is advanced over all non-garbage locations.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                // if there are fresh deleted slots, they are copied over.
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null; // aid the gc.
                }
                o++;
            }
        }
        gcNeeded = false;
        size = o;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     *
     * @param key   key to associate value with
     * @param value value to associate with key
     */
    public void put(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (gcNeeded && size >= keys.length) {
                gc();

                // search again, gc might have moved things.
                i = ~ArrayUtils.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(size + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            int[] keys = this.keys;
            Object[] values = this.values;
            int length = size - i;
            if (length != 0) {
                System.arraycopy(keys, i, keys, i + 1, length);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this SparseMap
     * currently stores.
     *
     * @return size of the map
     */
    public int size() {
        if (gcNeeded) gc();
        return size;
    }

    /**
     * @return true if there are no keys stored in the map.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * SparseMap stores.
     *
     * @param index the index of the desired key from 0 and size()-1
     * @return key
     */
    public int keyAt(int index) {
        if (gcNeeded) gc();
        return keys[index];
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * SparseMap stores.
     *
     * @param index the index of the desired value from 0 and size()-1
     * @return value
     */
    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (gcNeeded) gc();
        return (E) values[index];
    }

    /**
     * Returns an int representing the index of a given key in the mapping, if one exists, or a
     * negative integer otherwise.<p></p>
     *
     * @param key key to look for
     * @return the index of the key if it exists, otherwise a negative number
     */
    public int indexOfKey(int key) {
        if (gcNeeded)
            gc();
        return ArrayUtils.binarySearch(keys, size, key);
    }

    /**
     * Returns an int representing the index of a given value in the mapping, compared by
     * identity, if one exists, or -1 otherwise.<p></p>
     *
     * @param value value to look for
     * @return the index of the value if it exists, otherwise -1
     */
    public int indexOfValue(E value) {
        if (gcNeeded)
            gc();
        for (int i = 0; i < size; i++)
            if (values[i] == value)
                return i;
        return -1;
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Removes all keys and values from this SparseMap
     */
    public void clear() {
        final Object[] values = this.values;
        final int n = size;

        for (int i = 0; i < n; i++)
            values[i] = null;

        size = 0;
        gcNeeded = false;
    }

    /**
     * Puts a key/value mapping into this SparseMap.
     * <p>
     * Append is optimized for a key that is greater than all existing keys.
     * Otherwise it falls back to {@link #put(int, Object) put()}.<p></p>
     *
     * @param key   the key to insert
     * @param value the value to associate with the key
     */
    public void append(int key, E value) {
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }
        if (gcNeeded && size >= keys.length) {
            gc();
        }

        if (size >= keys.length) {
            int n = ArrayUtils.idealIntArraySize(size + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        // append at the end
        keys[size] = key;
        values[size] = value;
        size++;
    }

    /**
     * Provides a representation of the SparseMap as a String, for debugging.
     */
    @Override
    public String toString() {
        if (size() <= 0)
            return "{}";

        StringBuilder buffer = new StringBuilder(28 * size);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0)
                buffer.append(", ");

            buffer.append(keyAt(i));
            buffer.append('=');

            E value = valueAt(i);
            if (value != this) buffer.append(value);
            else buffer.append("(this Map)");
        }
        buffer.append('}');
        return buffer.toString();
    }
}
