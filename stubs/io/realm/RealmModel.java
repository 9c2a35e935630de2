// Stand-in for Realm's model marker interface (Realm is a native database that cannot run here).
package io.realm;

public interface RealmModel {
}
