// Stand-in for Realm (io.realm), not served by any registry here: filters, sorts and sums the
// objects of one class held by the in-process object store, reading their fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Collects conditions as predicates through the chained filter calls and applies them only when a
 * find, distinct or sum method runs, scanning every stored object of the class and reading each
 * field by reflection. Each result is a fixed list built at that moment, unlike Realm, whose
 * RealmResults are live and update as the stored data changes.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(numericField(fieldName),
                v -> v != null && value != null ? ((Number) v).doubleValue() == value : v == value);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return where(numericField(fieldName), v -> v != null && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return where(numericField(fieldName), v -> v != null && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return where(numericField(fieldName), v -> v != null && ((Number) v).doubleValue() >= value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> accepted = Arrays.asList(values);
        return where(fieldName, accepted::contains);
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Comparable> order = Comparator.nullsFirst(Comparator.<Comparable>naturalOrder());
        if (sortOrder == Sort.DESCENDING) {
            order = order.reversed();
        }
        final Comparator<Comparable> byValue = order;
        List<E> found = matches();
        found.sort((a, b) -> byValue.compare((Comparable) Realm.read(field, a), (Comparable) Realm.read(field, b)));
        return new RealmResults<>(clazz, found);
    }

    /** The matching objects, keeping only the first one for each value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Map<Object, E> firstByValue = new LinkedHashMap<>();
        for (E row : matches()) {
            firstByValue.putIfAbsent(Realm.read(field, row), row);
        }
        return new RealmResults<>(clazz, new ArrayList<>(firstByValue.values()));
    }

    public Number sum(String fieldName) {
        return sum(clazz, matches(), fieldName);
    }

    /** Sum of a numeric field: a Long for integer fields, a Double for floating point fields. */
    static Number sum(Class<?> clazz, List<?> rows, String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            double total = 0;
            for (Object row : rows) {
                Object v = Realm.read(field, row);
                if (v != null) {
                    total += ((Number) v).doubleValue();
                }
            }
            return total;
        }
        if (!isNumeric(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        }
        long total = 0;
        for (Object row : rows) {
            Object v = Realm.read(field, row);
            if (v != null) {
                total += ((Number) v).longValue();
            }
        }
        return total;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        return where(Realm.field(clazz, fieldName), test);
    }

    private RealmQuery<E> where(Field field, Predicate<Object> test) {
        conditions.add(row -> test.test(Realm.read(field, row)));
        return this;
    }

    private Field numericField(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (!isNumeric(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        }
        return field;
    }

    private static boolean isNumeric(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == float.class || type == double.class || Number.class.isAssignableFrom(type);
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            boolean ok = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                found.add(row);
            }
        }
        return found;
    }
}
