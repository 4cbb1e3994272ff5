/*
 * A view model for a traffic log screen. It exposes a loading flag, an enabled flag, a paged flow
 * of traffic log entries and two lists of checkable site categories, and it opens a detail screen
 * for one entry. The categories live in two holders: a working list that callers edit in place
 * through updateSelection or setAllSelected, and a snapshot list. updateSelection writes copies of
 * the working list into the snapshot, and resetSelection copies the snapshot back into the working
 * list. The static initializer fills the lookup tables before it decodes the class label, because
 * decodeString reads them.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;
import androidx.paging.CachedPagingDataKt;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

/**
 * Extends BaseViewModel, so ViewModelKt.getViewModelScope(this) in the constructor gives a scope
 * that ends when this view model is cleared.
 */
public final class MediaSessionController extends BaseViewModel {

    public static final byte[] ENCODED_BYTES = {};
    public static final int STRING_SEED = 56;
    // Rolling counters behind the opaque branch checks of the string decoders
    private static int sDecodeCounterA = 0;
    private static int sDecodeCounterB = 1;
    // Rolling counters behind the opaque branch checks of the instance methods;
    // some parities lead into deliberate faults
    private static int sCounterA = 0;
    private static int sCounterB = 1;

    /**
     * Assigned once in the static initializer from the output of decodeString, then interned.
     */
    private static final String sLabel;
    /**
     * sTable and sKeyChar are filled by initTables. decodeString reads both, so initTables has to
     * run before any decode.
     */
    private static char[] sTable;
    private static char sKeyChar;

    public static final Constants CONSTANTS;
    public static final int LIMIT;

    private final PageLoader pageLoader;
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    private final MediatorLiveData<Boolean> loading;
    /**
     * The snapshot list. updateSelection writes copies into it, and resetSelection restores the
     * working list from it. No getter in this class returns it.
     */
    private final MediatorLiveData<List<CheckedCategory>> categoriesA;
    /**
     * The working list. getCategories returns it, and updateSelection and setAllSelected change
     * its items in place.
     */
    private final MediatorLiveData<List<CheckedCategory>> categoriesB;
    private final MediatorLiveData<Boolean> enabled;
    /**
     * Built once in the constructor and cached in the view model scope, so all collectors share
     * the same paging stream.
     */
    private final Flow<PagingData<TrafficLogData>> trafficFlow;

