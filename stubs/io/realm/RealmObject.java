// Stand-in for Realm (io.realm), not served by any registry here: base class of the objects kept
// in the in-process object store.
package io.realm;

public abstract class RealmObject {
}
