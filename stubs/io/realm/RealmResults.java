// Stand-in for Realm (io.realm), not served by any registry here: the read-only list of objects
// a RealmQuery found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Sum of a numeric field over these objects: a Long for integer fields, a Double otherwise. */
    public Number sum(String fieldName) {
        return RealmQuery.sum(clazz, rows, fieldName);
    }
}