    static {
        // Must come first, because decodeString below reads sTable and sKeyChar.
        initTables();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the timeout is added to 21. A positive timeout gives 22, zero gives 21 and a
        // negative value gives 20.
        int decodedLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
        // Only the bits of the fling velocity above bit 15 change the shift, so any velocity below
        // 65536 leaves it at 39.
        byte shift = (byte) (39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // cArr is empty, so decodeString stores its result through its first check and does not
        // reach the table or pair steps.
        decodeString(decodedLength, shift, cArr, objArr);
        sLabel = ((String) objArr[0]).intern();
        // Uses the public marker constructor, because the no-argument constructor is private.
        CONSTANTS = new Constants(null);
        LIMIT = 8;
        int state = sCounterB + 67;
        sCounterA = state % 128;
        if (state % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    public static final class Constants {
        private Constants() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Constants(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Both arguments must be non-null. checkNotNullParameter throws for a null, so no field is
     * assigned in that case.
     */
    public MediaSessionController(PageLoader pageLoader, NavigateManuallyUseCase navigateManuallyUseCase) {
        Intrinsics.checkNotNullParameter(pageLoader, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");

        this.pageLoader = pageLoader;
        this.navigateManuallyUseCase = navigateManuallyUseCase;

        // Starting values: not loading, both category lists empty, enabled.
        loading = LiveDataExtensionsKt.observable(new MediatorLiveData(), Boolean.valueOf(false));
        categoriesA = LiveDataExtensionsKt.observable(new MediatorLiveData(), CollectionsKt.emptyList());
        categoriesB = LiveDataExtensionsKt.observable(new MediatorLiveData(), CollectionsKt.emptyList());
        enabled = LiveDataExtensionsKt.observable(new MediatorLiveData(), Boolean.valueOf(true));

        // cachedIn keeps the loaded pages alive in the view model scope, so a new collector, for
        // example after a configuration change, reuses them instead of loading again.
        trafficFlow = CachedPagingDataKt.cachedIn(pageLoader.load(), ViewModelKt.getViewModelScope(this));

        // Runs last because it writes to categoriesA and categoriesB, which must already be
        // assigned.
        refreshCategories();
    }

    public final MediatorLiveData<Boolean> getLoading() {
        int first = sCounterA + 87;
        sCounterB = first % 128;
        MediatorLiveData<Boolean> result = loading;
        int second = sCounterA + 31;
        sCounterB = second % 128;
        return result;
    }

    /**
     * Returns the working list (categoriesB), not the snapshot.
     */
    public final MediatorLiveData<List<CheckedCategory>> getCategories() {
        int first = sCounterA + 3;
        sCounterB = first % 128;
        MediatorLiveData<List<CheckedCategory>> result = categoriesB;
        int second = sCounterA + 113;
        sCounterB = second % 128;
        return result;
    }

    public final MediatorLiveData<Boolean> getEnabled() {
        int state = sCounterB + 111;
        sCounterA = state % 128;
        MediatorLiveData<Boolean> result = enabled;
        if (state % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public final Flow<PagingData<TrafficLogData>> getTrafficFlow() {
        int state = sCounterA + 17;
        sCounterB = state % 128;
        Flow<PagingData<TrafficLogData>> result = trafficFlow;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Builds one CheckedCategory for each SiteCategory value, in declaration order. Each holder
     * then gets its own new list of copy$default results made from that one source list.
     */
    private final void refreshCategories() {
        List<CheckedCategory> list = new ArrayList<>();
        SiteCategory[] siteCategories = SiteCategory.values();
        for (SiteCategory siteCategory : siteCategories) {
            list.add(new CheckedCategory(siteCategory, false, 2, null));
        }

        MediatorLiveData<List<CheckedCategory>> target = this.categoriesB;
        Iterable<CheckedCategory> iterable = list;
        // collectionSizeOrDefault gives the real size for a collection, so the ArrayList is
        // created at the right capacity.
        Collection<CheckedCategory> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<CheckedCategory> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int state = sCounterB + 13;
            sCounterA = state % 128;
            copies.add(state % 2 == 0
                    ? CheckedCategory.copy$default(iterator.next(), null, false, 3, null)
                    : CheckedCategory.copy$default(iterator.next(), null, true, 3, null));
        }
        // LiveData.setValue has to be called on the main thread, which holds here because the
        // constructor calls this method.
        target.setValue((List<CheckedCategory>) copies);

        // Built again from the original source list, not from the list just given to categoriesB,
        // so the two holders never share a list instance.
        MediatorLiveData<List<CheckedCategory>> secondTarget = this.categoriesA;
        Collection<CheckedCategory> secondCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<CheckedCategory> secondIterator = iterable.iterator();
        while (secondIterator.hasNext()) {
            int state = sCounterB + 23;
            sCounterA = state % 128;
            if (state % 2 == 0) {
                secondCopies.add(CheckedCategory.copy$default(secondIterator.next(), null, false, 3, null));
            } else {
                secondCopies.add(CheckedCategory.copy$default(secondIterator.next(), null, true, 3, null));
            }
        }
        secondTarget.setValue((List<CheckedCategory>) secondCopies);
    }

    /**
     * Publishes the new flag through setValue, so the caller must be on the main thread.
     */
    public final void setLoading(boolean isLoading) {
        int first = sCounterB + 41;
        sCounterA = first % 128;
        loading.setValue(Boolean.valueOf(isLoading));
        int second = sCounterA + 43;
        sCounterB = second % 128;
    }

    public final void setEnabled(boolean isEnabled) {
        int first = sCounterB + 29;
        sCounterA = first % 128;
        enabled.setValue(Boolean.valueOf(isEnabled));
        if (first % 2 != 0) {
            ((Object) null).hashCode();
        }
        int second = sCounterA + 125;
        sCounterB = second % 128;
        if (second % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    /**
     * Each map entry is a position in the working list paired with its new checked state. For
     * example, {0=true, 3=false} checks item 0 and unchecks item 3. The working list is then
     * copied into the snapshot.
     */
    public final void updateSelection(HashMap<Integer, Boolean> selectedMap) {
        int state = sCounterB + 59;
        sCounterA = state % 128;
        Iterator<?> pairs;
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(selectedMap, "");
            // MapsKt.toList turns each entry into a Pair of key and value. HashMap gives no order,
            // but each entry touches only its own position, so the order does not change the
            // result.
            pairs = ((Iterable<?>) MapsKt.toList((Map) selectedMap)).iterator();
            int trap = 55 / 0;
        } else {
            Intrinsics.checkNotNullParameter(selectedMap, "");
            pairs = ((Iterable<?>) MapsKt.toList((Map) selectedMap)).iterator();
        }

        while (pairs.hasNext()) {
            int step = sCounterB + 119;
            sCounterA = step % 128;
            Pair pair = (Pair) pairs.next();
            // Reads the working list on every pass. If it is null, the entry is skipped without
            // error.
            List<CheckedCategory> list = categoriesB.getValue();
            // The key is used straight as a list index. A key that is negative or at least the
            // list size makes get throw IndexOutOfBoundsException.
            CheckedCategory category = list != null ? list.get(((Number) pair.getFirst()).intValue()) : null;
            if (category != null) {
                // Changes the item in place without calling setValue on categoriesB, so observers
                // of the working list are not notified by this step.
                category.setChecked(((Boolean) pair.getSecond()).booleanValue());
            }
        }

        MediatorLiveData<List<CheckedCategory>> target = this.categoriesA;
        List<CheckedCategory> list = categoriesB.getValue();
        List<CheckedCategory> copies = null;
        // If the working list is null, the snapshot is set to null too.
        if (list != null) {
            Collection<CheckedCategory> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CheckedCategory> iterator = list.iterator();
            int step = sCounterA + 67;
            sCounterB = step % 128;
            while (iterator.hasNext()) {
                collection.add(CheckedCategory.copy$default(iterator.next(), null, false, 3, null));
            }
            copies = (List<CheckedCategory>) collection;
        }
        target.setValue(copies);
    }

    /**
     * Puts a new list of copies of the snapshot into the working list. If the snapshot is null,
     * the working list becomes null.
     */
    public final void resetSelection() {
        MediatorLiveData<List<CheckedCategory>> target = this.categoriesB;
        List<CheckedCategory> list = categoriesA.getValue();
        List<CheckedCategory> copies = null;
        if (list != null) {
            Collection<CheckedCategory> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CheckedCategory> iterator = list.iterator();
            int state = sCounterA + 71;
            sCounterB = state % 128;
            while (iterator.hasNext()) {
                int step = sCounterA + 5;
                sCounterB = step % 128;
                collection.add(CheckedCategory.copy$default(iterator.next(), null, false, 3, null));
            }
            copies = (List<CheckedCategory>) collection;
        }
        target.setValue(copies);
    }

    /**
     * Sets every item of the working list to the same checked state, in place. No setValue is
     * called, and the snapshot is left as it is.
     */
    public final void setAllSelected(boolean selected) {
        int state = sCounterB + 41;
        sCounterA = state % 128;
        List<CheckedCategory> list = categoriesB.getValue();
        if (state % 2 != 0) {
            int trap = 97 / 0;
        }
        // A null working list means there is nothing to change.
        if (list == null) {
            return;
        }

        Iterator<CheckedCategory> iterator = list.iterator();
        int step = sCounterB + 105;
        sCounterA = step % 128;
        while (iterator.hasNext()) {
            int next = sCounterB + 95;
            sCounterA = next % 128;
            iterator.next().setChecked(selected);
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
    }

    /**
     * id must be non-null. It goes into the detail screen's argument bundle, and navigation goes
     * through the injected use case.
     */
    public final void openDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        Bundle args = ProtectionLogDetailFragment.Companion.createArguments(id);
        navigateManuallyUseCase.navigate(new NavigationParams(ScreenId.PROTECTION_LOG_DETAIL_VIEW, args));
        int state = sCounterB + 13;
        sCounterA = state % 128;
    }

    // Decodes an obfuscated string: digraph substitution over sTable, then an XOR mask
    private static void decodeString(int length, byte shift, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Turns the encoded chars into result[0] in four steps: map each char of sTable through a
        // reflective call, get the table width from sKeyChar the same way, rebuild the chars two
        // at a time from row and column positions in the table, and XOR every output char.
        try {
            CipherState state = new CipherState();
            char[] table = sTable;
            // A null table skips the mapping step, and the encoded chars are then looked up in a
            // null table.
            if (table != null) {
                int counter = sDecodeCounterB + 9;
                sDecodeCounterA = counter % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[index]};
                        // Reflective methods are cached by an int key, so each one is resolved
                        // only once. Later calls, including calls from the width step below, reuse
                        // the cached Method.
                        Object method = DecoderSupport.methodCache.get(1158275317);
                        if (method == null) {
                            Class type = (Class) DecoderSupport.resolveClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    10 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte start = (byte) 2;
                            byte offset = (byte) (start - 2);
                            Object[] name = new Object[1];
                            decodeName(start, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class);
                            DecoderSupport.methodCache.put(1158275317, method);
                        }
                        // The method is static, so it is invoked with a null receiver. Its result
                        // is unboxed into one char of the mapped table.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause passes on the original
                        // throwable.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }

            // The key char goes through the same mapping as the table chars. The result is used as
            // the table's row width in every index below.
            char keyChar = sKeyChar;
            char width;
            try {
                Object[] args = {(int) keyChar};
                Object method = DecoderSupport.methodCache.get(1158275317);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class type = (Class) DecoderSupport.resolveClass(5
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            10 - Color.green(0), (char) (android.os.Process.myPid() >> 22));
                    byte start = (byte) 2;
                    byte offset = (byte) (start - 2);
                    Object[] name = new Object[1];
                    decodeName(start, offset, (byte) offset, name);
                    method = type.getMethod((String) name[0], int.class);
                    DecoderSupport.methodCache.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] output = new char[length];
            int evenLength;
            // With an odd length, the last char is only shifted down. For example, a length of 7
            // gives evenLength 6: output[6] is encoded[6] minus shift, and the pair loop handles
            // positions 0, 2 and 4.
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (encoded[evenLength] - shift);
            } else {
                evenLength = length;
            }
            if (evenLength > 1) {
                state.position = 0;
                while (state.position < evenLength) {
                    int counter = sDecodeCounterA + 9;
                    sDecodeCounterB = counter % 128;
                    // state holds the current pair and its row and column positions, and the
                    // reflective helpers get it through their arguments.
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // Two equal chars in a pair are each shifted down, with no table lookup.
                    if (state.first == state.second) {
                        int step = sDecodeCounterA + 101;
                        sDecodeCounterB = step % 128;
                        output[state.position] = (char) (state.first - shift);
                        output[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = DecoderSupport.methodCache.get(-2061019554);
                            if (method == null) {
                                int first = View.MeasureSpec.getSize(0) + 5;
                                int second = View.resolveSizeAndState(0, 0, 0) + 10;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) DecoderSupport.resolveClass(first, second,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                byte start = (byte) 0;
                                byte offset = (byte) start;
                                Object[] name = new Object[1];
                                decodeName(start, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                DecoderSupport.methodCache.put(-2061019554, method);
                            }
                            // The reflective helper returns a column for the current pair. The
                            // branch below then chooses which table positions to read.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When that column matches the second char's column, the first index comes
                        // from a second reflective helper, and the second index is row times width
                        // plus column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = DecoderSupport.methodCache.get(1074488342);
                                if (method == null) {
                                    int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                    int second = 10 - TextUtils.indexOf("", "");
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) DecoderSupport.resolveClass(first, second,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1));
                                    byte start = (byte) 1;
                                    byte offset = (byte) (start - 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    DecoderSupport.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = table[firstIndex];
                            output[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.position] = table[firstIndex];
                            output[state.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.position] = table[firstIndex];
                            output[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                int counter = sDecodeCounterA + 11;
                sDecodeCounterB = counter % 128;
                // Every position up to length is masked, including the odd tail char set before
                // the pair loop.
                output[index] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as it was thrown, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key char and the substitution table that decodeString reads. The static initializer
     * calls it before the first decode.
     */
    static void initTables() {
        sKeyChar = '\u8379';
        sTable = new char[]{};
    }

    // Builds a reflective method name from ENCODED_BYTES
    private static void decodeName(short start, short offset, int count, Object[] result) {
        // Each call in this class passes count 0, which makes size 1. The loop then stores only
        // start + 102 and returns before reading source.
        int size = 1 - count * 4;
        int value = start + 102;
        int position = offset * 4 + 4;
        byte[] source = ENCODED_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value += -last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte after the first is the previous value minus the next source byte, starting at
        // source position offset * 4 + 4.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char.
                // With 0, each char keeps only the byte's low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the compiler accepts throwing a
        // checked throwable without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(...), but the method never returns.
        throw (T) thrown;
    }
}
