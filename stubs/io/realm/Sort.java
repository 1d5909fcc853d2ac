// Stand-in for Realm (io.realm), not served by any registry here: sort order for
// RealmQuery.findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
