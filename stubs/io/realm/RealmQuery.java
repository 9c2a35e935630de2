// Stand-in for Realm's query (Realm is a native database that cannot run here).
package io.realm;

public final class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> modelClass;

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    /** The first stored object of the class, or null. */
    public E findFirst() {
        return realm.first(modelClass);
    }
}
