// Stand-in for Realm (io.realm), not served by any registry here: an in-process object store with
// only the members this app calls. Objects live in memory, one store per configuration name.
// Writes happen inside a transaction on a private copy of the store's tables, which commit
// publishes, so other threads never see a half-written store.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    /** The stored objects of one configuration: a list of objects per class. */
    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        volatile Map<Class<?>, List<Object>> committed = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private final Thread owner = Thread.currentThread();
    private Map<Class<?>, List<Object>> working;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before using Realm.");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = STORES.get(defaultConfiguration.name());
        if (store == null) {
            store = new Store();
            STORES.put(defaultConfiguration.name(), store);
        }
        // Each call returns a new instance, unlike Realm, which hands back one cached,
        // reference-counted instance per thread and configuration, so two instances here on one
        // thread do not share transaction state.
        return new Realm(store);
    }

    public void beginTransaction() {
        checkUsable();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        // The copy is shallow: the lists are new but the objects in them are shared, so field
        // changes made during a transaction show in the committed store at once and survive
        // cancelTransaction, unlike Realm, which isolates and rolls them back.
        Map<Class<?>, List<Object>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : store.committed.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        working = copy;
    }

    public void commitTransaction() {
        checkUsable();
        if (working == null) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        store.committed = working;
        working = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        checkUsable();
        return working != null;
    }

    /** Drops the transaction's changes. */
    public void cancelTransaction() {
        checkInTransaction();
        working = null;
        store.writeLock.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        // The instance is built by reflection through the no-argument constructor and added as it
        // is, where Realm returns a managed proxy.
        E object = newInstance(clazz);
        table(clazz).add(object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKeyField(clazz);
        if (key == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key.");
        }
        List<Object> table = table(clazz);
        if (indexOfKey(table, key, primaryKeyValue) >= 0) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        try {
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        table.add(object);
        return object;
    }

    /** Stores the object, replacing a stored object of its class with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        // The given instance itself is stored, unlike Realm, which copies its values into the
        // store and leaves the argument unmanaged.
        List<Object> table = table(object.getClass());
        for (Object row : table) {
            if (row == object) {
                return;
            }
        }
        Field key = primaryKeyField(object.getClass());
        int index = key == null ? -1 : indexOfKey(table, key, read(key, object));
        if (index >= 0) {
            table.set(index, object);
        } else {
            table.add(object);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        working.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkUsable();
        return new RealmQuery<>(this, clazz);
    }

    /** Closing inside a transaction drops its uncommitted changes. */
    @Override
    public void close() {
        checkThread();
        if (working != null) {
            working = null;
            store.writeLock.unlock();
        }
        closed = true;
    }

    /** The stored objects of a class as this instance sees them; not to be modified by readers. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        checkUsable();
        Map<Class<?>, List<Object>> tables = working != null ? working : store.committed;
        List<Object> table = tables.get(clazz);
        return table == null ? Collections.<E>emptyList() : (List<E>) table;
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = working.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            working.put(clazz, table);
        }
        return table;
    }

    private void checkThread() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException(
                    "Realm access from incorrect thread. Realm instances can only be used on the thread that created them.");
        }
    }

    private void checkUsable() {
        checkThread();
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkUsable();
        if (working == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static int indexOfKey(List<Object> table, Field key, Object value) {
        for (int i = 0; i < table.size(); i++) {
            if (Objects.equals(read(key, table.get(i)), value)) {
                return i;
            }
        }
        return -1;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The field of a stored class with the given name; throws if the class has no such field. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
