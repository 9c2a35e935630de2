// Stand-in for Realm's list type (Realm is a native database that cannot run here): a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
