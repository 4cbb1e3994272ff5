/*
 * Keeps the state of a message list as MediatorLiveData: the messages, a refreshing flag, a dirty
 * flag and four per-event-type settings. The constructor subscribes messagesObservable to
 * messagesResult through an ObserverAdapter wrapping ResultListener, then asks listFetcher to fill
 * messagesResult. Each posted Result is folded into ResultHandler on success, which clears
 * refreshing and replaces the list, or ErrorLogger on failure. reloadMessages repeats the fetch,
 * handleMessage drops a message locally before running it through commandExecutor, and settings
 * are matched to defaultStates or a caller's list by EventType ordinal.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class MessageListViewModel extends BaseViewModel {
    public static final Companion companion;
    public static final byte[] encodedData = {};
    public static final int encodedSeed;
    /**
     * Int table filled by initTable and read twice by decode, each element mapped through a
     * reflected helper before use.
     */
    private static int[] encodedInts;
    // Counters advanced on each call; their parity selects between code paths.
    private static int lastIndex;
    private static int nextIndex;
    private static int rotationA;
    private static int rotationB;
    /**
     * Produced by decode in the static initializer; the constructor decodes its own tag instead of
     * reading this field.
     */
    private static final String TAG;
    public static final int bufferSize;
    private final ListFetcher listFetcher;
    private final ScanEventHandler scanEventHandler;
    private final CommandExecutor3 commandExecutor;
    /**
     * Written by listFetcher.fetch; messagesObservable observes it, so every Result posted here
     * reaches ResultListener.
     */
    private final MutableLiveData<Result<List<Message2>>> messagesResult;
    /**
     * Current message list; starts empty, replaced by ResultHandler and trimmed by handleMessage.
     */
    private final MediatorLiveData<List<Message2>> messagesObservable;
    /**
     * Dirty flag written through setDirty, starting false.
     */
    private final MediatorLiveData<Boolean> flagObservable;
    /**
     * Set by reloadMessages and cleared only by ResultHandler on a successful result.
     */
    private final MediatorLiveData<Boolean> refreshing;
    /**
     * Reset values for the settings, indexed by EventType ordinal in resetSettings.
     */
    private final List<Boolean> defaultStates;
    /**
     * Per-type settings whose MessageSetting objects applySettings and resetSettings change in
     * place.
     */
    private final MediatorLiveData<List<MessageSetting>> settingsObservable;

    public MessageListViewModel(ListFetcher listFetcher, ScanEventHandler scanEventHandler, CommandExecutor3 commandExecutor) {
        super();
        // Each dependency must be non-null; Intrinsics throws before any field is assigned.
        Intrinsics.checkNotNullParameter(listFetcher, "");
        Intrinsics.checkNotNullParameter(scanEventHandler, "");
        Intrinsics.checkNotNullParameter(commandExecutor, "");
        this.listFetcher = listFetcher;
        this.scanEventHandler = scanEventHandler;
        this.commandExecutor = commandExecutor;
        // Four defaults, all true, one for each setting created below.
        this.defaultStates = ArraysKt.asList(new Boolean[]{true, true, true, true});
        this.messagesResult = new MutableLiveData<>();
        // toObservable receives each mediator's starting value: an empty list here, false for the
        // two flags below.
        this.messagesObservable = LiveDataExtensionsKt.toObservable(new MediatorLiveData(), CollectionsKt.emptyList());
        this.refreshing = LiveDataExtensionsKt.toObservable(new MediatorLiveData(), false);
        this.flagObservable = LiveDataExtensionsKt.toObservable(new MediatorLiveData(), false);
        // One enabled setting per event type; applySettings and resetSettings look up lists by
        // each type's ordinal, so those lists need an entry at every ordinal used here.
        this.settingsObservable = LiveDataExtensionsKt.toObservable(new MediatorLiveData(), ArraysKt.asList(new MessageSetting[]{new MessageSetting(EventType.DEVICE_STATUS, true), new MessageSetting(EventType.DIAGNOSTIC_FILE, true), new MessageSetting(EventType.MALWARE_SCAN, true), new MessageSetting(EventType.IMPORTANT_MESSAGE, true)}));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] tagHolder = new Object[1];
        // Decodes a local log tag; the seed 27 - sign(elapsedRealtime) is 26 once the clock is
        // positive, and decode uses the seed as the output length in chars.
        decode(27 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), new int[0], tagHolder);
        DiagnosticLogger.d(((String) tagHolder[0]).intern(), "Init");
        // Attached before the first fetch; each value posted to messagesResult goes through
        // ResultListener, which folds it into ResultHandler or ErrorLogger.
        this.messagesObservable.addSource((LiveData) this.messagesResult, (Observer) (new ObserverAdapter((Function1) (new ResultListener()))));
        ListFetcher fetcher = this.listFetcher;
        List messages = (List) this.messagesObservable.getValue();
        Intrinsics.checkNotNull(messages);
        // The fetch gets the current list size and messagesResult as its target; checkNotNull
        // above throws if the mediator holds null.
        fetcher.fetch(messages.size(), (MutableLiveData) this.messagesResult);
    }

    /**
     * Returns the list mediator that ResultHandler fills; callers observe this rather than
     * messagesResult.
     */
    public final MediatorLiveData<List<Message2>> getMessages() {
        int step = rotationB + 29;
        rotationA = step % 128;
        boolean odd = step % 2 != 0;
        if (odd) {
            int crash = 5 / 0;
        }

        MediatorLiveData<List<Message2>> result = this.messagesObservable;
        step = rotationB + 81;
        rotationA = step % 128;
        int parity = step % 2;

        return result;
    }

    /**
     * Returns the refreshing mediator; ResultHandler writes false to it through this getter.
     */
    public final MediatorLiveData<Boolean> getRefreshing() {
        int step = rotationB + 57;
        rotationA = step % 128;
        int parity = step % 2;
        MediatorLiveData<Boolean> result = this.refreshing;
        step = rotationB + 81;
        rotationA = step % 128;
        parity = step % 2;

        return result;
    }

    /**
     * Returns the dirty-flag mediator written by setDirty.
     */
    public final MediatorLiveData<Boolean> getFlags() {
        int step = rotationB + 85;
        rotationA = step % 128;
        MediatorLiveData<Boolean> result;
        if (step % 2 == 0) {
            result = this.flagObservable;
        } else {
            result = this.flagObservable;
            Object[] nothing = null;
            int length = nothing.length;
        }

        return result;
    }

    /**
     * Returns the settings mediator; applySettings and resetSettings change its MessageSetting
     * objects without posting a new value, so they do not notify its observers.
     */
    public final MediatorLiveData<List<MessageSetting>> getSettings() {
        int step = rotationB + 19;
        rotationA = step % 128;
        MediatorLiveData<List<MessageSetting>> result;
        if (step % 2 == 0) {
            result = this.settingsObservable;
        } else {
            result = this.settingsObservable;
            int crash = 78 / 0;
        }

        step = rotationB + 45;
        rotationA = step % 128;
        boolean odd = step % 2 != 0;
        if (odd) {
            int crash = 8 / 0;
        }

        return result;
    }

    public final void removeMessage(final Message2 message) {
        int step = rotationB + 91;
        rotationA = step % 128;
        if (step % 2 == 0) {
            // Only forwards the message to scanEventHandler.executeNow; unlike handleMessage it
            // leaves messagesObservable untouched.
            Intrinsics.checkNotNullParameter(message, "");
            this.scanEventHandler.executeNow(message);
        } else {
            Intrinsics.checkNotNullParameter(message, "");
            this.scanEventHandler.executeNow(message);
            Object nothing = null;
            nothing.hashCode();
        }
    }

    public final void reloadMessages() {
        int step = rotationB + 69;
        rotationA = step % 128;
        int parity = step % 2;
        // Marks a refresh in progress; only the success path through ResultHandler sets it back to
        // false.
        this.refreshing.setValue(true);
        ListFetcher fetcher = this.listFetcher;
        List messages = (List) this.messagesObservable.getValue();
        Intrinsics.checkNotNull(messages);
        // Same fetch as in the constructor, sized by the list currently held.
        fetcher.fetch(messages.size(), (MutableLiveData) this.messagesResult);
        step = rotationA + 61;
        rotationB = step % 128;
        parity = step % 2;
    }

    public final void setDirty(boolean dirty) {
        int step = rotationA + 117;
        rotationB = step % 128;
        if (step % 2 == 0) {
            this.flagObservable.setValue(dirty);
            Object nothing = null;
            nothing.hashCode();
        } else {
            this.flagObservable.setValue(dirty);
        }

    }

    /**
     * Removes every element equal to message from the current list, publishes the copy, then
     * passes message to commandExecutor; with [a, b, a] and message a the published list is [b].
     */
    public final void handleMessage(Message2 message) {
        int step = rotationB + 85;
        rotationA = step % 128;
        MediatorLiveData<List<Message2>> observable;
        List<Message2> messages;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(message, "");
            observable = this.messagesObservable;
            messages = (List) observable.getValue();
            // With no current list, null is published again and the command still runs.
            if (messages == null) {
                observable.setValue(null);
                this.commandExecutor.execute(message);
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(message, "");
            observable = this.messagesObservable;
            messages = (List) observable.getValue();
            int crash = 37 / 0;
            if (messages == null) {
                observable.setValue(null);
                this.commandExecutor.execute(message);
                return;
            }
        }

        Iterable<Message2> iterable = messages;
        // Matching uses Intrinsics.areEqual, so equals decides which messages are dropped; the
        // original list is only read.
        Collection<Message2> destination = new ArrayList<>();
        Iterator<Message2> iterator = iterable.iterator();
        step = rotationB + 63;
        rotationA = step % 128;
        int parity = step % 2;

        while (iterator.hasNext()) {
            step = rotationA + 37;
            rotationB = step % 128;
            Message2 element;
            if (step % 2 != 0) {
                element = iterator.next();
                if (Intrinsics.areEqual(element, message)) {
                    continue;
                }
            } else {
                element = iterator.next();
                if (Intrinsics.areEqual(element, message)) {
                    continue;
                }
            }

            destination.add(element);
            step = rotationB + 103;
            rotationA = step % 128;
            parity = step % 2;
        }

        // The filtered copy is wrapped read-only before it replaces the mediator's value.
        List filtered = Collections.unmodifiableList((List) destination);
        observable.setValue(filtered);
        // The command runs only after the trimmed list has been set.
        this.commandExecutor.execute(message);
    }

    public final void applySettings(List<Boolean> states) {
        int step = rotationA + 39;
        rotationB = step % 128;
        int parity = step % 2;
        List settings = (List) this.settingsObservable.getValue();
        // A null settings value leaves everything unchanged.
        if (settings != null) {
            step = rotationB + 57;
            rotationA = step % 128;
            parity = step % 2;
            Iterator iterator = ((Iterable) settings).iterator();

            while (iterator.hasNext()) {
                MessageSetting setting = (MessageSetting) iterator.next();
                boolean enabled;
                // A null states list disables every setting; otherwise the entry at the type's
                // ordinal decides, so states needs more entries than the highest ordinal or get
                // throws IndexOutOfBoundsException.
                if (states != null) {
                    step = rotationB + 47;
                    rotationA = step % 128;
                    if (step % 2 != 0) {
                        enabled = !states.get(setting.getType().ordinal()).booleanValue();
                    } else {
                        enabled = states.get(setting.getType().ordinal()).booleanValue();
                    }
                } else {
                    enabled = false;
                }

                // Changes the existing object in place; settingsObservable keeps the same list
                // reference.
                setting.setEnabled(enabled);
            }
        }

    }

    public final void resetSettings() {
        int step = rotationA + 17;
        rotationB = step % 128;
        List settings;
        if (step % 2 == 0) {
            settings = (List) this.settingsObservable.getValue();
            int crash = 28 / 0;
            if (settings == null) {
                step = rotationA + 3;
                rotationB = step % 128;
                int parity = step % 2;
                return;
            }
        } else {
            settings = (List) this.settingsObservable.getValue();
            if (settings == null) {
                step = rotationA + 3;
                rotationB = step % 128;
                int parity = step % 2;
                return;
            }
        }

        // Restores each setting's flag from defaultStates by type ordinal; with all four defaults
        // true, each setting with ordinal 0 to 3 ends enabled.
        Iterator iterator = ((Iterable) settings).iterator();

        while (iterator.hasNext()) {
            MessageSetting setting = (MessageSetting) iterator.next();
            setting.setEnabled(this.defaultStates.get(setting.getType().ordinal()).booleanValue());
            step = rotationB + 107;
            rotationA = step % 128;
            int parity = step % 2;
        }

        step = rotationA + 3;
        rotationB = step % 128;
        int parity = step % 2;
    }

    // Decrypts the packed int pairs in key with a 16-round Feistel cipher and stores the first seed chars in data[0].
    private static void decode(int seed, int[] key, Object[] data) {
        if (key.length == 0) { data[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CipherState holds the two 32-bit halves and the block index shared with the
            // reflected helpers.
            CipherState cipherState = new CipherState();
            // data0 holds one block as four 16-bit chars; data1 receives two chars per int of key,
            // hence key.length * 2.
            char[] data0 = new char[4];
            char[] data1 = new char[key.length * 2];
            // First pass maps every entry of encodedInts through a reflected int-to-int helper;
            // only the mapped table's length is used afterwards.
            int[] table = encodedInts;
            if (table != null) {
                int tableLength = table.length;
                int[] mapped = new int[tableLength];
                int i = 0;
                while (i < tableLength) {
                    int step = lastIndex + 55;
                    nextIndex = step % 128;
                    if (step % 2 == 0) {
                        int value = table[i];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            // The helper is cached in ReflectionCache.cache under one fixed key
                            // shared by both passes, so later entries skip the reflection lookup.
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                                        15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                byte first = 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeText(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The InvocationTargetException from Method.invoke is unwrapped so the
                            // helper's own exception propagates.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[i] = mappedValue;
                        i <<= 0;
                        continue;
                    }
                    int value = table[i];
                    int mappedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte first = 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeText(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[i] = mappedValue;
                    i++;
                }
                table = mapped;
            }

            int length = table.length;
            int[] baseKey0 = new int[length];
            // Second pass maps encodedInts again into the array whose first length entries become
            // the subkeys in baseKey0.
            int[] source = encodedInts;
            if (source != null) {
                int step = lastIndex + 31;
                nextIndex = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                int[] copy = new int[sourceLength];
                int i = 0;
                while (i < sourceLength) {
                    int value = source[i];
                    int mappedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 43,
                                    14 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeText(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    copy[i] = mappedValue;
                    i++;
                }
                source = copy;
            }

            // baseKey0 needs at least 18 entries: the rounds read indexes 0 to 15 and the final
            // step reads 16 and 17.
            System.arraycopy(source, 0, baseKey0, 0, length);
            cipherState.index = 0;

            // Each block takes key[index] and key[index + 1]; the loop never changes
            // cipherState.index itself and relies on the reflected call at the end of the block to
            // advance it.
            while (cipherState.index < key.length) {
                // The char casts keep the low 16 bits of each piece and the recombination restores
                // the int: 0x12345678 splits into 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                // is 0x12345678 again.
                data0[0] = (char) (key[cipherState.index] >> 16);
                data0[1] = (char) key[cipherState.index];
                data0[2] = (char) (key[cipherState.index + 1] >> 16);
                data0[3] = (char) key[cipherState.index + 1];
                cipherState.left = (data0[0] << 16) + data0[1];
                cipherState.right = (data0[2] << 16) + data0[3];
                // expandKey is applied to baseKey0 before each block's rounds and again after its
                // output is formed.
                CipherState.expandKey(baseKey0);

                // Each of the 16 rounds XORs left with subkey i, derives a round value, has the
                // reflected helper combine it with the state, then moves right into left and the
                // helper's result into right.
                for (int i = 0; i < 16; i++) {
                    cipherState.left ^= baseKey0[i];
                    int rounded = CipherState.round(cipherState.left);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = rounded;
                        args[0] = cipherState;
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 5,
                                    5 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = mixed;
                }

                // Undoes the swap from the last round, then XORs right with subkey 16 and left
                // with subkey 17.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= baseKey0[16];
                cipherState.left ^= baseKey0[17];
                int leftCopy = cipherState.left;
                int rightCopy = cipherState.right;
                // Output halves use the unsigned shift; the char cast keeps 16 bits either way.
                data0[0] = (char) (cipherState.left >>> 16);
                data0[1] = (char) cipherState.left;
                data0[2] = (char) (cipherState.right >>> 16);
                data0[3] = (char) cipherState.right;
                CipherState.expandKey(baseKey0);
                // Writes four chars starting at index * 2, which fills data1 exactly when each
                // block moves the index by two.
                data1[cipherState.index * 2] = data0[0];
                data1[cipherState.index * 2 + 1] = data0[1];
                data1[cipherState.index * 2 + 2] = data0[2];
                data1[cipherState.index * 2 + 3] = data0[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    // This helper takes the state twice and returns nothing; it is the only step
                    // here that can move cipherState.index, and its name comes from decodeText
                    // with a salt of 1.
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        int first = 5 - KeyEvent.keyCodeFromString("");
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(first,
                                14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte one = 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeText(one, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // seed is the number of chars kept from data1, so it must not exceed key.length * 2 or
            // the String constructor throws StringIndexOutOfBoundsException.
            String result = new String(data1, 0, seed);
            int step = nextIndex + 63;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                Object nothing = null;
                nothing.hashCode();
            }

            data[0] = result;
        } catch (Throwable thrown) {
            // Any throwable, including one unwrapped from a reflective call, leaves unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from encodedData and stores it in textChars[0].
    private static void decodeText(int salt, byte length, int index, Object[] textChars) {
        // Output length is 1 - length * 2, so length 0, as every call here passes, yields one byte
        // and returns before encodedData is read.
        int size = 1 - length * 2;
        // value starts at salt + 110 and position at 4 - index * 3.
        int value = salt + 110;
        int position = 4 - index * 3;
        byte[] source = encodedData;
        byte[] bytes = new byte[size];
        int max = size - 1;
        int i;
        if (source == null) {
            // With no source, position moves by one and the starting value becomes max minus
            // value.
            position++;
            value = -value + max;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == max) {
                // String(byte[], int) with high byte 0 maps each byte to a char of the same
                // unsigned value.
                textChars[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value minus the next source byte.
            byte delta = source[position];
            position++;
            value = -delta + value;
            i = next;
        }
    }

    static {
        // Sets the seed and counters, fills encodedInts through initTable before decode reads it,
        // and only then decodes TAG.
        encodedSeed = 118;
        lastIndex = 0;
        nextIndex = 1;
        rotationA = 0;
        rotationB = 1;
        initTable();
        Object[] tagHolder = new Object[1];
        // The seed is (touch slop >> 8) + 26, which is 26 while the slop is below 256.
        decode((ViewConfiguration.getTouchSlop() >> 8) + 26, new int[0], tagHolder);
        TAG = ((String) tagHolder[0]).intern();
        companion = new Companion((DefaultConstructorMarker) null);
        bufferSize = 8;
        int step = rotationB + 79;
        rotationA = step % 128;
        int parity = step % 2;
    }

    static void initTable() {
        // The table both passes of decode read.
        encodedInts = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked throwables escape without a throws clause;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Holds no members; the public constructor takes DefaultConstructorMarker only to delegate to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives each Result posted to messagesResult through ObserverAdapter.
     */
    private final class ResultListener extends Lambda implements Function1 {
        ResultListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onResult((Result) value);
            return Unit.INSTANCE;
        }

        public final void onResult(Result<? extends List<Message2>> result) {
            // Throws if the observed value is null.
            Intrinsics.checkNotNullExpressionValue(result, "");
            // Success goes to a new ResultHandler bound to this view model, failure to
            // ErrorLogger.INSTANCE, and the third callback to EmptyAction.INSTANCE, which does
            // nothing.
            ResultKt.fold(result, (Function1) (new ResultHandler(MessageListViewModel.this)), (Function1) ErrorLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);
        }
    }
}
