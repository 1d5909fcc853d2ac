// Stand-in for Realm (io.realm), not served by any registry here: the list type used for
// to-many fields of stored objects; a plain in-memory list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
