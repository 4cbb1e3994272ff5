/*
 * Turns a map with nested maps and lists into one flat, insertion-ordered map of leaf values.
 * expand walks each entry recursively, joining nested map keys with "." and adding "[index]" to
 * list elements. flatten then collects the leaf entries into a LinkedHashMap. For example,
 * {a={b=1}, c=[x, y]} becomes {a.b=1, c[0]=x, c[1]=y}.
 */
package app.core;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class MapFlattener {

    public static Map<String, Object> flatten(final Map<String, Object> map) {
        return map.entrySet()
                .stream()
                .flatMap(MapFlattener::expand)
                .collect(MapFlattener::newMap,
                        (m, e) -> m.put(e.getKey(), e.getValue()),
                        MapFlattener::addAll);
    }

    private static Stream<Map.Entry<String, Object>> expand(final Map.Entry<String, Object> entry) {
        if (entry == null) {
            return Stream.empty();
        }

        final Object value = entry.getValue();

        // An empty nested map or list yields no entries, so its key disappears from the result.
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            final Map<String, Object> map = (Map<String, Object>) value;
            return map.entrySet()
                    .stream()
                    .flatMap(e -> expand(new AbstractMap.SimpleEntry<>(entry.getKey() + "." + e.getKey(), e.getValue())));
        } else if (value instanceof List) {
            final List<?> list = (List<?>) value;
            return IntStream.range(0, list.size())
                    .mapToObj(i -> new AbstractMap.SimpleEntry<>(entry.getKey() + "[" + i + "]", list.get(i)))
                    .flatMap(MapFlattener::flattenEntry);
        } else {
            // A leaf value is kept as it is
            return Stream.of(entry);
        }
    }

    public static void addAll(final LinkedHashMap m1, final Map m2) {
        m1.putAll(m2);
    }

    public static LinkedHashMap newMap() {
        return new LinkedHashMap<>();
    }

    public static Stream flattenEntry(final Map.Entry e) {
        return MapFlattener.expand(e);
    }
}
